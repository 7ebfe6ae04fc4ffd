/*
 * Wraps the Xiaomi mediation ad SDK for a single activity. initAd adds the ad container views on
 * top of the current activity, then starts the SDK; when the SDK is ready it preloads the
 * interstitial, reward and both native template ads. Each ad kind follows the same cycle held in
 * static fields. Its load method builds an MMAdConfig, stores the returned ad and sets a loaded
 * flag, and on a load error calls itself again while a retry counter stays above zero. Its show
 * method either shows the stored ad or, when nothing is loaded, resets the counter to 5 and starts
 * a load instead; after a close or dismissal the flag is cleared and a new load begins, so one ad
 * is kept queued. All state is static and shared, so initAd must run before any load or show,
 * because they read activity and the containers it sets.
 */
package com.syrivio;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.AdsManager;
import com.game.MainActivity;
import com.game.MyApplication;
import com.tentwo.baoshi.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * 广告管理类
 * 负责广告的加载、显示、销毁
 */
public class XiaomiAdSdk {

    /**
     * Passed to MiMoNewSdk.init together with the app name read from resources.
     */
    public static final String AppId = "YOUR_XIAOMI_APP_ID";
    /**
     * Position ids, one per ad slot, each handed to the constructor of its matching loader in the
     * load methods below.
     */
    public static final String XM_BANNER_POSID = "";
    public static final String XM_INTER_POSID = "YOUR_INTER_POSID";
    public static final String XM_FULLSCREEN_POSID = "";
    public static final String XM_REWARD_POSID = "YOUR_REWARD_POSID";
    public static final String XM_SPLASH_POSID = "";
    public static final String XM_NATIVE_POSID = "YOUR_NATIVE_POSID";
    public static final String XM_NATIVE_POSID2 = "YOUR_NATIVE_POSID2";

    /**
     * Set from MainActivity.activity when the class loads; initAd replaces it with the
     * application's current activity. Every loader, config and showAd call uses whatever value
     * this field holds at the moment it runs.
     */
    public static Activity activity = MainActivity.activity;

    /**
     * Read only by loadInterAd and loadFullScreenAd to pick horizontal or vertical orientation, so
     * a change takes effect only on the next load of those two kinds.
     */
    public static boolean isLandscape = true;   // 横屏 竖屏 全局变量，开发者根据游戏实际情况决定

    // 插屏广告
    static boolean isInterLoaded = false;       // 插屏是否加载成功
    /**
     * Retry budget: starting at 5, a failing request is sent once and retried up to 5 more times
     * (6 requests) before the counter reaches 0 and loading stops. showInterAd and the close
     * callback reset it to 5.
     */
    static int reloadInterAdTimes = 5;          // 次数限制，加载失败，最多尝试次数
    /**
     * Holds the most recent loaded interstitial; the load callback destroys the previous one
     * before replacing it.
     */
    static MMFullScreenInterstitialAd interstitialAd;

    // 全屏广告
    static boolean isFullScreenLoaded = false;       // 全屏是否加载成功
    /**
     * Same retry budget as the interstitial, used only by loadFullScreenAd and reset by
     * showFullScreenAd and its close callback.
     */
    static int reloadFullScreenAdTimes = 5;          // 次数限制，加载失败，最多尝试次数
    static MMFullScreenInterstitialAd fullScreenAd;

    // 激励广告
    static boolean isRewardLoaded = false;      // 激励是否加载成功
    /**
     * Set by onAdReward during playback and read in onAdClosed; both the close and error paths
     * reset it, so a reward from one showing never carries into the next.
     */
    static boolean isRewarded = false;          // 激励广告是否已发放过奖励
    /**
     * Retry budget for loadRewardAd; showRewardAd, onAdError and onAdClosed all reset it to 5.
     */
    static int reloadRewardAdTimes = 5;         // 次数限制，加载失败，最多尝试次数
    static MMRewardVideoAd rewardVideoAd;

    // 开屏广告
    static boolean isSplashLoaded = false;          // 开屏是否加载成功
    static int reloadSplashAdTimes = 5;             // 次数限制，加载失败，最多尝试次数
    /**
     * Holds the splash loader object itself, not a loaded ad, because the splash load call both
     * fetches and renders.
     */
    static MMAdSplash splashAd;

    // Banner广告
    static MMBannerAd bannerAd;

    // 原生信息流广告
    static boolean isNativeLoaded = false;          // 信息流是否加载成功
    /**
     * Retry budget for the first native slot, reset by showNativeAd and by its dismiss callback.
     */
    static int reloadNativeAdTimes = 5;             // 次数限制，加载失败，最多尝试次数
    static MMTemplateAd templateAd;

    // 原生信息流广告2
    static boolean isNativeLoaded2 = false;          // 信息流2是否加载成功
    /**
     * Separate retry budget for the second native slot, so failures in one slot do not use up the
     * other's retries.
     */
    static int reloadNativeAdTimes2 = 5;             // 次数限制，加载失败，最多尝试次数
    static MMTemplateAd templateAd2;

    /**
     * Containers created in initAd and handed to the SDK through MMAdConfig, so the SDK renders
     * each ad into its own view.
     */
    static ViewGroup mNativeContainer;
    static ViewGroup mNativeContainer2;
    static ViewGroup mSplashContainer;
    static ViewGroup mBannerContainer;
    private static View mView;

    // 所有广告初始化
    public static void initAd() {

        // Must be the foreground activity, because addContentView below attaches the containers to
        // this activity's window.
        activity = MyApplication.getInstance().getCurrentActivity();

        // Banner广告,添加banner容器
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // The MATCH_PARENT/WRAP_CONTENT values from the constructor are overwritten here with a
        // fixed 540 by 120 pixel box.
        bannerParams.width = 540;
        bannerParams.height = 120;
        bannerParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;   // 顶部居中对齐
        mBannerContainer = new FrameLayout(activity);
        // addContentView layers each container over the existing content. Later additions sit
        // above earlier ones, so the stack from bottom to top is banner, splash, native, native 2.
        activity.addContentView(mBannerContainer,bannerParams);

        // 添加开屏广告容器
        FrameLayout.LayoutParams splashParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // Gravity.CENTER already includes the horizontal centering bit, so this combined value
        // equals Gravity.CENTER.
        splashParams.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;   // 居中对齐
        mSplashContainer = new FrameLayout(activity);
        activity.addContentView(mSplashContainer,splashParams);

        // 添加原生信息流广告容器
        mNativeContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams nativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // Fixed 960 by 540 pixel box centered on screen; both native slots use the same size.
        nativeParams.width = 960;
        nativeParams.height = 540;
        nativeParams.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;   // 居中对齐
        activity.addContentView(mNativeContainer,nativeParams);

        // 设置关闭按钮
        mView = activity.getLayoutInflater().inflate(R.layout.view_ad_list_item, mNativeContainer, false);
        mView.findViewById(R.id.view_ad_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the container removes whatever template ad the SDK rendered into it.
                mNativeContainer.removeAllViews();
            }
        });

        // 添加原生信息流广告容器2
        mNativeContainer2 = new FrameLayout(activity);
        FrameLayout.LayoutParams nativeParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeParams2.width = 960;
        nativeParams2.height = 540;
        nativeParams2.gravity = Gravity.CENTER | Gravity.CENTER_HORIZONTAL;   // 居中对齐
        activity.addContentView(mNativeContainer2,nativeParams2);

        // 设置关闭按钮
        mView = activity.getLayoutInflater().inflate(R.layout.view_ad_list_item, mNativeContainer2, false);
        mView.findViewById(R.id.view_ad_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNativeContainer2.removeAllViews();
            }
        });

        // Runs last because a successful init immediately loads native ads that target the
        // containers created above.
        initMiMoSdk();
    }

    private static void initMiMoSdk() {
        String name = activity.getString(R.string.app_name);
        Log.d(AdsManager.TAG, "MimoAdSdk init  name:" + name);
        // Initialization is asynchronous: the listener fires later, and nothing is loaded until
        // onSuccess runs.
        MiMoNewSdk.init(activity, AppId, name,
                new MIMOAdSdkConfig.Builder().build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(AdsManager.TAG, "MimoAdSdk init success!!!!!");
                        // Sets the shared AdsManager.isAdSdkInited flag before preloading begins.
                        AdsManager.isAdSdkInited = true;
                        LoadAds();  // 小米广告初始化完成，立即加载广告
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // On failure nothing is preloaded and no retry is made here; ads load only
                        // when a later load or show call starts them.
                        Log.e(AdsManager.TAG, "MimoAdSdk init failed,  errorCode = " + errorCode);
                    }
                });
        // Called right after init is requested, without waiting for the init callback.
        MiMoNewSdk.setPersonalizedAdEnabled(true);
    }

    /**
     * Each destroy call checks for null first, so this can run before any ad has loaded.
     */
    public static void destroyAds(){
        destroySplashAd();
        destroyBanner();
        destroyInterAd();
        destroyNativeAd();
        destroyRewardAd();
        destroyNativeAd2();
        destroyFullScreenAd();
    }

    // 加载所有广告
    public static void LoadAds(){
        // Only these four kinds are preloaded; banner, full screen and splash load only when their
        // own methods are called.
        loadInterAd();
        loadRewardAd();
        loadNativeAd();
        loadNativeAd2();
    }

    // =======================================================设置Banner广告=========================================
    // 加载Banner广告
    public static void loadBanner(){
        // The SDK renders the banner into mBannerContainer, which is attached to the
        // setBannerContainer config below.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.supportDeeplink = true; // 是提供 deeplink 跳转
        adConfig.setBannerContainer(mBannerContainer);
        adConfig.setBannerActivity(activity);
        MMAdBanner adBanner = new MMAdBanner(activity, XM_BANNER_POSID);
        // Each loader gets onCreate before load; every load method in this class keeps that order.
        adBanner.onCreate();

        //拉取广告
        adBanner.load(adConfig, new MMAdBanner.BannerAdListener(){

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first ad in the list is kept; a null or empty list leaves the previous
                // bannerAd in place.
                if(ads != null && ads.size()>0){
                    bannerAd = ads.get(0);
                }
            }

            // Banner load errors are not retried.
            @Override
            public void onBannerAdLoadError(MMAdError error) {

            }
        });
    }

    // banner广告展示
    public static void showBanner(){
        // Does nothing until a loadBanner call has delivered an ad.
        if(bannerAd == null )
            return;

        bannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {

            }
        });
    }

    // 销毁Banner广告
    public static void destroyBanner(){
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    // ===================================================设置插屏广告==========================================
    // 加载插屏广告
    public static void loadInterAd(){
        // Image and view size are given in pixels for a portrait 1080 by 1920 layout; orientation
        // is chosen separately from isLandscape.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; // 是提供 deeplink 跳转
        adConfig.imageWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.viewHeight = 1920;// 可根据实际实现在布局的宽高设置，单位：pixel
        if(isLandscape){
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;// 横竖版设置
        }else{
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;// 横竖版设置
        }
        adConfig.setInsertActivity(activity);
        MMAdFullScreenInterstitial adFullScreen = new MMAdFullScreenInterstitial(activity, XM_INTER_POSID);
        adFullScreen.onCreate();
        // Callbacks arrive asynchronously, after this method has returned.
        adFullScreen.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                if(mmFullScreenInterstitialAd != null){
                    // The old ad is destroyed before its reference is overwritten, so at most one
                    // interstitial is held at a time.
                    destroyInterAd();
                    interstitialAd = mmFullScreenInterstitialAd;
                    isInterLoaded = true;
                    Log.d(AdsManager.TAG, "----------------loadInterAd  广告加载成功!!!");
                }
                else{
                    Log.d(AdsManager.TAG, "----------------loadInterAd  加载广告失败，无广告填充!!!");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log.d(AdsManager.TAG, "loadInterAd 加载广告失败, " + mmAdError.toString());
                // Each error uses one retry and calls loadInterAd again, which creates a new
                // loader and config.
                if(reloadInterAdTimes > 0){
                    reloadInterAdTimes--;
                    loadInterAd();
                }
            }
        });
    }

    // 销毁插屏广告
    public static void destroyInterAd(){
        if(interstitialAd != null)
            interstitialAd.onDestroy();
    }

    // 展示插屏广告
    public static void showInterAd(){
        // When nothing is loaded, this call shows nothing. It only restores the retry budget and
        // requests an ad, so the caller must call showInterAd again later.
        if(!isInterLoaded){
            reloadInterAdTimes = 5; // 再次加载
            loadInterAd();
            return;
        }
        // The listener is attached before showAd so the close and render-failure callbacks are in
        // place when the ad appears.
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Clearing the flag first means any show call made during the reload takes the
                // not-loaded path instead of reusing the closed ad.
                isInterLoaded = false;
                reloadInterAdTimes = 5; // 再次加载
                loadInterAd();
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
                // A render failure goes through the same reset-and-reload path as a normal close.
                onAdClosed(mmFullScreenInterstitialAd);
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });
        interstitialAd.showAd(activity);
    }

    // ===================================================设置全屏广告==========================================
    public static void loadFullScreenAd(){
        // Mirrors loadInterAd but uses its own position id, fields and retry counter, and LoadAds
        // does not call it.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; // 是提供 deeplink 跳转
        adConfig.imageWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.viewHeight = 1920;// 可根据实际实现在布局的宽高设置，单位：pixel
        if(isLandscape){
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;// 横竖版设置
        }else{
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;// 横竖版设置
        }
        adConfig.setInsertActivity(activity);
        MMAdFullScreenInterstitial adFullScreen = new MMAdFullScreenInterstitial(activity, XM_FULLSCREEN_POSID);
        adFullScreen.onCreate();
        adFullScreen.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                if(mmFullScreenInterstitialAd != null){
                    // Destroys the previous full-screen ad before the new one replaces it.
                    destroyFullScreenAd();
                    fullScreenAd = mmFullScreenInterstitialAd;
                    isFullScreenLoaded = true;
                    Log.d(AdsManager.TAG, "----------------loadFullScreenAd  广告加载成功!!!");
                }
                else{
                    Log.d(AdsManager.TAG, "----------------loadFullScreenAd  加载广告失败，无广告填充!!!");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log.d(AdsManager.TAG, "loadFullScreenAd 加载广告失败, " + mmAdError.toString());
                // Example: with the counter at 5, five errors in a row bring it to 0, and the
                // sixth error ends the retries.
                if(reloadFullScreenAdTimes > 0){
                    reloadFullScreenAdTimes--;
                    loadFullScreenAd();
                }
            }
        });
    }

    // 销毁全屏广告
    public static void destroyFullScreenAd(){
        if(fullScreenAd != null)
            fullScreenAd.onDestroy();
    }

    // 展示全屏广告
    public static void showFullScreenAd(){
        // Like showInterAd, a call made before loading finishes only starts a load.
        if(!isFullScreenLoaded){
            reloadFullScreenAdTimes = 5; // 再次加载
            loadFullScreenAd();
            return;
        }
        fullScreenAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Closing or a render failure clears the flag and queues a new full-screen ad.
                isFullScreenLoaded = false;
                reloadFullScreenAdTimes = 5; // 再次加载
                loadFullScreenAd();
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
                onAdClosed(mmFullScreenInterstitialAd);
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });
        fullScreenAd.showAd(activity);
    }

    // ===================================================设置激励广告========================================
    public static void loadRewardAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; // 是提供 deeplink 跳转
        adConfig.imageWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;// 可根据实际实现在布局的宽高设置，单位：pixel
        adConfig.viewHeight = 1920;// 可根据实际实现在布局的宽高设置，单位：pixel
        // The reward count is passed to the SDK through the config together with the reward
        // activity.
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity(activity);
        MMAdRewardVideo adRewardVideo = new MMAdRewardVideo(activity, XM_REWARD_POSID);
        adRewardVideo.onCreate();
        adRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // A null ad with no error callback means the request succeeded but returned no ad;
                // the flag stays false and no retry is made.
                if(mmRewardVideoAd != null){
                    rewardVideoAd = mmRewardVideoAd;
                    isRewardLoaded = true;
                    Log.d(AdsManager.TAG, "----------------loadRewardAd  广告加载成功!!!");
                }
                else{
                    Log.d(AdsManager.TAG, "----------------loadRewardAd  广告请求成功，但无填充!!!");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.d(AdsManager.TAG, "----------------loadRewardAd  广告加载失败!!!  "+ mmAdError.errorMessage + " errorCode:" + mmAdError.errorCode);
                // The retry path matches the other kinds: it reloads while the counter is above
                // zero.
                if(reloadRewardAdTimes > 0){
                    reloadRewardAdTimes--;
                    loadRewardAd();
                }
            }
        });
    }

    static void destroyRewardAd(){
        if(rewardVideoAd != null)
            rewardVideoAd.destroy();
    }

    // 展示激励广告，并设置回调接口
    public static void showRewardAd(){
        // The failure is reported right away so the caller gets an outcome even though no ad is
        // shown; a fresh load then starts for the next request.
        if(!isRewardLoaded){
            reloadRewardAdTimes = 5;
            AdsManager.onADFail();
            loadRewardAd();
            return;
        }
        // The listener is set before showAd; it reports the reward outcome back through
        // AdsManager.
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                // A playback error counts as a failure, and all reward state is reset before a new
                // load starts.
                AdsManager.onADFail();
                isRewardLoaded = false;
                isRewarded = false;
                reloadRewardAdTimes = 5;
                loadRewardAd();
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // Only records that the reward was earned; onAdClosed reports the result.
                isRewarded = true;
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // The reward outcome is reported here, when the ad closes, not in onAdReward.
                // A video closed before onAdReward fires counts as a failure.
                if(isRewarded)
                    AdsManager.onADSuccess();
                else
                    AdsManager.onADFail();
                // 关闭广告后，设置状态，重新请求广告
                isRewardLoaded = false;
                // Resetting here keeps the reward from this showing from counting for the next ad.
                isRewarded = false;
                reloadRewardAdTimes = 5;
                loadRewardAd();
            }
        });
        // Shows the ad on whatever activity the field holds at this moment.
        rewardVideoAd.showAd(activity);
    }

    // =============================================设置开屏广告=================================================
    public static void loadSplashAd(){
        // Splash uses a portrait 1080 by 1920 image size, and the SDK renders into
        // mSplashContainer, which spans the whole screen.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true; // 是提供 deeplink 跳转
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setSplashActivity(activity);
        adConfig.setSplashContainer(mSplashContainer);
        // Each call creates and stores a new loader; loading and display happen through this
        // single load call.
        splashAd = new MMAdSplash(activity,XM_SPLASH_POSID);
        splashAd.onCreate();
        // All splash callbacks are empty, so no state in this class changes when the splash shows,
        // ends or fails.
        splashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onError(MMAdError mmAdError) {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    // 销毁开屏广告
    public static void destroySplashAd(){

    }

    // 加载开屏广告
    public static void showSplashAd(){
        // Only triggers loadSplashAd; the SDK renders into the container given in that load's
        // config.
        if(!isSplashLoaded){
            loadSplashAd();
        }
    }

    // =================================================== 加载原生信息流广告 ===========================================
    public static void loadNativeAd(){
        // The template ad for this slot renders into mNativeContainer through the
        // setTemplateContainer config.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setTemplateContainer(mNativeContainer);
        MMAdTemplate adTemplate = new MMAdTemplate(activity,XM_NATIVE_POSID);
        adTemplate.onCreate();
        adTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                // Keeps only the first ad in the list; a null or empty list leaves the flag
                // unchanged and is not retried.
                if(ads != null && ads.size()>0){
                    templateAd = ads.get(0);
                    isNativeLoaded = true;
                    Log.d(AdsManager.TAG, "----------------loadNativeAd  加载成功!!!");
                }
                else{
                    Log.d(AdsManager.TAG, "----------------loadNativeAd  加载广告失败，无广告填充");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                Log.d(AdsManager.TAG, "----------------loadNativeAd  加载失败!!!  " + mmAdError.toString());
                // Error retries use reloadNativeAdTimes; the second slot has its own counter.
                if(reloadNativeAdTimes > 0){
                    reloadNativeAdTimes--;
                    loadNativeAd();
                }
            }
        });
    }

    // 销毁原生信息流广告
    public static void destroyNativeAd(){
        if(templateAd != null)
            templateAd.destroy();
    }

    // 展示原生信息流广告
    public static void showNativeAd(){
        // Before the ad is loaded, a call only restarts loading and shows nothing.
        if(!isNativeLoaded){
            reloadNativeAdTimes = 5;
            loadNativeAd();
            return;
        }
        // showAd renders into the container given at load time; only dismissal changes state here.
        templateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onError(MMAdError mmAdError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdRenderFailed() {
            }

            @Override
            public void onAdDismissed() {
                // On dismissal the flag is cleared and a new template ad is requested for this
                // slot.
                isNativeLoaded = false;
                reloadNativeAdTimes = 5;
                loadNativeAd();
            }
        });
    }

    // =================================================== 加载原生信息流广告2 ===========================================
    public static void loadNativeAd2(){
        // Second native slot: same flow as loadNativeAd, but it uses its own position id,
        // container, flag and retry counter.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setTemplateContainer(mNativeContainer2);
        MMAdTemplate adTemplate = new MMAdTemplate(activity,XM_NATIVE_POSID2);
        adTemplate.onCreate();
        adTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                // A successful load stores the first ad and marks slot 2 as ready to show.
                if(ads != null && ads.size()>0){
                    templateAd2 = ads.get(0);
                    isNativeLoaded2 = true;
                    Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载成功!!!");
                }
                else{
                    Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载广告失败，无广告填充");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载失败!!!  " + mmAdError.toString());
                // Retries use only the second slot's counter, so a failure here does not affect
                // slot 1.
                if(reloadNativeAdTimes2 > 0){
                    reloadNativeAdTimes2--;
                    loadNativeAd2();
                }
            }
        });
    }

    // 销毁原生信息流广告2
    public static void destroyNativeAd2(){
        if(templateAd2 != null)
            templateAd2.destroy();
    }

    // 展示原生信息流广告2
    public static void showNativeAd2(){
        // Before the ad is loaded, a call resets this slot's budget and starts loading instead of
        // showing.
        if(!isNativeLoaded2){
            reloadNativeAdTimes2 = 5;
            loadNativeAd2();
            return;
        }
        templateAd2.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onError(MMAdError mmAdError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdRenderFailed() {
            }

            @Override
            public void onAdDismissed() {
                // Dismissing the slot 2 ad queues a new load for this slot only.
                isNativeLoaded2 = false;
                reloadNativeAdTimes2 = 5;
                loadNativeAd2();
            }
        });
    }
}
