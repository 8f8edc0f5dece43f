// Ads-SDK stand-in for AppHelper.java's ads half (device id helper): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;

public class gl {
    public static String a(Context context) {
        return "";
    }
}
