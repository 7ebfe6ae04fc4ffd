// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.xiaomi.ad.mediation.internal.AdView;

public class MMFullScreenInterstitialAd {
    private FullScreenInterstitialAdInteractionListener listener;
    private View view;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub draws a placeholder over the content, never reporting clicks, skips or completion;
     * the Xiaomi SDK shows the loaded ad.
     */
    public void showAd(Activity activity) {
        onDestroy();
        view = AdView.create(activity, Color.rgb(0xE6, 0x51, 0x00), "插屏广告", "关闭", new Runnable() {
            @Override
            public void run() {
                AdView.remove(view);
                listener.onAdClosed(MMFullScreenInterstitialAd.this);
            }
        });
        AdView.showOver(activity, view);
        listener.onAdShown(this);
    }

    public void onDestroy() {
        AdView.remove(view);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }
}
