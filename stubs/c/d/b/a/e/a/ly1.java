// Ads-SDK stand-in for AppHelper.java's ads half (byte string): nothing loads.
package c.d.b.a.e.a;

import java.util.Arrays;

public class ly1 {
    public static ly1 b = new ly1(new byte[0]);
    private final byte[] bytes;

    private ly1(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ly1 a(byte[] bytes, int offset, int length) {
        return new ly1(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public static ly1 a(String text) {
        return new ly1(text.getBytes(a02.a));
    }

    public int size() {
        return bytes.length;
    }

    public byte c(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ly1 && Arrays.equals(bytes, ((ly1) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
