/*
 * Builds a bid request JSON for one ad offer. It resolves the offer's network adapter, asks that
 * adapter for its bid request info on a worker thread, then adds config, bid floor and network
 * fields to the returned JSON. The result goes to a BidCallback. Control runs requestBid, then
 * sendBidRequest on a ThreadManager task, then the adapter's listener, then dispatchBidInfo on a
 * second task, and finally the callback. The callback is kept in a field that the later
 * asynchronous steps read, so a newer requestBid on the same instance redirects the results of any
 * earlier request still in progress.
 */
package com.anythink.core.bid;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdRequest;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.bid.param.BidParamWriter;
import com.anythink.core.common.config.OfferConfig;
import com.anythink.core.common.model.AdOffer;
import com.anythink.core.common.model.AdParams;
import com.anythink.core.common.model.AdRequestContext;
import com.anythink.core.common.model.AdapterHolder;
import com.anythink.core.common.util.AdapterResolver;
import com.anythink.core.common.util.ParamFiller;
import com.anythink.core.common.util.ParamUtil;
import com.anythink.core.common.util.thread.ThreadManager;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BidRequester {

    public static String TAG = BidRequester.class.getSimpleName();

    /**
     * Copied from the context's localExtras at construction and passed to the adapter as its
     * extras map.
     */
    Map<String, Object> extras;
    AdRequestContext context;

    /**
     * Replaced on every requestBid. The asynchronous steps read this field, not the method
     * argument, and check it for null before each use.
     */
    BidCallback callback;

    public BidRequester(AdRequestContext context) {
        this.context = context;
        this.extras = context.localExtras;
    }

    /**
     * If no adapter resolves, this fails at once on the caller's thread. The holder's error
     * builder is used when a holder exists, and the plain message otherwise. When an adapter is
     * found, all further work runs on the thread pool.
     */
    public void requestBid(AdOffer adOffer, BidCallback bidCallback) {
        this.callback = bidCallback;
        AdapterHolder adapterHolder = AdapterResolver.resolveAdapter(adOffer);
        final ATBaseAdAdapter adapter = adapterHolder != null ? adapterHolder.adapter : null;
        if (adapter == null) {
            bidCallback.onRequestFailed(adapterHolder != null ? adapterHolder.buildErrorMessage("There is no Network Adapter.") : "There is no Network Adapter.", adOffer);
        } else {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    sendBidRequest(adapter, adOffer);
                }
            });
        }
    }

    /**
     * Runs on a worker thread. The adapter's listener hands success to dispatchBidInfo and failure
     * straight to the callback. onAdapterReady is sent only after internalGetBidRequestInfo
     * returns. So if the adapter reports onFailed synchronously, onRequestFailed reaches the
     * callback before onAdapterReady.
     */
    private void sendBidRequest(ATBaseAdAdapter adAdapter, final AdOffer adOffer) {
        try {
            // Without a provider, buildRequestParams receives a null ad request.
            ATAdRequest adRequest = context.adRequestProvider != null ? context.adRequestProvider.getAdRequest() : null;
            Map<String, Object> params = context.strategyHolder.getStrategy().buildRequestParams(context.placementId, context.requestId, adOffer, adRequest);
            final AdParams adParams = context.placementStrategy.createAdParams();
            ParamUtil.fillAdParams(adParams, adOffer, 0, false);
            ParamFiller.putAdParams(params, adParams);
            adAdapter.internalGetBidRequestInfo(context.appContext, params, extras, new ATBidRequestInfoListener() {
                @Override
                public void onSuccess(ATBidRequestInfo bidRequestInfo) {
                    dispatchBidInfo(adOffer, bidRequestInfo);
                }

                @Override
                public void onFailed(String errorMessage) {
                    if (callback != null) {
                        callback.onRequestFailed(errorMessage, adOffer);
                    }
                }
            });

            if (callback != null) {
                callback.onAdapterReady(adOffer, adAdapter);
            }

        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onRequestFailed(e.getMessage(), adOffer);
            }
        }
    }


    /**
     * Runs on a fresh pool task. A successful build returns early after onRequestBuilt. A null
     * info or a null request JSON falls through to the generic failure below.
     */
    private void dispatchBidInfo(final AdOffer adOffer, final ATBidRequestInfo bidRequestInfo) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bidRequestInfo != null) {
                        final JSONObject requestJson = bidRequestInfo.toRequestJSONObject();
                        if (requestJson != null) {
                            String configId = String.valueOf(context.configId);
                            context.strategyHolder.getStrategy();
                            BidParamWriter.writeParams(requestJson, configId, adOffer, context);
                            // Only offers whose bid source type is 3 get unit_id, ecpoffer,
                            // get_offer and the bid floor fields. The network fields are added
                            // further down, outside this branch.
                            if (adOffer.getBidSourceType() == 3) {
                                // A failure here is only logged, and the build goes on without
                                // these fields.
                                try {
                                    requestJson.put("unit_id", adOffer.getUnitId());
                                    requestJson.put("ecpoffer", OfferConfig.getInstance().getEcpOffer());
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }

                                if (context.offerRequestType == 1) {
                                    requestJson.put("get_offer", 2);
                                }
                                //Bid with bidFloor
                                if (context.placementStrategy.isBidFloorEnabled()) {
                                    final ATAdxBidFloorInfo bidFloorInfo = context.bidFloorInfo;
                                    if (bidFloorInfo != null) {
                                        // A floor of zero or less adds no floor field at all.
                                        double bidFloor = bidFloorInfo.getBidFloor();
                                        if (bidFloor > 0) {
                                            ATAdConst.CURRENCY bidCurrency = bidFloorInfo.getCurrency();
                                            // A missing currency counts as USD, and USD values are
                                            // never converted.
                                            if (bidCurrency == null) {
                                                bidCurrency = ATAdConst.CURRENCY.USD;
                                            }
                                            double exchangeRate = context.strategyHolder.getStrategy().getExchangeRate();

                                            // Example with exchangeRate 0.14: an RMB floor of 7.0
                                            // gives 7.0 * 0.14 = 0.98. An RMB_CENT floor of 700
                                            // gives (700 / 100) * 0.14 = 0.98.
                                            if (bidCurrency == ATAdConst.CURRENCY.RMB) {
                                                bidFloor = bidFloor * exchangeRate;
                                            } else if (bidCurrency == ATAdConst.CURRENCY.RMB_CENT) {
                                                bidFloor = (bidFloor / 100) * exchangeRate;
                                            }

                                            Map<String, Object> extraMap = bidFloorInfo.getExtraMap();
                                            // Stays true unless the extra map holds extra_type as
                                            // an Integer equal to 1. A null map, a missing key or
                                            // a non-Integer value all lead to c_bidfloor.
                                            boolean notGlobal = true;
                                            if (extraMap != null) {
                                                Object obj = extraMap.get("extra_type");
                                                if (obj instanceof Integer) {
                                                    int type = (int) obj;
                                                    // extra_type 1 marks a global bid floor
                                                    if (type == 1) {
                                                        notGlobal = false;
                                                    }
                                                }
                                                // On the global path only g_bidfloor and its related
                                                // fields are written, never c_bidfloor. A failure
                                                // partway through is logged and leaves the fields
                                                // written so far in place.
                                                if (!notGlobal) {
                                                    try {
                                                        requestJson.put("g_bidfloor", bidFloor);
                                                        Object mInfoObject = extraMap.get("extra_m_info");
                                                        Object tpMInfoObject = extraMap.get("extra_tp_m_info");
                                                        Object lastStopPriceObject = extraMap.get("extra_l_s_p");
                                                        if (mInfoObject instanceof JSONObject) {
                                                            JSONObject mInfoJson = (JSONObject) mInfoObject;
                                                            // Each key is copied to the top level of the
                                                            // request. A key of the same name, including one set
                                                            // earlier by writeParams, is overwritten.
                                                            Iterator iterator = mInfoJson.keys();
                                                            while (iterator.hasNext()) {
                                                                String key = (String) iterator.next();
                                                                requestJson.put(key, mInfoJson.opt(key));
                                                            }
                                                        }
                                                        if (tpMInfoObject instanceof JSONArray) {
                                                            requestJson.put("wf_g", tpMInfoObject);
                                                        }
                                                        // The value is written only when it is a boxed
                                                        // Double. Any other numeric type is skipped.
                                                        if (lastStopPriceObject instanceof Double) {
                                                            requestJson.put("last_stop_price", ((Double) lastStopPriceObject).doubleValue());
                                                        }
                                                    } catch (Throwable e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }

                                            if (notGlobal) {//not global, indicate unit bidFloor
                                                requestJson.put("c_bidfloor", bidFloor);
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs for every request that was built, whatever its bid source type.
                            putNetworkFields(requestJson, adOffer);
                            if (callback != null) {
                                callback.onRequestBuilt(adOffer, requestJson);
                            }
                            return;
                        }
                    }

                    // Reached when the adapter supplied no info, or when the info produced no
                    // JSON.
                    if (callback != null) {
                        callback.onRequestFailed("The parameter is abnormal.", adOffer);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onRequestFailed(e.getMessage(), adOffer);
                    }
                }
            }
        });

    }

    /**
     * onAdapterReady arrives on the worker that called the adapter, and onRequestBuilt on
     * dispatchBidInfo's task. onRequestFailed can come from the caller's thread, either worker, or
     * whatever thread the adapter's listener uses.
     */
    public interface BidCallback {
        void onAdapterReady(AdOffer adOffer, ATBaseAdAdapter adAdapter);

        void onRequestBuilt(AdOffer adOffer, JSONObject jsonObject);

        void onRequestFailed(String errorMsg, AdOffer adOffer);
    }

    /**
     * Does nothing for null arguments or when the bid mode is not 2. Any failure while adding the
     * two fields is silently ignored.
     */
    private static void putNetworkFields(JSONObject paramsJSON, AdOffer adOffer) {
        if (adOffer == null || paramsJSON == null || adOffer.getBidMode() != 2) return;
        try {
            paramsJSON.put("admob_bid_type", adOffer.getAdmobBidType());
            paramsJSON.put("network_id", adOffer.getNetworkId());
        } catch (Throwable th) {
        }
    }
}
