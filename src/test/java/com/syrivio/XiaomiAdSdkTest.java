/*
 * Drives each ad kind through AdsManager.ShowAd on a freshly launched MainActivity, checking what
 * lands in the view tree, which XiaomiAdSdk objects are replaced and how many reward results reach
 * SdkManager's log. AdsManager and XiaomiAdSdk hold their state in statics, so a field not put
 * back in launch carries over from the previous test. Ads are found by a word in their label and
 * closed by clicking their button.
 */
package com.syrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.AdsManager;
import com.game.MainActivity;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

/** The ad jobs, through MainActivity and AdsManager as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiAdSdkTest {
    private ViewGroup content;

    @Before
    public void launch() {
        // The game starts with the switches as AdsManager declares them; statics outlive a test.
        AdsManager.BannerAdEnable = false;
        AdsManager.InterAdEnable = false;
        AdsManager.NativeAdEnable = false;
        AdsManager.SplashAdEnable = false;
        // Reward starts on, unlike the others, so the reward tests work without OpenAd.
        AdsManager.RewardAdEnable = true;
        // Zero cooldowns let a test show the same kind again at once.
        AdsManager.InterCD = 0;
        AdsManager.RewardCD = 0;
        // Cleared so the new activity's start sets it again; everyRefusedRewardReachesOnADFail
        // clears it later to test the refusal.
        AdsManager.isAdSdkInited = false;
        XiaomiAdSdk.isFullScreenLoaded = false;
        XiaomiAdSdk.isRewarded = false;
        XiaomiAdSdk.bannerAd = null;
        content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
    }

    /**
     * Returns the parent of the first view whose text contains the word: for an ad, the block
     * holding both its label and its button, which press can then search. Null when nothing
     * matches.
     */
    private static View shown(ViewGroup root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    private static void press(View ad, String button) {
        ArrayList<View> found = new ArrayList<>();
        ad.findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Counts SdkManager log lines ending with the word, so "success" and "fail" count onADSuccess
     * and onADFail calls; the assertions rely on the log starting empty in each test.
     */
    private static int results(String result) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SdkManager")) {
            if (item.msg.endsWith(result)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void openAdTurnsOnInterRewardAndNativeOnly() {
        AdsManager.OpenAd();

        assertTrue(AdsManager.isAdOpen);
        assertTrue(AdsManager.InterAdEnable);
        assertTrue(AdsManager.RewardAdEnable);
        assertTrue(AdsManager.NativeAdEnable);
        assertFalse(AdsManager.BannerAdEnable);
        assertFalse(AdsManager.SplashAdEnable);
    }

    @Test
    public void interstitialShowsAndClosingItLoadsTheNext() {
        AdsManager.OpenAd();
        AdsManager.ShowAd(AdsManager.AD_INTER);
        View ad = shown(content, "插屏广告");
        assertNotNull(ad);
        // Kept to prove that closing swaps in a newly loaded interstitial.
        Object first = XiaomiAdSdk.interstitialAd;

        press(ad, "关闭");

        // Closing an interstitial must not send a reward failure to the game.
        assertEquals(0, results("fail"));
        assertNull(shown(content, "插屏广告"));
        assertTrue(XiaomiAdSdk.isInterLoaded);
        assertNotSame(first, XiaomiAdSdk.interstitialAd);
    }

    @Test
    public void interstitialWaitsForItsSwitchAndInterCD() {
        // Before OpenAd the inter switch is off, so nothing shows.
        AdsManager.ShowAd(AdsManager.AD_INTER);
        assertNull(shown(content, "插屏广告"));

        AdsManager.OpenAd();
        AdsManager.InterCD = 60;
        AdsManager.ShowAd(AdsManager.AD_INTER);
        assertNull(shown(content, "插屏广告"));

        // Backdating the last show by 60 000 ms, the full InterCD of 60 s, ends the cooldown that
        // refused the call before.
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 60_000);
        AdsManager.ShowAd(AdsManager.AD_INTER);
        assertNotNull(shown(content, "插屏广告"));
    }

    @Test
    public void fullScreenLoadsOnTheFirstCallAndShowsItsOwnAdOnTheNext() {
        AdsManager.OpenAd();
        // The first call only loads the full-screen ad; nothing appears.
        AdsManager.ShowAd(AdsManager.AD_FullScreen);
        assertNull(shown(content, "插屏广告"));

        AdsManager.ShowAd(AdsManager.AD_FullScreen);
        assertNotNull(shown(content, "插屏广告"));
        // It shows its own ad object, not the interstitial, though the label is the same.
        assertNotSame(XiaomiAdSdk.interstitialAd, XiaomiAdSdk.fullScreenAd);
    }

    @Test
    public void rewardWatchedToTheEndAndClosedReachesOnADSuccess() {
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        // Advancing the paused main looper by the whole video length marks the video as watched
        // before it is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        press(shown(content, "激励视频"), "关闭");

        assertEquals(1, results("success"));
        assertEquals(0, results("fail"));
        // Exactly one TalkingData line is logged for the rewarded view.
        assertEquals(1, ShadowLog.getLogsForTag("TalkingData").size());
        assertNull(shown(content, "激励视频"));
    }

    @Test
    public void rewardClosedEarlyReachesOnADFail() {
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        // Closing 1000 ms short of the video length counts as not watched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS - 1000));
        press(shown(content, "激励视频"), "关闭");
        // Idling past the full length afterwards shows no late success arrives once the ad is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));

        assertEquals(0, results("success"));
        assertEquals(1, results("fail"));
    }

    @Test
    public void rewardThatFailsWhileShownReachesOnADFailAndIsReplaced() {
        Object failed = XiaomiAdSdk.rewardVideoAd;
        // Finishing the activity that XiaomiAdSdk shows in makes the next reward show fail.
        XiaomiAdSdk.activity.finish();
        AdsManager.ShowAd(AdsManager.AD_REWARD);

        assertEquals(1, results("fail"));
        assertNotSame(failed, XiaomiAdSdk.rewardVideoAd);
    }

    @Test
    public void everyRefusedRewardReachesOnADFail() {
        // Each of four refusals adds one fail: switch off, cooldown running, no loaded video, SDK
        // not initialised.
        AdsManager.RewardAdEnable = false;
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        assertEquals(1, results("fail"));

        AdsManager.RewardAdEnable = true;
        AdsManager.RewardCD = 60;
        // A show stamped now with a 60 s cooldown is still cooling down.
        AdsManager.rewardAdShowData = new Date();
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        assertEquals(2, results("fail"));

        AdsManager.RewardCD = 0;
        XiaomiAdSdk.isRewardLoaded = false;
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        assertEquals(3, results("fail"));

        AdsManager.isAdSdkInited = false;
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        assertEquals(4, results("fail"));
        assertNull(shown(content, "激励视频"));
    }

    @Test
    public void bannerShowsInTheTopContainerOnlyWithItsSwitchOn() {
        // Loaded, but the banner switch is off, so nothing shows.
        XiaomiAdSdk.loadBanner();
        AdsManager.ShowAd(AdsManager.AD_BANNER);
        assertNull(shown(content, "横幅广告"));

        AdsManager.BannerAdEnable = true;
        AdsManager.ShowAd(AdsManager.AD_BANNER);
        // Searching only mBannerContainer proves the banner lands in that container.
        assertNotNull(shown(XiaomiAdSdk.mBannerContainer, "横幅广告"));
    }

    @Test
    public void splashRendersIntoItsContainerOnlyWithItsSwitchOn() {
        AdsManager.ShowAd(AdsManager.AD_SPLASH);
        assertNull(shown(content, "开屏广告"));

        AdsManager.SplashAdEnable = true;
        AdsManager.ShowAd(AdsManager.AD_SPLASH);
        View splash = shown(XiaomiAdSdk.mSplashContainer, "开屏广告");
        assertNotNull(splash);

        press(splash, "跳过");
        assertEquals(0, XiaomiAdSdk.mSplashContainer.getChildCount());
    }

    @Test
    public void nativeAdsShowInTheirOwnContainersAndDismissingReloads() {
        AdsManager.OpenAd();
        AdsManager.ShowAd(AdsManager.AD_NATIVE);
        AdsManager.ShowAd(AdsManager.AD_NATIVE2);
        View first = shown(XiaomiAdSdk.mNativeContainer, "原生广告");
        assertNotNull(first);
        assertNotNull(shown(XiaomiAdSdk.mNativeContainer2, "原生广告"));
        // Kept to check that dismissing loads a new template ad.
        Object shownAd = XiaomiAdSdk.templateAd;

        press(first, "关闭");

        // Only the closed ad's container empties; the second native ad stays.
        assertEquals(0, XiaomiAdSdk.mNativeContainer.getChildCount());
        assertEquals(1, XiaomiAdSdk.mNativeContainer2.getChildCount());
        assertTrue(XiaomiAdSdk.isNativeLoaded);
        assertNotSame(shownAd, XiaomiAdSdk.templateAd);
    }

    @Test
    public void destroyReleasesEveryShownAd() {
        AdsManager.OpenAd();
        // OpenAd leaves the banner off, so it is switched on here.
        AdsManager.BannerAdEnable = true;
        XiaomiAdSdk.loadBanner();
        AdsManager.ShowAd(AdsManager.AD_BANNER);
        AdsManager.ShowAd(AdsManager.AD_INTER);
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        AdsManager.ShowAd(AdsManager.AD_NATIVE);
        AdsManager.ShowAd(AdsManager.AD_NATIVE2);

        AdsManager.destroy();

        // The interstitial is added straight to content, so four children means destroy removed it
        // as well as emptying the four containers.
        assertEquals(4, content.getChildCount());
        for (int i = 0; i < content.getChildCount(); i++) {
            assertEquals(0, ((ViewGroup) content.getChildAt(i)).getChildCount());
        }
    }
}
