// Stand-in for the AdMob SDK's ad sizes: only the banner size that the code sets.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike AdMob's 320x50 banner size.
     */
    public static final AdSize BANNER = new AdSize();
}
