/*
 * Plays the game's whole sequence in one run with nothing asserted. Each press relies on the step
 * just before having shown that ad, so reordering or dropping a ShowAd leaves press no button to
 * find and the run throws. All steps read the one content view saved at launch.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.adsdk.AdsManager;
import com.syrivio.XiaomiAdSdk;
import com.syrivio.XiaomiSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The README's start (left out of the plain test run): launches MainActivity under Robolectric and plays the
 * game's part, printing the log and what the screen shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private ViewGroup content;

    @Test
    public void play() {
        // Echoes Robolectric's captured Log calls to stdout, interleaving the SDK log with the
        // step lines.
        ShadowLog.stream = System.out;
        content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        step("start: ad SDK ready = " + AdsManager.isAdSdkInited);

        // Login without prior agreement only toasts a failure and opens no dialog.
        XiaomiSdk.AgreePrivacy();
        XiaomiSdk.login();
        answer(DialogInterface.BUTTON_POSITIVE);
        step("login: toast " + ShadowToast.getTextOfLatestToast() + ", isLoginSuc = " + MainActivity.isLoginSuc);

        AdsManager.OpenAd();
        // OpenAd leaves banner and splash off, so both are switched on by hand before ShowAd(0)
        // and ShowAd(3).
        AdsManager.BannerAdEnable = true;
        AdsManager.SplashAdEnable = true;
        XiaomiAdSdk.loadBanner();
        AdsManager.ShowAd(AdsManager.AD_BANNER);
        step("ShowAd(0)");
        AdsManager.ShowAd(AdsManager.AD_INTER);
        step("ShowAd(1)");
        press("关闭");
        AdsManager.ShowAd(AdsManager.AD_REWARD);
        step("ShowAd(2)");
        // Advancing the paused main looper by the full video length lets the reward count as
        // watched; closing earlier would give onADFail instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        press("关闭");
        step("reward video watched and closed");
        AdsManager.ShowAd(AdsManager.AD_SPLASH);
        step("ShowAd(3)");
        press("跳过");
        AdsManager.ShowAd(AdsManager.AD_NATIVE);
        AdsManager.ShowAd(AdsManager.AD_NATIVE2);
        step("ShowAd(4), ShowAd(5)");
        // The first full-screen call only loads the ad and the second shows it.
        AdsManager.ShowAd(AdsManager.AD_FullScreen);
        AdsManager.ShowAd(AdsManager.AD_FullScreen);
        step("ShowAd(6) twice");

        AdsManager.destroy();
        step("destroy");

        XiaomiSdk.ExitGame();
        answer(DialogInterface.BUTTON_POSITIVE);
        step("ExitGame confirmed: process ended = " + ShadowProcess.wasKilled(Process.myPid()));
    }

    private void step(String what) {
        // Idling first runs posted work, such as toasts, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> texts = new ArrayList<>();
        // Both searches append to one list and match by substring, so any label containing either
        // word is listed.
        content.findViewsWithText(texts, "广告", View.FIND_VIEWS_WITH_TEXT);
        content.findViewsWithText(texts, "激励视频", View.FIND_VIEWS_WITH_TEXT);
        StringBuilder screen = new StringBuilder();
        for (View text : texts) {
            screen.append(" [").append(((TextView) text).getText()).append(']');
        }
        System.out.println(">>> " + what + " | on screen:" + (screen.length() == 0 ? " nothing" : screen));
    }

    /** Presses the last-shown button with this word, the one on top. */
    private void press(String word) {
        // With no match the list is empty and get(-1) throws, ending the run.
        ArrayList<View> found = new ArrayList<>();
        content.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        ((Button) found.get(found.size() - 1)).performClick();
    }

    private static void answer(int button) {
        // Idles before clicking so the posted dialog exists, and after so the click's posted
        // results run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
