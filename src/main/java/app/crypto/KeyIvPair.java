/*
 * Pairs a key byte array with an IV byte array, both stored as the given references.
 */
package app.crypto;

public final class KeyIvPair {
    public final byte[] key;
    public final byte[] iv;

    public KeyIvPair(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
