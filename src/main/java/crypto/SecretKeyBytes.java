package crypto;

import keys.SecretKeyAccess;

/** Key material held as bytes; only its size is exposed. */
public final class SecretKeyBytes {
    private final Bytes bytes;

    private SecretKeyBytes(Bytes bytes) {
        this.bytes = bytes;
    }

    /**
     * Requires a non-null access proof; null bytes throw in Bytes.wrap.
     */
    public static SecretKeyBytes create(byte[] bytes, SecretKeyAccess proof) {
        if (proof == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new SecretKeyBytes(Bytes.wrap(bytes));
    }

    /** Returns the size of the key in bytes. */
    public int size() {
        return bytes.length();
    }
}
