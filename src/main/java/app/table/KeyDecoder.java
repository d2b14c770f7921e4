package app.table;

/**
 * Stand-in for the hidden-string decoder: it decodes nothing and hands the given value back.
 */
final class KeyDecoder {
    static KeyDecoder create(long seed, long salt, Object context) {
        return new KeyDecoder();
    }

    long decode(long value) {
        return value;
    }
}
