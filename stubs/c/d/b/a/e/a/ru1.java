// Ads-SDK stand-in for AppHelper.java's ads half (hybrid encryption parameters): nothing loads.
package c.d.b.a.e.a;

public class ru1 {
    public Kem j() {
        return null;
    }

    public Dem k() {
        return null;
    }

    public lu1 l() {
        return null;
    }

    public static class Kem {
        public yu1 j() {
            return null;
        }

        public av1 k() {
            return null;
        }
    }

    public static class Dem {
        public Object j() {
            return null;
        }
    }
}
