// Stand-in for the Mobile Ads SDK's AdListener: no ad ever loads, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
