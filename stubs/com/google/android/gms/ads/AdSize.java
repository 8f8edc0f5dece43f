// Stand-in for the Mobile Ads SDK's AdSize: a banner size that nothing reads, since no ad loads.
package com.google.android.gms.ads;

public class AdSize {
    public AdSize(int width, int height) {
    }
}
