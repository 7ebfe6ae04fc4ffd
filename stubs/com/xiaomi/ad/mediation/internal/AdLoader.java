// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
// What every ad loader holds: the context it shows in. The stand-in serves every ad slot alike.
package com.xiaomi.ad.mediation.internal;

import android.content.Context;

public abstract class AdLoader {
    protected final Context context;

    protected AdLoader(Context context, String posId) {
        this.context = context;
    }

    public void onCreate() {
    }
}
