// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.AdLoader;

import java.util.Collections;
import java.util.List;

/**
 * Here load never fails, and it returns exactly one ad tied to the config before it returns.
 */
public class MMAdTemplate extends AdLoader {
    public MMAdTemplate(Context context, String posId) {
        super(context, posId);
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(context, config)));
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
