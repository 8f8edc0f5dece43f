// Stand-in for the Mobile Ads SDK's AdSize: a banner size that nothing reads, since no ad loads.
package com.google.android.gms.ads;

public class AdSize {
    // Fluid size (width -3, height -4).
    public static final AdSize FLUID = new AdSize(-3, -4);

    public AdSize(int width, int height) {
    }
}
