// Stand-in for the AdMob SDK's interstitial: no network; loadAd makes an ad ready and show uses it up in a dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ready at once; AdMob's isLoaded turns true only after loading.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        TextView ad = new TextView(context);
        ad.setText(adUnitId);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setTextColor(Color.WHITE);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(ad);
        dialog.show();
    }
}
