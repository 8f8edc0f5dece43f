// Ads-SDK stand-in for AppHelper.java's ads half (function): nothing loads.
package c.d.b.a.e.a;

public interface rl<F, T> {
    T a(F from);
}
