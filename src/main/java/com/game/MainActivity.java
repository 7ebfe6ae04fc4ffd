package com.game;

import android.app.Activity;
import android.os.Bundle;

import com.adsdk.AdsManager;

/**
 * The game's activity: the start of the channel layer.
 */
public class MainActivity extends Activity {
    public static Activity activity;
    public static boolean isLoginSuc = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.init();
    }
}
