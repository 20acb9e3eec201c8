/*
 * Robolectric tests that drive the helicopter activity through its static JNI entry points and its
 * lifecycle, then check the views and the ad placeholders that the stub SDKs leave behind.
 * Play.text reads the id out of a placeholder, so a test can tell which ad unit or spot was shown.
 */
package jp.lanvilor.helicopter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelicopterTest {
    /**
     * setup() takes the activity through create, start and resume and makes it visible; JUnit
     * builds a new test instance, and so a new activity, for every test.
     */
    private final ActivityController<helicopter> controller = Robolectric.buildActivity(helicopter.class).setup();
    private final helicopter activity = controller.get();

    /**
     * Returns the count of dialogs shown so far in the whole test, not only during these calls.
     */
    private static int dialogsAfterShowAll(int calls) {
        for (int i = 0; i < calls; i++) {
            helicopter.showAllJNI();
        }
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void launchSetsViewsAndAds() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(content.getChildAt(1) instanceof LinearLayout);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) content.getChildAt(2).getBackground()).getColor());
        View icon = content.getChildAt(3);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
    }

    @Test
    public void showAllShowsLoadedAdEveryFourthCall() {
        // Calls 1 to 3 show nothing and call 4 shows the interstitial; calls 5 to 8 add none,
        // since the stub's show marks the ad used and call 8 finds nothing loaded.
        assertEquals(0, dialogsAfterShowAll(3));
        assertEquals(1, dialogsAfterShowAll(1));
        assertEquals(helicopter._ADMOB_INTER_ID, Play.text(ShadowDialog.getLatestDialog()));
        assertEquals(1, dialogsAfterShowAll(4));
    }

    @Test
    public void hideAllReloadsUsedAd() {
        // Eight calls leave one dialog; once hideAllJNI reloads the ad, calls 9 to 11 add none and
        // call 12 shows the second.
        dialogsAfterShowAll(8);
        helicopter.hideAllJNI();
        assertEquals(1, dialogsAfterShowAll(3));
        assertEquals(2, dialogsAfterShowAll(1));
    }

    @Test
    public void iconShowsAndHides() {
        // The icon placeholder is already in the layout while the layout is still gone.
        assertEquals(helicopter._IMOBILE_ICON_SID, Play.text(activity._imobileAdLayout));
        helicopter.showIconJNI();
        assertEquals(View.VISIBLE, activity._imobileAdLayout.getVisibility());
        helicopter.hideIconJNI();
        assertEquals(View.GONE, activity._imobileAdLayout.getVisibility());
    }

    @Test
    public void showWallShowsFullScreenAd() {
        helicopter.showWallJNI();
        assertEquals(helicopter._IMOBILE_WALL_SID, Play.text(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void showBrowserOpensUrl() {
        helicopter.showBrowser("https://example.com/");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/", intent.getDataString());
    }

    @Test
    public void destroyReleasesAds() {
        controller.pause().resume();
        assertEquals(helicopter._ADMOB_BANNER_ID, Play.text(activity.adView));
        controller.pause().stop().destroy();
        // The stub banner's destroy removes its placeholder, and after destroy the wall spot is
        // expected to show no dialog.
        assertEquals(0, activity.adView.getChildCount());
        helicopter.showWallJNI();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
