// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
// A splash renders straight into the config's splash container as it loads.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.AdLoader;
import com.xiaomi.ad.mediation.internal.AdView;

public class MMAdSplash extends AdLoader {
    private View view;

    public MMAdSplash(Context context, String posId) {
        super(context, posId);
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        view = AdView.create(context, Color.rgb(0xAD, 0x14, 0x57), "开屏广告", "跳过", new Runnable() {
            @Override
            public void run() {
                AdView.remove(view);
                listener.onAdSkip();
                listener.onAdDismissed();
            }
        });
        AdView.show(config.getSplashContainer(), view);
        listener.onAdShow();
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdDismissed();

        void onError(MMAdError error);

        void onAdSkip();

        void onAdClicked();
    }
}
