// Ads-SDK stand-in for AppHelper.java's ads half (point format enum): nothing loads.
package c.d.b.a.e.a;

public enum zw1 {
    UNCOMPRESSED, DO_NOT_USE_CRUNCHY_UNCOMPRESSED, COMPRESSED
}
