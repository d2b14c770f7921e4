/*
 * Node realizer tied to one RealizerConfig. Every realizer shares a single static RealizerConfigs,
 * reached through getConfigs, and a dirty flag, set by configChanged and cleared by refresh, marks
 * a pending reconfiguration.
 */
package app.table;

/**
 * A node realizer; its configuration comes from the shared RealizerConfigs.
 */
public class NodeRealizer {
    private static final RealizerConfigs CONFIGS = new RealizerConfigs(null);

    static Class class$a$g$hd;
    static Class class$a$g$iv;
    static Class class$a$g$hL;
    static Class class$a$g$hA;
    static Class class$a$g$R;
    static Class class$a$g$jP;
    static Class class$a$g$i8;
    static Class class$a$g$kP;
    static Class class$a$g$kw;
    static Class class$a$g$bd;
    static Class class$a$g$kv;
    static Class class$a$g$a$A;
    static Class class$a$g$lv;
    static Class class$a$g$ej;
    static Class class$a$g$d0;
    static Class class$a$g$kj;
    static Class class$a$g$kY;

    /**
     * This initializer runs for each instance, so every new realizer takes whatever
     * getDefaultConfig returns at construction time.
     */
    RealizerConfig config = CONFIGS.getDefaultConfig();
    boolean dirty;

    public static RealizerConfigs getConfigs() {
        return CONFIGS;
    }

    /**
     * Turns a missing class into an IllegalArgumentException that carries the class name and the
     * original cause.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /**
     * Marks the realizer dirty; refresh brings it up to date.
     */
    void configChanged() {
        dirty = true;
    }

    void refresh() {
        dirty = false;
    }
}
