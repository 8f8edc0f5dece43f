// Ads-SDK stand-in for AppHelper.java's ads half (ad size parcel): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class lk2 {
    public boolean i;
    public int e, b_4;

    public lk2(Context context, AdSize[] sizes) {
    }
}
