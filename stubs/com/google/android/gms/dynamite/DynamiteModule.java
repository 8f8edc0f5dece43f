// Stand-in for Play services' DynamiteModule (module loader) used by AppHelper.java's ads half: no module is ever found.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    public static Object i;

    public static DynamiteModule a(Context context, Object policy, String moduleId) throws Exception {
        throw new Exception("No module found: " + moduleId);
    }

    public IBinder a(String className) {
        return null;
    }
}
