// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.AdView;

/**
 * showAd puts a placeholder view in the config's template container. Only onAdShow and
 * onAdDismissed ever reach the listener, so clicks and render failures are never reported.
 */
public class MMTemplateAd {
    private final Context context;
    private final MMAdConfig config;
    private View view;

    MMTemplateAd(Context context, MMAdConfig config) {
        this.context = context;
        this.config = config;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        destroy();
        view = AdView.create(context, Color.rgb(0x00, 0x69, 0x5C), "原生广告", "关闭", new Runnable() {
            @Override
            public void run() {
                AdView.remove(view);
                listener.onAdDismissed();
            }
        });
        AdView.show(config.getTemplateContainer(), view);
        listener.onAdShow();
    }

    public void destroy() {
        AdView.remove(view);
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onError(MMAdError error);

        void onAdClicked();

        void onAdShow();

        void onAdRenderFailed();

        void onAdDismissed();
    }
}
