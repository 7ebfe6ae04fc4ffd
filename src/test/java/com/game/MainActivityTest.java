/*
 * Launches MainActivity under Robolectric and checks that one start wires the layers together: the
 * app runs as MyApplication, both static activity references hold the new activity, the ad SDK
 * flag is set and the content view gets four children.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.adsdk.AdsManager;
import com.syrivio.XiaomiAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startInitialisesTheAdSdkAndAddsTheFourContainers() {
        // Cleared first because the static flag survives earlier tests in the same JVM.
        AdsManager.isAdSdkInited = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(activity, MainActivity.activity);
        assertSame(activity, MyApplication.getCurrentActivity());
        assertTrue(AdsManager.isAdSdkInited);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(4, content.getChildCount());
    }
}
