// Ads-SDK stand-in for AppHelper.java's ads half (ad loader factory): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;

public class ch1 {
    public fh1 a(ug1 type, Context context, lg1 config, pb1 source) {
        return new fh1();
    }
}
