// Stand-in for the publisher's TalkingData analytics bridge (com.loveplay.aiwan.sdk.TalkingData_Home), which no
// registry serves: only the members this channel layer calls. Nothing is sent; the session start and events are logged.
package com.loveplay.aiwan.sdk;

import android.util.Log;

public class TalkingData_Home {
    public static final String TAG = "TalkingData";

    public static void Start() {
        Log.d(TAG, "session start");
    }

    public static void Event(String id, String label) {
        Log.d(TAG, "event " + id + ": " + label);
    }
}
