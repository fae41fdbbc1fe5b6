/*
 * Each test builds an AdRequestContext and an AdOffer and runs BidRequester.requestBid, counting
 * its callbacks on a latch. A ready adapter and the built JSON request, or a failure message, are
 * collected into a two-slot array. The request's fields are then checked, including how a bid
 * floor in RMB or USD is written under c_bidfloor or g_bidfloor.
 */
package com.anythink.core.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anythink.core.api.ATAdConst.CURRENCY;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.config.OfferConfig;
import com.anythink.core.common.model.AdOffer;
import com.anythink.core.common.model.AdRequestContext;
import com.anythink.core.common.util.StandInNetworkAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BidRequesterTest {
    /**
     * Reports success with no bid info, which the requester turns into the failure "The parameter
     * is abnormal.".
     */
    public static class NoInfoAdapter extends ATBaseAdAdapter {
        @Override
        public void internalGetBidRequestInfo(Context c, Map<String, Object> p, Map<String, Object> e, ATBidRequestInfoListener l) {
            l.onSuccess(null);
        }
    }

    private static final String STAND_IN = StandInNetworkAdapter.class.getName();

    /**
     * Only the adapter class name and bidMode vary; "u1" and 6 come back as ad_source_id, unit_id
     * and network_id in the built request.
     */
    private static AdOffer offer(String adapter, int bidMode) {
        return new AdOffer(adapter, "u1", 6, 3, bidMode, 1);
    }

    /**
     * The strategy's 0.14 is the factor the floor tests see applied to RMB amounts: 10 RMB becomes
     * 1.4.
     */
    private static AdRequestContext context(int requestType, ATAdxBidFloorInfo floor) {
        AdRequestContext c = new AdRequestContext();
        AdRequestContext.Strategy s = new AdRequestContext.Strategy(0.14);
        c.strategyHolder = () -> s;
        c.placementStrategy = new AdRequestContext.PlacementStrategy(true);
        c.offerRequestType = requestType;
        c.bidFloorInfo = floor;
        return c;
    }

    /**
     * events is the number of callbacks expected: a built request and a failure after a ready
     * adapter each give 2, a missing adapter class gives only the failure, 1. Fewer within five
     * seconds fails the test.
     */
    private static Object[] request(AdRequestContext c, AdOffer offer, int events) throws Exception {
        CountDownLatch done = new CountDownLatch(events);
        Object[] out = new Object[2]; // {ready adapter, JSON or failure}
        new BidRequester(c).requestBid(offer, new BidRequester.BidCallback() {
            public void onAdapterReady(AdOffer o, ATBaseAdAdapter a) { out[0] = a; done.countDown(); }
            public void onRequestBuilt(AdOffer o, JSONObject j) { out[1] = j; done.countDown(); }
            public void onRequestFailed(String m, AdOffer o) { out[1] = m; done.countDown(); }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return out;
    }

    /**
     * Request type 0 and bidMode 0 with the given floor; two events, returning the JSON.
     */
    private static JSONObject build(ATAdxBidFloorInfo floor) throws Exception {
        return (JSONObject) request(context(0, floor), offer(STAND_IN, 0), 2)[1];
    }

    @Test
    public void requestBid_buildsRequest() throws Exception {
        // OfferConfig is a shared singleton, so this value is what the request reads back as
        // ecpoffer.
        OfferConfig.getInstance().setEcpOffer(5);
        Object[] out = request(context(1, null), offer(STAND_IN, 2), 2);
        assertTrue(out[0] instanceof StandInNetworkAdapter);
        JSONObject json = (JSONObject) out[1];
        assertEquals("u1", json.getString("ad_source_id"));
        assertEquals("u1", json.getString("unit_id"));
        assertEquals(5, json.getInt("ecpoffer"));
        assertEquals(2, json.getInt("get_offer"));
        assertEquals(1, json.getInt("admob_bid_type"));
        assertEquals(6, json.getInt("network_id"));
    }

    @Test
    public void unitFloor_convertedForRmb_zeroAddsNone() throws Exception {
        // 500 RMB cents is 5 RMB, times 0.14 gives 0.7; 10 RMB gives 1.4; USD 2 is written
        // unchanged as 2.0.
        assertEquals(0.7, build(new ATAdxBidFloorInfo(500, CURRENCY.RMB_CENT, null)).getDouble("c_bidfloor"), 1e-9);
        assertEquals(1.4, build(new ATAdxBidFloorInfo(10, CURRENCY.RMB, null)).getDouble("c_bidfloor"), 1e-9);
        assertEquals(2.0, build(new ATAdxBidFloorInfo(2, CURRENCY.USD, null)).getDouble("c_bidfloor"), 1e-9);
        // A zero floor adds neither floor key.
        JSONObject none = build(new ATAdxBidFloorInfo(0, CURRENCY.USD, null));
        assertFalse(none.has("c_bidfloor") || none.has("g_bidfloor"));
    }

    @Test
    public void globalFloor_replacesUnitFloor() throws Exception {
        // With extra_type 1 the floor goes under g_bidfloor instead of c_bidfloor, the keys of
        // extra_m_info are copied into the request itself, extra_tp_m_info becomes wf_g and
        // extra_l_s_p becomes last_stop_price.
        Map<String, Object> extra = new HashMap<>();
        extra.put("extra_type", 1);
        extra.put("extra_m_info", new JSONObject().put("m_a", "x"));
        extra.put("extra_tp_m_info", new JSONArray().put(9));
        extra.put("extra_l_s_p", 0.5);
        JSONObject json = build(new ATAdxBidFloorInfo(10, CURRENCY.RMB, extra));
        assertEquals(1.4, json.getDouble("g_bidfloor"), 1e-9);
        assertEquals("x", json.getString("m_a"));
        assertEquals(9, json.getJSONArray("wf_g").getInt(0));
        assertEquals(0.5, json.getDouble("last_stop_price"), 1e-9);
        assertFalse(json.has("c_bidfloor"));
    }

    @Test
    public void failures_noAdapterAndNoBidInfo() throws Exception {
        // An adapter class that cannot be found fails before any adapter is ready, so only one
        // callback arrives.
        String missing = (String) request(context(0, null), offer("no.such.Adapter", 0), 1)[1];
        assertTrue(missing.startsWith("There is no Network Adapter."));
        // Here the adapter is created and reported first, then its empty bid info fails the
        // request.
        Object abnormal = request(context(0, null), offer(NoInfoAdapter.class.getName(), 0), 2)[1];
        assertEquals("The parameter is abnormal.", abnormal);
    }
}
