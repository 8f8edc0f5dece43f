// Stand-in for the ads SDK's internal singleton that holds its crash reporter, used by AppHelper.java's ads half: nothing loads.
package c.d.b.a.a.y;

import c.d.b.a.e.a.xk;

public class r {
    public static r B;
    public xk g;
}
