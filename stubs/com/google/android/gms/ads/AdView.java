// Stand-in for the AdMob SDK's banner: no network; loadAd shows a placeholder with the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The placeholder takes the size of its text.
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Fills synchronously, whereas AdMob's loadAd returns before the ad arrives.
     */
    public void loadAd(AdRequest adRequest) {
        TextView ad = new TextView(getContext());
        ad.setText(adUnitId);
        ad.setBackgroundColor(Color.BLUE);
        ad.setTextColor(Color.WHITE);
        removeAllViews();
        addView(ad);
    }

    public void destroy() {
        removeAllViews();
    }

    // A stand-in has no refresh to stop or start again.
    public void pause() {
    }

    public void resume() {
    }
}
