// Ads-SDK stand-in for AppHelper.java's ads half (platform version): nothing loads.
package c.d.b.a.e.a;

import android.os.Build;

public final class me2 {
    public static int a = Build.VERSION.SDK_INT;
}
