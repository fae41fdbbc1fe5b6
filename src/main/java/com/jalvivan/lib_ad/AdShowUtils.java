/*
 * Wraps one ad mediation SDK behind a process-wide singleton that starts the SDK and then loads
 * and shows splash, banner, interstitial, rewarded-video and native ads. initSdk stores the
 * context and app credentials and starts the SDK only on its first call. The load paths call
 * initSdk again with the stored values, so it must have run once before any of them. Splash and
 * banner calls build a view from a placement id, pass screen-derived sizes as local extras and
 * report results through the small listener interfaces declared here. Interstitials and rewarded
 * videos use the SDK's auto-load and show only what is already cached. Loaded banners are kept by
 * caller tag in bannerMap and native ads by tag and list position in nativeMap, and the destroy,
 * pause and resume methods work on those maps by tag.
 */
package com.jalvivan.lib_ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdShowUtils {
    /**
     * Set once under the class lock in getInstance; volatile makes the fully built object visible
     * to threads that skip the lock after the first null check.
     */
    private static volatile AdShowUtils instance;
    public static final String TAG = AdShowUtils.class.getSimpleName();
    public interface SplashAdListener{
        /**
         * Called from every splash exit path in toShowSplashAd: a load with no cached ad, a load
         * timeout, a load error and a dismissal.
         */
        void jumpToMainScene();
    }

    /**
     * 插屏广告回调
     */
    public interface InteractionAdListener {
        /**
         * onShowInterstitialAd calls only onAdLoadError and onAdClose, and onAdLoadError covers
         * both a placement that is not ready and a video error during display.
         */
        void onAdLoadError();//广告加载失败
        void onAdShow();//广告展示
        void onAdClose(); //广告关闭
        void onAdVideoBarClick(); //广告跳转落地页
        void onVideoComplete(); //视频播放完成
        void onSkippedVideo();//跳过视频
    }

    /**
     * 激励视频广告回调
     */
    public interface RewardAdInteractionListener {
        /**
         * onShowRewardAd calls onAdLoadError, onAdClose and onRewardVerify, and onAdLoadError
         * covers both an ad that is not ready and a failed playback.
         */
        void onAdLoadError();//广告加载失败
        void onAdShow();//广告展示
        void onAdClose(); //广告关闭
        void onAdVideoClick(); //广告跳转落地页
        void onVideoComplete(); //视频播放完成
        void onVideoError(); //视频播放失败
        void onSkippedVideo();//跳过视频
        /**
         * Receives the SDK's info for the rewarded impression when the reward callback fires.
         */
        void onRewardVerify(ATAdInfo rewardVerify);
    }


    /**
     * Guards initSdk so that logging, channel and SDK start happen only on the first call; nothing
     * in this class resets it.
     */
    public boolean isInitialized = false;

    /**
     * Static and overwritten by every initSdk call; the load methods pass it back into initSdk, so
     * initSdk must have set it before any load method runs.
     */
    private static Context mContext;
    private boolean mIsShowLog = false;
    /**
     * Passed as the channel by the load methods' repeat initSdk calls; once isInitialized is true,
     * initSdk returns before the channel is read.
     */
    private String mChannel = "";
    private String mAppId = "";
    private String mAppKey = "";
    /**
     * Holds the current splash ad from toShowSplashAd until onDestroySplash. The listener
     * callbacks read this field rather than a local, so they act on whichever splash ad was
     * created last.
     */
    private ATSplashAd mSplashAd;
    /**
     * Keyed by the caller's banner tag. An entry is added only when a banner finishes loading and
     * is removed by toDestoryBanner. A second banner loaded under the same tag replaces the map
     * entry without destroying the first view.
     */
    private final Map<String, ATBannerView> bannerMap = new HashMap<>();
    /**
     * Outer key is the caller's native ad tag; inner key is the list position. requestNativeAd and
     * onNativeDestory remove only their own tag, so other tags keep their ads.
     */
    private Map<String, ConcurrentHashMap<Integer, NativeAd>> nativeMap = new HashMap<>();

    public static AdShowUtils getInstance() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 设置SDK
     *
     * @param context
     * @param isShowLog
     * @param channel
     */
    public void initSdk(Context context, boolean isShowLog, String channel,String appId,String appKey) {
        // The context and credentials are stored on every call, even after initialization, so
        // later repeat calls from the load methods pass back the latest values.
        mContext = context;
        mIsShowLog = isShowLog;
        mAppId = appId;
        mAppKey = appKey;
        // After the first call, only the fields above are refreshed; the SDK is not configured or
        // started again.
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        // Debug logging and the integration check depend on the flag given to the first call only.
        if (isShowLog) {
            //开启SDK日志
            ATSDK.setNetworkLogDebug(true);
            ATSDK.integrationChecking(context.getApplicationContext());
        }
        //设置渠道号
        ATSDK.setChannel(channel);
        //关闭穿山甲直接下载
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        // The application context is used, so the SDK does not keep the passed-in activity alive.
        ATSDK.init(mContext.getApplicationContext(),mAppId, mAppKey);
    }

    /**
     * 开屏广告
     *
     * @param activity
     * @param splashContainer
     * @param splashAdListener
     */
    public void toShowSplashAd(FragmentActivity activity, String toponId, final FrameLayout splashContainer, SplashAdListener splashAdListener) {
        // The listener is bound at construction, so each call replaces mSplashAd with a new ad and
        // a new listener, and any earlier splash ad is dropped from this field without being
        // destroyed here.
        mSplashAd = new ATSplashAd(activity, toponId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                //开屏加载回调
                Log.d(TAG,"开屏广告加载状态-->" + isTimeout);
                // isTimeout is true for a load that finished after the timeout; onAdLoadTimeout has
                // moved on to the main scene already, so the late ad is not shown.
                if (isTimeout) {
                    return;
                }
                // A load can report success with nothing cached. In that case the caller moves on
                // to the main scene instead of showing an empty splash.
                if (!mSplashAd.isAdReady()) {
                    Log.e(TAG, "onAdLoaded: no cache");
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                } else {
                    // Shows into the caller's container; a shown ad then leaves through
                    // onAdDismiss.
                    mSplashAd.show(activity, splashContainer);
                }
            }

            // A timeout moves on to the main scene, as an error or a dismissal does.
            @Override
            public void onAdLoadTimeout() {
                //开屏加载超时
                Log.d(TAG,"开屏广告加载超时");
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                //开屏加载错误
                Log.d(TAG,"开屏广告加载出错-->" + adError.getFullErrorInfo());
                // On error the container is emptied and hidden before the caller moves on, so no
                // blank area is left on screen.
                if (splashContainer != null) {
                    splashContainer.removeAllViews();
                    splashContainer.setVisibility(View.GONE);
                }
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                //开屏开始展示回调
                Log.i(TAG, "开屏广告开始展示:\n" +entity.toString());

            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.i(TAG, "开屏广告开始展示" + entity.toString());
            }

            // Dismissal is the normal exit from a shown splash ad. jumpToMainScene can therefore
            // be called from the no-cache branch, the timeout, the error branch, or here.
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                //开屏消失回调
                Log.i(TAG, "广告消失:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        }, 5000);
        // Screen width and height are passed as the requested size, so the splash ad is asked for
        // at full-screen size.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", UIUtils.getScreenWidthInPx(activity));
        localMap.put("key_height", UIUtils.getScreenHeight(activity));
        mSplashAd.setLocalExtra(localMap);

        //设置广告源状态监听
        mSplashAd.setAdSourceStatusListener(new ATAdSourceStatusListenerImpl());
        //设置原生广告自定义渲染
        mSplashAd.setNativeAdCustomRender(new ATNativeAdCustomRender() {

            @Override
            public View getMediationViewFromNativeAd(ATNativeAdInfo nativeAd, ATAdInfo entity) {
                return MediationNativeAdUtil.getViewFromNativeAd(activity, nativeAd, entity, true);
            }

        });

        // A cached ad is shown at once without a new load. Otherwise the SDK is started if needed
        // with the stored settings, and a load begins that ends in one of the listener callbacks
        // above.
        if (mSplashAd.isAdReady()) {
            //开屏有缓存
            Log.i(TAG, "SplashAd is ready to show.");
            mSplashAd.show(activity, splashContainer);
        } else {
            //开屏没有缓存
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            initSdk(mContext, mIsShowLog, mChannel,mAppId, mAppKey);
            mSplashAd.loadAd();
        }
    }

    /**
     * 释放开屏
     */
    public void onDestroySplash(){
        // Detaches the callbacks so that late SDK events do not reach a destroyed activity, and
        // lets go of the ad, which holds that activity.
        if (mSplashAd != null) {
            mSplashAd.setAdListener(null);
            mSplashAd.setAdDownloadListener(null);
            mSplashAd.setAdSourceStatusListener(null);
            mSplashAd = null;
        }
    }

    /**
     * 初始化插屏
     *
     * @param activity
     * @param insertIds
     */
    public void initAutoLoad(Activity activity, String[] insertIds) {

        // Registers the placement ids for the SDK's automatic interstitial loading. The listener
        // only logs, so load results reach the caller only through isAdReady in
        // onShowInterstitialAd.
        ATInterstitialAutoAd.init(activity, insertIds, new ATInterstitialAutoLoadListener() {
            @Override
            public void onInterstitialAutoLoaded(String placementId) {
                //插屏自动加载成功
                Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoaded");
            }

            @Override
            public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
                //插屏自动加载失败
                Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoadFail:\n" + adError.getFullErrorInfo());

            }
        });
    }

    /**
     * 初始化激励视频
     *
     * @param activity
     */
    public void initRewardAutoLoad(Activity activity, String[] placementIds) {
        // Registers the placement ids for automatic rewarded-video loading. The listener only
        // logs; readiness is checked later in onShowRewardAd.
        ATRewardVideoAutoAd.init(activity, placementIds, new ATRewardVideoAutoLoadListener() {
            @Override
            public void onRewardVideoAutoLoaded(String placementId) {
                //激励视频自动加载成功
                Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoaded");
            }

            @Override
            public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
                //激励视频自动加载失败
                Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoadFail:\n" + adError.getFullErrorInfo());
            }
        });
    }


    /**
     * 加载banner
     *
     * @param activity
     * @param toponId
     * @param width
     * @param height
     * @param bannerContainer
     */
    public void onLoadBannerAd(Context activity, String toponId, String TAG, int width, float height, FrameLayout bannerContainer) {
        // The TAG parameter is the bannerMap key and hides the class log tag, which is why the log
        // calls below name AdShowUtils.TAG explicitly.
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(toponId);
        int wpx = UIUtils.getScreenWidthInPx(activity);
        // width and height give the aspect ratio, and width / height is float division because
        // height is a float. With a 1080 px screen and 640 by 100, the ratio is 6.4 and 1080 / 6.4
        // = 168.75, cut to 168 px. A height of 0 gives an infinite ratio and 0 px.
        int hpx = (int) ((wpx) / (width / height));
        //设置广告源状态监听
        bannerView.setAdSourceStatusListener(new ATAdSourceStatusListenerImpl());

        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", wpx);
        localMap.put("key_height", hpx);
        bannerView.setLocalExtra(localMap);
        // The view is placed in a visible, emptied container before the load, at screen width and
        // the derived height. A null container still loads the ad, but the ad is shown nowhere.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView,new FrameLayout.LayoutParams(wpx,hpx));
        }
        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo entity, boolean isSuccess) {
                Log.i(AdShowUtils.TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                Log.i(AdShowUtils.TAG, "onDownloadConfirm:" + entity.toString() + " networkConfirmInfo:" + networkConfirmInfo);
            }


            @Override
            public void onBannerLoaded() {
                //load的成功回调
                Log.i(AdShowUtils.TAG, "onBannerLoaded");
                // Only a loaded banner is stored for toDestoryBanner, so a banner that fails or is
                // still loading has no entry under its tag.
                bannerMap.put(TAG, bannerView);
            }

            @Override
            public void onBannerFailed(AdError errorCode) {
                //load失败回调
                Log.i(AdShowUtils.TAG, "onBannerFailed: " + errorCode.getFullErrorInfo() + "---toponId-->" + toponId);
                // A failed load hides and empties the container, so no blank slot stays on screen.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //banner点击回调
                Log.i(AdShowUtils.TAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //banner广告展示回调
                Log.i(AdShowUtils.TAG, "onBannerShow:" + entity.toString());

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                //banner广告被关闭的回调
                Log.i(AdShowUtils.TAG, "onBannerClose:" + entity.toString());
                // Closing empties the container but leaves the banner in bannerMap until
                // toDestoryBanner is called for its tag.
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                //banner自动刷新成功回调
                Log.i(AdShowUtils.TAG, "onBannerAutoRefreshed:" + entity.toString());
                // A successful refresh shows the container again after a refresh failure below has
                // hidden it.
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorCode) {
                //banner自动刷新失败的回调
                Log.i(AdShowUtils.TAG, "onBannerAutoRefreshFail: " + errorCode.getFullErrorInfo());
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        });
        // Repeat initSdk call with the stored settings; after the first initialization, it only
        // refreshes the stored fields.
        initSdk(mContext, mIsShowLog, mChannel,mAppId, mAppKey);
        bannerView.setNativeAdCustomRender(new ATNativeAdCustomRender() {

            @Override
            public View getMediationViewFromNativeAd(ATNativeAdInfo nativeAd, ATAdInfo entity) {
                return MediationNativeAdUtil.getViewFromNativeAd(activity, nativeAd, entity, false);
            }

        });
        // The load starts last, after the listener and renderer are attached, so its callbacks
        // reach the listener set above.
        bannerView.loadAd();
    }

    /**
     * 加载native-banner
     *
     * @param activity
     * @param toponId
     * @param width
     * @param height
     * @param bannerContainer
     */
    public void onLoadBannerAdNative(Context activity, String toponId, String TAG, int width, float height, FrameLayout bannerContainer) {
        ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(toponId);
        int wpx = UIUtils.getScreenWidthInPx(activity);
        // The height is UIUtils.dp2px of the height argument rather than the screen-width ratio
        // used by onLoadBannerAd, and the view is laid out to the container's full width.
        int hpx = UIUtils.dp2px(activity, height);
        //设置广告源状态监听
        bannerView.setAdSourceStatusListener(new ATAdSourceStatusListenerImpl());

        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", wpx);
        localMap.put("key_height", hpx);
        bannerView.setLocalExtra(localMap);
        // This variant does not set the container visible before loading; only
        // onBannerAutoRefreshed below sets it visible.
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, hpx));
        }
        bannerView.setBannerAdListener(new ATBannerExListener() {

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo entity, boolean isSuccess) {
                Log.i(AdShowUtils.TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                Log.i(AdShowUtils.TAG, "onDownloadConfirm:" + entity.toString() + " networkConfirmInfo:" + networkConfirmInfo);
            }

            @Override
            public void onBannerLoaded() {
                //load的成功回调
                Log.i(AdShowUtils.TAG, "onBannerLoaded");
                bannerMap.put(TAG, bannerView);
            }

            @Override
            public void onBannerFailed(AdError errorCode) {
                //load失败回调
                Log.i(AdShowUtils.TAG, "onBannerFailed: " + errorCode.getFullErrorInfo() + "---toponId-->" + toponId);
                // A failed load empties the container but, unlike onLoadBannerAd, leaves its
                // visibility unchanged.
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //banner点击回调
                Log.i(AdShowUtils.TAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //banner广告展示回调
                Log.i(AdShowUtils.TAG, "onBannerShow:" + entity.toString());

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                //banner广告被关闭的回调
                Log.i(AdShowUtils.TAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                //banner自动刷新成功回调
                Log.i(AdShowUtils.TAG, "onBannerAutoRefreshed:" + entity.toString());
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorCode) {
                //banner自动刷新失败的回调
                Log.i(AdShowUtils.TAG, "onBannerAutoRefreshFail: " + errorCode.getFullErrorInfo());
                if (bannerContainer != null) {
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        });
        initSdk(mContext, mIsShowLog, mChannel,mAppId, mAppKey);
        bannerView.setNativeAdCustomRender(new ATNativeAdCustomRender() {

            @Override
            public View getMediationViewFromNativeAd(ATNativeAdInfo nativeAd, ATAdInfo entity) {
                // Native-format ads here use the banner-specific helper instead of
                // getViewFromNativeAd.
                return MediationNativeAdUtil.getViewFromBannerNativeAd(activity, nativeAd, entity, false);
            }

        });
        bannerView.loadAd();
    }

    /**
     * 展示插屏
     *
     * @param activity
     * @param toponId
     * @param interactionAdListener
     */
    public void onShowInterstitialAd(final Activity activity, final String toponId, final InteractionAdListener interactionAdListener) {
        // The placement is added to the auto-load set first, so a later call can find it ready
        // even when this one does not.
        ATInterstitialAutoAd.addPlacementId(toponId);
        // Only an ad already cached by auto-load is shown. When none is ready, the caller gets
        // onAdLoadError at once, and nothing is loaded on demand here.
        if (ATInterstitialAutoAd.isAdReady(toponId)) {
            Log.i(TAG, "插屏广告准备好了");
            // 展示插屏广告
            ATInterstitialAutoAd.show(activity, toponId, new ATInterstitialAutoEventListener() {
                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdClicked:" + entity.toString());
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdShow:" + entity.toString());
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    //插屏关闭
                    Log.i(TAG, "onInterstitialAdClose:" + entity.toString());
                    if (interactionAdListener != null) {
                        interactionAdListener.onAdClose();
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdVideoStart:" + entity.toString());
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    Log.i(TAG, "onInterstitialAdVideoEnd:" + entity.toString());
                }

                @Override
                public void onInterstitialAdVideoError(AdError errorCode) {
                    Log.i(TAG, "onInterstitialAdVideoError:" + errorCode.getFullErrorInfo());
                    // A video error during display reaches the caller as onAdLoadError, the same
                    // callback as the not-ready branch.
                    if (interactionAdListener != null) {
                        interactionAdListener.onAdLoadError();
                    }
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                    Log.i(TAG, "onDeeplinkCallback:\n" + entity.toString() + "| isSuccess:" + isSuccess);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                    Log.i(TAG, "onDownloadConfirm:\n" + entity.toString());
                }
            });
        } else {
            Log.i(TAG, "插屏广告还未准备好了");
            if (interactionAdListener != null) {
                interactionAdListener.onAdLoadError();
            }
        }

    }

    /**
     * 展示激励
     *
     * @param activity
     * @param toponId
     * @param interactionAdListener
     */
    public void onShowRewardAd(final FragmentActivity activity, final String toponId, final RewardAdInteractionListener interactionAdListener) {
        ATRewardVideoAutoAd.addPlacementId(toponId);
        // 激励广告是否准备好
        if (ATRewardVideoAutoAd.isAdReady(toponId)) {
            Log.i(TAG, "激励视频广告准备好了");
            // 展示激励视频广告
            ATRewardVideoAutoAd.show(activity, toponId, new ATRewardVideoAutoEventListener() {

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + entity.toString());
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + entity.toString());
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + entity.toString());
                    // A playback failure is reported through onAdLoadError, so the caller cannot
                    // tell it apart from an ad that was not ready.
                    if (interactionAdListener != null) {
                        interactionAdListener.onAdLoadError();
                    }
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    //激励视频关闭
                    Log.i(TAG, "onRewardedVideoAdClosed:\n" + entity.toString());
                    if (interactionAdListener != null) {
                        interactionAdListener.onAdClose();
                    }
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + entity.toString());
                }

                @Override
                public void onReward(ATAdInfo entity) {
                    Log.e(TAG, "onReward:\n" + entity.toString());
                    // The caller hears of the first reward only, because the again-play callbacks
                    // below only log.
                    if (interactionAdListener != null) {
                        interactionAdListener.onRewardVerify(entity);
                    }
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                    Log.i(TAG, "onDeeplinkCallback:\n" + entity.toString() + "| isSuccess:" + isSuccess);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                    Log.i(TAG, "onDownloadConfirm:\n" + entity.toString());
                }

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + entity.toString());
                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + entity.toString());
                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdAgainPlayFailed:\n" + entity.toString() + "｜error：" + errorCode.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                    Log.i(TAG, "onRewardedVideoAdAgainPlayClicked:\n" + entity.toString());
                }

                @Override
                public void onAgainReward(ATAdInfo entity) {
                    Log.i(TAG, "onAgainReward:\n" + entity.toString());
                }
            });
        } else {
            Log.i(TAG, "激励视频广告还未准备好了");
            if (interactionAdListener != null) {
                interactionAdListener.onAdLoadError();
            }
        }

    }

    /**
     * 移除激励
     *
     * @param toponId
     */
    public void onRemoveRewardAd(String... toponId) {
        try {
            // Removes the given placements from auto-load; any exception is printed and swallowed,
            // so the caller carries on.
            ATRewardVideoAutoAd.removePlacementId(toponId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     *
     * @param TAG
     */
    public void toDestoryBanner(String TAG) {
        try {
            // A null or empty tag is ignored.
            if (TextUtils.isEmpty(TAG)) {
                return;
            }
            // The view is destroyed before its entry is removed; a tag with no entry does nothing.
            if (bannerMap.containsKey(TAG)) {
                ATBannerView bannerView = bannerMap.get(TAG);
                if (bannerView != null) {
                    bannerView.destroy();
                }
                bannerMap.remove(TAG);
                Log.d(AdShowUtils.class.getSimpleName(), "--------------------移除TAG为" + TAG + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onRemoveInterstitialAd(String... toponId) {
        try {
            // Removes interstitial placements from auto-load; exceptions are printed and
            // swallowed.
            ATInterstitialAutoAd.removePlacementId(toponId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载原生广告
     *
     * @param activity
     * @param toponId
     * @param position 列表位置
     * @param TAG      原生广告类型
     */
    public ATNative requestNativeAd(Activity activity, String toponId, int position, String TAG) {
        // Reusing a tag destroys every ad stored under it; other tags keep theirs.
        if (nativeMap.containsKey(TAG)) {
            ConcurrentHashMap<Integer, NativeAd> concurrentHashMap = nativeMap.get(TAG);
            try {
                if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                    // Iterating a ConcurrentHashMap key set stays valid if entries change
                    // meanwhile. Each ad is destroyed before the map is cleared and the tag
                    // removed.
                    for (Integer storedPosition : concurrentHashMap.keySet()) {
                        NativeAd nativeAd = concurrentHashMap.get(storedPosition);
                        if (nativeAd != null) {
                            nativeAd.destory();
                        }
                    }
                    concurrentHashMap.clear();
                }
                nativeMap.remove(TAG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fresh empty map must exist for the tag, because toShowNativeAd stores ads only into a
        // map that already exists.
        nativeMap.put(TAG, new ConcurrentHashMap<Integer, NativeAd>());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        initSdk(mContext, mIsShowLog, mChannel,mAppId, mAppKey);
        // The returned ATNative is meant to be passed back with the same tag to toShowNativeAd.
        // Load results go only to the shared nativeNetworkListener, which logs them.
        ATNative atNative = new ATNative(activity, toponId, nativeNetworkListener);
        Map<String, Object> localExtra = new HashMap<>();
        // A position of 0 or more asks for full screen width with image height left to adapt. A
        // negative position asks for half the width at a 0.8 width-to-height ratio: a 1080 px
        // width gives key_width 540 and key_height 540 / 0.8 = 675.0, a double. An odd width loses
        // a pixel to integer division.
        if (position >= 0) {
            localExtra.put("key_width", width);
            //tt_image_height传0，图片高度自适应
            localExtra.put("tt_image_height", 0);
        } else {
            localExtra.put("key_width", width / 2);
            localExtra.put("key_height", (width / 2) / 0.8);
        }
        localExtra.put("gdtad_height", -2);
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
        return atNative;
    }

    /**
     * 暂停
     *
     * @param TAG
     */
    public void onNativePause(String TAG) {
        try {
            // A tag with no map or an empty map does nothing; otherwise each stored ad is paused.
            ConcurrentHashMap<Integer, NativeAd> concurrentHashMap = nativeMap.get(TAG);
            if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                for (Integer position : concurrentHashMap.keySet()) {
                    NativeAd nativeAd = concurrentHashMap.get(position);
                    if (nativeAd != null) {
                        Log.d(AdShowUtils.class.getSimpleName(),"onNativeononPause");
                        nativeAd.onPause();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新开始
     *
     * @param TAG
     */
    public void onNativeResume(String TAG) {
        try {
            // A tag with no map or an empty map does nothing; otherwise each stored ad is resumed.
            ConcurrentHashMap<Integer, NativeAd> concurrentHashMap = nativeMap.get(TAG);

            if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                for (Integer position : concurrentHashMap.keySet()) {
                    NativeAd nativeAd = concurrentHashMap.get(position);

                    if (nativeAd != null) {
                        Log.d(AdShowUtils.class.getSimpleName(),"onNativeonResume");
                        nativeAd.onResume();
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     *
     * @param TAG
     */
    public void onNativeDestory(String TAG) {
        try {
            // The ads are destroyed and removed only for the given tag. Later pause, resume or show
            // calls for that tag find nothing until requestNativeAd runs again.
            ConcurrentHashMap<Integer, NativeAd> concurrentHashMap = nativeMap.get(TAG);
            // Each ad is destroyed before the map is cleared; the tag is removed even when its map
            // was empty.
            if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                for (Integer position : concurrentHashMap.keySet()) {
                    NativeAd nativeAd = concurrentHashMap.get(position);
                    if (nativeAd != null) {
                        Log.d(AdShowUtils.class.getSimpleName(),"onNativeDestory");
                        nativeAd.destory();
                    }
                }
                concurrentHashMap.clear();
            }
            nativeMap.remove(TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示原生广告
     *
     * @param TAG
     * @param nativeAD
     * @param imageContainer
     * @param position
     * @param onDislikeListener
     */
    public void toShowNativeAd(String TAG, ATNative nativeAD, ATNativeView imageContainer, int position, ATNativeDislikeListener onDislikeListener) {
        if (nativeAD != null) {
            // A new request is made on the passed ATNative on every call, before any ready ad is
            // taken from it below.
            nativeAD.makeAdRequest();
        }
        ConcurrentHashMap<Integer, NativeAd> concurrentHashMap = nativeMap.get(TAG);

        // An ad is stored and rendered only when the tag's map exists and this position has no ad
        // yet. A repeat call for a filled position, or any call for a tag after onNativeDestory,
        // renders nothing.
        if (concurrentHashMap != null && (concurrentHashMap.isEmpty() || !concurrentHashMap.containsKey(position))) {
            if (nativeAD != null) {
                // getNativeAd returns an ad only if one is ready; when none is ready, the
                // container is hidden and nothing is stored for this position.
                NativeAd nativeAd = nativeAD.getNativeAd();
                if (nativeAd != null) {
                    Log.d(AdShowUtils.class.getSimpleName(), "nativeAd不为空,此时的position是--->" + position);
                    // The ad is stored before rendering, so pause, resume and destroy by tag still
                    // reach it if rendering throws below.
                    concurrentHashMap.put(position, nativeAd);
                    imageContainer.setVisibility(View.VISIBLE);
                    nativeAd.setNativeEventListener(new ATNativeEventListener() {
                        @Override
                        public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                            Log.d(AdShowUtils.TAG, "原生广告开始展示--------\n" + entity.toString());
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {

                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                        }

                        @Override
                        public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                        }

                        @Override
                        public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

                        }
                    });
                    // The close button is forwarded to the caller's dislike listener, if one was
                    // given.
                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                            if (onDislikeListener != null) {
                                onDislikeListener.onAdCloseButtonClick(view, entity);
                            }
                        }
                    });
                    try {
                        // Old views are cleared first. Express ads are rendered into the container
                        // before prepare binds the ad to it, and onResume then starts it. A
                        // failure is printed and leaves the ad in the map.
                        imageContainer.removeAllViews();
                        if (nativeAd.isNativeExpress()) {
                            nativeAd.renderAdContainer(imageContainer, null);
                        }
                        nativeAd.prepare(imageContainer, null);
                        nativeAd.onResume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(AdShowUtils.class.getSimpleName(), "nativeAd为空,此时的position是--->" + position);
                    imageContainer.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 原生广告加载监听
     */
    ATNativeNetworkListener nativeNetworkListener = new ATNativeNetworkListener() {
        // One listener is shared by every ATNative made in requestNativeAd. It only logs; no ad is
        // taken from it.
        @Override
        public void onNativeAdLoaded() {
            Log.i(AdShowUtils.TAG, "native ad onNativeAdLoaded------------- ");
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(AdShowUtils.TAG, "native ad onNativeAdLoadFail------------- " + adError.getFullErrorInfo());
        }
    };
    /**
     * As an inner class, each instance holds the singleton; a new one is attached to each splash
     * and banner view. It only logs each ad source's bidding and load events under its own
     * class-name tag.
     */
    public class ATAdSourceStatusListenerImpl implements ATAdSourceStatusListener {
        private final String TAG = getClass().getSimpleName();

        @Override
        public void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
            Log.i(TAG, "onAdSourceBiddingAttempt: " + adInfo.toString());
        }

        @Override
        public void onAdSourceBiddingFilled(ATAdInfo adInfo) {
            Log.i(TAG, "onAdSourceBiddingFilled: " + adInfo.toString());
        }

        @Override
        public void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
            Log.i(TAG, "onAdSourceBiddingFail Info: " + adInfo.toString());
            // The error line is logged only when an error object is given.
            if (adError != null) {
                Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
            }
        }

        @Override
        public void onAdSourceAttempt(ATAdInfo adInfo) {
            Log.i(TAG, "onAdSourceAttempt: " + adInfo.toString());
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo adInfo) {
            Log.i(TAG, "onAdSourceLoadFilled: " + adInfo.toString());

        }

        @Override
        public void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
            Log.i(TAG, "onAdSourceLoadFail Info: " + adInfo.toString());
            Log.i(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
        }
    }
}
