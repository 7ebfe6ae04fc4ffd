/*
 * Sends each ad request, picked by its type number, to the Xiaomi ad SDK wrapper. Every ad kind is
 * gated by a static enable flag. Interstitial and reward ads are also held back by a cooldown in
 * seconds, counted from when that kind was last shown. init must run before any show call, because
 * the cooldown checks subtract from the timestamps it sets. Reward outcomes go back to SdkManager
 * through onADSuccess and onADFail, and a reward request refused here reports failure at once.
 */
package com.adsdk;

import android.util.Log;

import com.loveplay.aiwan.sdk.SdkManager;
import com.loveplay.aiwan.sdk.TalkingData_Home;
import com.syrivio.XiaomiAdSdk;

import java.util.Date;

public class AdsManager {
    public static final int AD_BANNER = 0;
    public static final int AD_FullScreen = 6;
    public static final int AD_INTER = 1;
    public static final int AD_NATIVE = 4;
    public static final int AD_NATIVE2 = 5;
    public static final int AD_REWARD = 2;
    public static final int AD_SPLASH = 3;
    public static boolean BannerAdEnable = false;
    public static boolean InterAdEnable = false;
    /**
     * Cooldowns are in whole seconds. With the default 0, elapsed time is never below it on a
     * forward-moving clock, so no request is held back.
     */
    public static int InterCD = 0;
    public static boolean NativeAdEnable = false;
    public static boolean RewardAdEnable = true;
    public static int RewardCD = 0;
    public static boolean SplashAdEnable = false;
    public static String TAG = "AD_Debug";
    public static Date interAdShowData = null;
    public static boolean isAdOpen = false;
    public static boolean isAdSdkInited = false;
    public static Date nowShowData = null;
    public static Date rewardAdShowData = null;

    public static void init() {
        nowShowData = new Date();
        interAdShowData = new Date();
        rewardAdShowData = new Date();
        // Only channel 1 initializes the ad SDK. Other channels still get their timestamps set.
        if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.initAd();
        }
    }

    /**
     * Turns on interstitial, reward and native ads, while banner and splash stay off.
     */
    public static void OpenAd() {
        isAdOpen = true;
        BannerAdEnable = false;
        InterAdEnable = true;
        RewardAdEnable = true;
        SplashAdEnable = false;
        NativeAdEnable = true;
    }

    public static void destroy() {
        XiaomiAdSdk.destroyAds();
    }

    public static void ShowAd(int adType) {
        Log.d(TAG, "----------------ShowAd  id:" + adType);
        // Before the SDK reports itself initialized, only reward requests signal failure back;
        // other types are just logged and dropped.
        if (!isAdSdkInited) {
            if (adType == AD_REWARD) {
                onADFail();
            }
            Log.d(TAG, "AdSDK 未初始化！！！！！");
        } else if (adType == AD_BANNER) {
            showBanner();
        } else if (adType != AD_INTER) {
            if (adType == AD_REWARD) {
                showRewardVideo();
            } else if (adType == AD_SPLASH) {
                showSplash();
            } else if (adType != AD_NATIVE) {
                if (adType == AD_NATIVE2) {
                    showNative2();
                } else if (adType == AD_FullScreen) {
                    // Full-screen ads reuse the interstitial path with mode 1, so they share
                    // InterAdEnable and the same InterCD timer as regular interstitials.
                    showInterstitial(1);
                }
            } else {
                showNative();
            }
        } else {
            showInterstitial(0);
        }
    }

    private static void showBanner() {
        if (!BannerAdEnable) {
            Log.d(TAG, "showBanner--------banner 开关没打开！！！");
        } else if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.showBanner();
        }
    }

    private static void showInterstitial(int i) {
        if (!InterAdEnable) {
            Log.d(TAG, "showInterstitial--------插屏 开关没打开！！！");
            return;
        }
        nowShowData = new Date();
        // Milliseconds are converted to whole seconds by integer division. For example, 45 000 ms
        // gives 45, which is refused when InterCD is 60.
        if (((int) (nowShowData.getTime() - interAdShowData.getTime())) / 1000 < InterCD) {
            Log.d(TAG, "showInterstitial--------插屏 CD没好！！！");
            return;
        }
        // The timestamp is reset only after the checks pass, so a refused attempt does not restart
        // the cooldown.
        interAdShowData = new Date();
        if (i == 0) {
            XiaomiAdSdk.showInterAd();
        } else if (i == 1) {
            XiaomiAdSdk.showFullScreenAd();
        }
    }

    private static void showRewardVideo() {
        if (!RewardAdEnable) {
            onADFail();
            Log.d(TAG, "showRewardVideo--------激励 开关没打开！！！");
            return;
        }
        nowShowData = new Date();
        // The same seconds rule as interstitials, but against the reward timestamp. A refusal also
        // calls onADFail so the game learns no reward is coming.
        if (((int) (nowShowData.getTime() - rewardAdShowData.getTime())) / 1000 < RewardCD) {
            onADFail();
            Log.d(TAG, "showRewardVideo--------激励 CD没好！！！");
            return;
        }
        rewardAdShowData = new Date();
        if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.showRewardAd();
        }
    }

    private static void showSplash() {
        if (!SplashAdEnable) {
            Log.d(TAG, "showSplash--------开屏 开关没打开！！！");
        } else if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.showSplashAd();
        }
    }

    private static void showNative() {
        if (!NativeAdEnable) {
            Log.d(TAG, "showNative--------原生 开关没打开！！！");
        } else if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.showNativeAd();
        }
    }

    private static void showNative2() {
        if (!NativeAdEnable) {
            Log.d(TAG, "showNative2--------原生 开关没打开！！！");
        } else if (SdkManager.CurChannel == 1) {
            XiaomiAdSdk.showNativeAd2();
        }
    }

    /**
     * Only success is recorded as an analytics event; failures are logged and forwarded without
     * one.
     */
    public static void onADSuccess() {
        Log.d(TAG, "onADSuccess--------激励广告 奖励成功！！！");
        SdkManager.onADSuccess();
        TalkingData_Home.Event(TAG, "激励广告 奖励成功");
    }

    public static void onADFail() {
        Log.d(TAG, "onADFail--------激励广告 奖励失败！！！");
        SdkManager.onADFail();
    }
}
