// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.AdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends AdLoader {
    public MMAdBanner(Context context, String posId) {
        super(context, posId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context, config)));
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
