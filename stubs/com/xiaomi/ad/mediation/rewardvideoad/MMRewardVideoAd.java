// Stand-in for the Xiaomi ad mediation SDK, which no registry serves: only what XiaomiAdSdk calls.
// The video is a placeholder that runs VIDEO_MILLIS on the main looper; closed before its end it gives no reward.
// It fails to show in an activity that is finishing.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.AdView;

/**
 * The ad is a local placeholder, never fetched, so showAd never reports a load failure except for
 * a finishing activity. The listener's onAdClicked is never called, and each reward is a new
 * MMAdReward with nothing in it from a server.
 */
public class MMRewardVideoAd {
    public static final long VIDEO_MILLIS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoAdInteractionListener listener;
    private View view;
    private boolean complete;

    private final Runnable videoEnd = new Runnable() {
        @Override
        public void run() {
            complete = true;
            listener.onAdVideoComplete(MMRewardVideoAd.this);
            listener.onAdReward(MMRewardVideoAd.this, new MMAdReward());
        }
    };

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        destroy();
        if (activity.isFinishing()) {
            listener.onAdError(this, new MMAdError(-1, "the activity is finishing"));
            return;
        }
        complete = false;
        view = AdView.create(activity, Color.rgb(0x2E, 0x7D, 0x32), "激励视频", "关闭", new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(videoEnd);
                if (!complete) {
                    listener.onAdVideoSkipped(MMRewardVideoAd.this);
                }
                AdView.remove(view);
                listener.onAdClosed(MMRewardVideoAd.this);
            }
        });
        AdView.showOver(activity, view);
        listener.onAdShown(this);
        handler.postDelayed(videoEnd, VIDEO_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacks(videoEnd);
        AdView.remove(view);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClosed(MMRewardVideoAd ad);
    }
}
