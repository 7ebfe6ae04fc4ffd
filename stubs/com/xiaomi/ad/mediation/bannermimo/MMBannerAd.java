// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.internal.AdView;

public class MMBannerAd {
    private final Context context;
    private final MMAdConfig config;
    private View view;

    MMBannerAd(Context context, MMAdConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * This stub shows a labelled placeholder and never calls onAdClicked or onAdRenderFail; the
     * Xiaomi SDK renders the loaded banner.
     */
    public void show(final AdBannerActionListener listener) {
        destroy();
        view = AdView.create(context, Color.rgb(0x15, 0x65, 0xC0), "横幅广告", "关闭", new Runnable() {
            @Override
            public void run() {
                AdView.remove(view);
                listener.onAdDismissed();
            }
        });
        AdView.show(config.getBannerContainer(), view);
        listener.onAdShow();
    }

    public void destroy() {
        AdView.remove(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdDismissed();
    }
}
