/*
 * Checks the privacy gate, the login dialog's outcomes and the exit confirmation by calling
 * XiaomiSdk as the game does and reading toasts, the latest AlertDialog, MainActivity.isLoginSuc,
 * the TalkingData log and Robolectric's record of killed processes. launch clears the login flag,
 * a static that would otherwise carry a success over from an earlier test.
 */
package com.syrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import com.game.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Privacy, login and exit, through MainActivity and XiaomiSdk as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiSdkTest {
    @Before
    public void launch() {
        MainActivity.isLoginSuc = false;
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void answer(int button) {
        // Idles before so the dialog the call posted is showing, and after so the result the click
        // posts has run.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // SdkManager.toast posts to the main looper, so that work is run before reading.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginFailsUntilThePrivacyIsAgreed() {
        XiaomiSdk.login();
        assertEquals("登陆失败", toast());
        // Refused before agreement: a failure toast and no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());

        XiaomiSdk.AgreePrivacy();
        XiaomiSdk.login();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(MainActivity.isLoginSuc);
    }

    @Test
    public void loginToastsSuccessStartsTalkingDataAndSetsTheFlag() {
        XiaomiSdk.AgreePrivacy();
        XiaomiSdk.login();
        answer(DialogInterface.BUTTON_POSITIVE);

        assertEquals("登陆成功", toast());
        assertTrue(MainActivity.isLoginSuc);
        // One TalkingData line is logged on success.
        assertEquals(1, ShadowLog.getLogsForTag("TalkingData").size());
    }

    @Test
    public void cancelAndRepeatedLoginToastTheirTextsAndLeaveTheFlag() {
        XiaomiSdk.AgreePrivacy();
        XiaomiSdk.login();
        // A second login while the first dialog is open is refused with a toast.
        XiaomiSdk.login();
        assertEquals("正在执行，请不要重复操作", toast());

        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("取消登录", toast());
        assertFalse(MainActivity.isLoginSuc);
    }

    @Test
    public void exitConfirmedEndsTheProcess() {
        XiaomiSdk.ExitGame();
        answer(DialogInterface.BUTTON_POSITIVE);

        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitCancelledKeepsTheGame() {
        XiaomiSdk.ExitGame();
        answer(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
