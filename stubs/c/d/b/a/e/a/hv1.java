// Ads-SDK stand-in for AppHelper.java's ads half (key data): nothing loads.
package c.d.b.a.e.a;

public class hv1 {
    public String zzids;
    public ly1 zzidt;

    public b_2 j() {
        return b_2.UNKNOWN_KEYMATERIAL;
    }

    public enum b_2 {
        UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE
    }
}
