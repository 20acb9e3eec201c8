/*
 * Each word of the play property makes one JNI call, lifecycle step or showBrowser call. After
 * each known word, one line reports the showing dialog, the icon holder's visibility, the banner's
 * content and any opened URL.
 */
package jp.lanvilor.helicopter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// The start: launches the activity and, standing in for the native game and the phone, runs each word of -Dplay.
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        ActivityController<helicopter> controller = Robolectric.buildActivity(helicopter.class).create().start().resume();
        helicopter activity = controller.get();
        // With the property unset, the split gives one empty word, and doubled spaces also give
        // empty words; the empty case skips these without printing a status line.
        for (String word : System.getProperty("play", "").split(" ")) {
            switch (word) {
                case "": continue;
                case "showAll": helicopter.showAllJNI(); break;
                case "hideAll": helicopter.hideAllJNI(); break;
                case "showIcon": helicopter.showIconJNI(); break;
                case "hideIcon": helicopter.hideIconJNI(); break;
                case "showWall": helicopter.showWallJNI(); break;
                case "pause": controller.pause(); break;
                case "resume": controller.resume(); break;
                case "destroy": controller.destroy(); break;
                default:
                    if (!word.startsWith("browser=")) {
                        System.out.println(word + ": unknown");
                        continue;
                    }
                    helicopter.showBrowser(word.substring(8));
            }
            // The latest dialog may already be dismissed, hence the isShowing check.
            // getNextStartedActivity removes the intent it returns, so each URL is reported once.
            Dialog dialog = ShadowDialog.getLatestDialog();
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            System.out.println(word + ": ad=" + (dialog != null && dialog.isShowing() ? text(dialog) : "none")
                    + " icon=" + (activity._imobileAdLayout.getVisibility() == View.VISIBLE ? "visible" : "gone")
                    + " banner=" + (activity.adView.getChildCount() > 0 ? text(activity.adView) : "empty")
                    + " intent=" + (intent == null ? "none" : intent.getData()));
        }
    }

    /**
     * Expects the first child to be a TextView, as the stub placeholders are; any other view makes
     * the cast throw.
     */
    static String text(ViewGroup holder) {
        return ((TextView) holder.getChildAt(0)).getText().toString();
    }

    static String text(Dialog dialog) {
        return text((ViewGroup) dialog.findViewById(android.R.id.content));
    }
}
