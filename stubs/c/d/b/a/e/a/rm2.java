// Ads-SDK stand-in for AppHelper.java's ads half (HTTP response): nothing loads.
package c.d.b.a.e.a;

import java.util.List;
import java.util.Map;

public class rm2 {
    public byte[] b;
    public Map<String, String> c;
    public List d;
}
