// Ads-SDK stand-in for AppHelper.java's ads half (crash reporter): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;

public class xk {
    public Context e;
    public Object f;

    public void b(Throwable error, String message) {
    }
}
