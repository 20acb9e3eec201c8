// Stand-in for the i-mobile SDK: no network; a started spot shows a placeholder with its spot id.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

public class ImobileSdkAd {
    private static final Map<String, Boolean> started = new HashMap<>();

    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
        started.put(spotId, false);
    }

    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
        started.put(spotId, false);
    }

    public static void start(String spotId) {
        started.replace(spotId, true);
    }

    public static void showAd(Activity activity, String spotId, ViewGroup layout, ImobileIconParams params) {
        if (started.getOrDefault(spotId, false)) {
            layout.addView(placeholder(activity, spotId, Color.YELLOW, Color.BLACK));
        }
    }

    public static void showAd(Activity activity, String spotId) {
        if (started.getOrDefault(spotId, false)) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(placeholder(activity, spotId, Color.MAGENTA, Color.WHITE));
            dialog.show();
        }
    }

    public static void activityDestory() {
        started.clear();
    }

    private static TextView placeholder(Activity activity, String spotId, int background, int textColor) {
        TextView ad = new TextView(activity);
        ad.setText(spotId);
        ad.setBackgroundColor(background);
        ad.setTextColor(textColor);
        return ad;
    }
}
