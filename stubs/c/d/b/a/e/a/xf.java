// Ads-SDK stand-in for AppHelper.java's ads half (crash reporter): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;

public class xf {
    public static xf a(Context context, Object version) {
        return new xf();
    }

    public void a(Throwable error, String message) {
    }
}
