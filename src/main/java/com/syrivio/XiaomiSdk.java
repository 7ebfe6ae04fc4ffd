/*
 * Static wrapper around the Xiaomi MiCommplatform game SDK for privacy consent, login and app
 * exit, each using MyApplication's current activity as the host. A successful login starts
 * TalkingData_Home and sets MainActivity.isLoginSuc. Every login outcome is reported to the player
 * through SdkManager toasts.
 */
package com.syrivio;

import android.app.Activity;
import android.app.Application;

import com.game.MainActivity;
import com.game.MyApplication;
import com.loveplay.aiwan.sdk.SdkManager;
import com.loveplay.aiwan.sdk.TalkingData_Home;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class XiaomiSdk {
    public static void AgreePrivacy(){
        // Passes the current activity to record the user's privacy consent with the SDK.
        MiCommplatform.getInstance().onUserAgreed(MyApplication.getCurrentActivity());
    }
    public static void app_init(Application app){
    }

    public static void login() {
        // With no SDK instance the method returns silently, so no listener runs and no toast
        // appears.
        if (MiCommplatform.getInstance() == null) {
            return;
        }
        MiCommplatform.getInstance().miLogin(MyApplication.getCurrentActivity(), new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo info) {
                // Case order doesn't matter in a Java switch: an unlisted code such as -5 reaches
                // default and shows the same failure toast as -102.
                switch (code) {
                    case 0: // 登录成功
                        info.getUid();
                        SdkManager.toast("登陆成功");
						TalkingData_Home.Start();
                        // The flag is set only for code 0, so cancelled or failed logins leave it
                        // unchanged.
                        MainActivity.isLoginSuc = true;
                        break;
                    case -18006: //正在执行登录
                        SdkManager.toast("正在执行，请不要重复操作");
                        break;
                    case -12: // 取消登录
                        SdkManager.toast("取消登录");
                        break;
                    default:
                        SdkManager.toast("登陆失败");
                        break;
                    case -102:  // 登录失败
                        SdkManager.toast("登陆失败");
                        break;

                }
            }
        });
    }

    public static void ExitGame() {
        // 游戏退出接口
        Activity ac = MyApplication.getCurrentActivity();
        // Without an activity or an SDK instance, exit is skipped and no listener is registered.
        if (null == ac || null == MiCommplatform.getInstance()) {
            return;
        }
        MiCommplatform.getInstance().miAppExit(ac, new OnExitListner() {

            @Override
            public void onExit(int code) {
                // Only code 10001 ends the process; any other code leaves the game running.
                if (code == 10001) { // 游戏退出接口，处理游戏退出逻辑。
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

        });
    }
}
