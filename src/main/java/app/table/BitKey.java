package app.table;

/**
 * Stand-in for the hidden-string key: it mixes nothing and hands the given value back.
 */
final class BitKey {
    static BitKey intern(long seed, long salt, Object context) {
        return new BitKey();
    }

    long mix(long value) {
        return value;
    }
}
