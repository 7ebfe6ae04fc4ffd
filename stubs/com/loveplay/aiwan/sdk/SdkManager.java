// Stand-in for the publisher's game bridge (com.loveplay.aiwan.sdk.SdkManager), which no registry serves:
// only the members this channel layer calls. The game that takes the reward results is not here, so they are logged.
package com.loveplay.aiwan.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.game.MyApplication;

public class SdkManager {
    public static final String TAG = "SdkManager";

    /** The channel of this build: 1, Xiaomi. */
    public static int CurChannel = 1;

    public static void toast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void onADSuccess() {
        Log.d(TAG, "reward result to the game: success");
    }

    public static void onADFail() {
        Log.d(TAG, "reward result to the game: fail");
    }
}
