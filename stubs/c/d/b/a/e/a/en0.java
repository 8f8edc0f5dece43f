// Ads-SDK stand-in for AppHelper.java's ads half (module listener set): nothing loads.
package c.d.b.a.e.a;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class en0 {
    public static Set a(nn0 module, Executor executor) {
        return Collections.emptySet();
    }
}
