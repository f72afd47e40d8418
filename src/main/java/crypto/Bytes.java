/*
 * Keeps its own copy of a byte range and compares, hashes and prints it by content, so two
 * instances holding the same bytes are equal and hash alike.
 */
package crypto;

/** Wraps a byte-array to have equals & hashCode. */
public final class Bytes {

    private final byte[] data;

    private Bytes(byte[] data, int offset, int count) {
        // The copy keeps later writes to the caller's array out; a negative count fails at
        // allocation and an out-of-range offset or count fails in arraycopy.
        this.data = new byte[count];
        System.arraycopy(data, offset, this.data, 0, count);
    }

    public static Bytes wrap(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return wrapRange(bytes, 0, bytes.length);
    }

    public static Bytes wrapRange(byte[] bytes, int offset, int count) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(bytes, offset, count);
    }

    public int length() { return data.length; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Bytes)) return false;
        return java.util.Arrays.equals(((Bytes) o).data, data);
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes(" + encoding.HexEncoder.encode(data) + ')';
    }
}
