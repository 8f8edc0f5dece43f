// Ads-SDK stand-in for AppHelper.java's ads half (protobuf message): nothing loads.
package c.d.b.a.e.a;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;

public class xz1 implements g12 {
    public o22 zzino = o22.b();

    public g12 g() {
        return this;
    }

    public static Object a(Method method, Object target) {
        return null;
    }

    public static xz1 a(xz1 defaultInstance, byte[] bytes, int length, jz1 registry) {
        return defaultInstance;
    }

    public static xz1 a(xz1 message) {
        return message;
    }

    public static class b_2 extends xz1 {
        public Extensions zzinr;
    }

    public static class e_2 {
    }

    public static class Extensions {
        public Iterator b() {
            return Collections.emptyIterator();
        }
    }
}
