// Stand-in for the Xiaomi game-center SDK (sign-in service), which no registry serves: only what XiaomiSdk calls.
// Login and exit are plain dialogs on the given activity; the consent is kept in the app's preferences.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

/**
 * Login needs no account and no network here. Until onUserAgreed has run, it gives LOGIN_FAILED,
 * and a second miLogin while the dialog is open gives LOGIN_EXECUTING. On confirm it returns a uid
 * made up on this device and kept in the app's preferences, not an account id from the sign-in
 * service.
 */
public class MiCommplatform {
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_CANCEL = -12;
    public static final int LOGIN_FAILED = -102;
    public static final int LOGIN_EXECUTING = -18006;
    public static final int EXIT_CONFIRM = 10001;
    public static final int EXIT_CANCEL = 10002;

    private static final String PREFS = "mi_gamecenter";
    private static final String KEY_AGREED = "user_agreed";
    private static final String KEY_UID = "uid";
    private static final MiCommplatform instance = new MiCommplatform();

    private AlertDialog loginDialog;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        prefs(activity).edit().putBoolean(KEY_AGREED, true).apply();
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final SharedPreferences prefs = prefs(activity);
        if (!prefs.getBoolean(KEY_AGREED, false)) {
            listener.finishLoginProcess(LOGIN_FAILED, null);
            return;
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            listener.finishLoginProcess(LOGIN_EXECUTING, null);
            return;
        }
        loginDialog = new AlertDialog.Builder(activity)
                .setTitle("小米账号登录")
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        long uid = prefs.getLong(KEY_UID, 0);
                        if (uid == 0) {
                            uid = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
                            prefs.edit().putLong(KEY_UID, uid).apply();
                        }
                        listener.finishLoginProcess(LOGIN_SUCCESS, new MiAccountInfo(uid));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.finishLoginProcess(LOGIN_CANCEL, null);
                    }
                })
                .show();
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CONFIRM);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CANCEL);
                    }
                })
                .show();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
