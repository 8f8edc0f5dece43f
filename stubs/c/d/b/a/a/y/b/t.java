// Stand-in for the ads SDK's internal coded error, used by AppHelper.java's ads half: nothing loads.
package c.d.b.a.a.y.b;

public class t extends Exception {
    public int a;
}
