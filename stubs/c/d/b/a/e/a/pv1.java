// Ads-SDK stand-in for AppHelper.java's ads half (keyset message): nothing loads.
package c.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class pv1 extends xz1 {
    public static pv1 zzies;
    public List<a_2> zzier = new ArrayList<>();
    public int zzieq;

    public static class a_2 {
        public int zziev;

        public jv1 j() {
            return null;
        }

        public bw1 k() {
            return null;
        }

        public hv1 l() {
            return null;
        }
    }
}
