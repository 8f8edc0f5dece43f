// Ads-SDK stand-in for AppHelper.java's ads half (HTTP cache entry): nothing loads.
package c.d.b.a.e.a;

import java.util.List;
import java.util.Map;

public class dc2 {
    public byte[] a;
    public String b;
    public long c, d, e, f;
    public Map<String, String> g;
    public List h;
}
