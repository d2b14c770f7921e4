/*
 * Stores named RealizerConfig objects and applies them to NodeRealizer instances. createConfig
 * builds a config by reading one implementation per known class from a properties map keyed by
 * Class objects. addConfig stores that config by name, while installConfig attaches it to a
 * realizer without storing it. lookup goes the other way, mapping a Class back to the matching
 * slot of a named config. Classes are resolved by name on first use and cached in static fields of
 * NodeRealizer, a cache that lookup and createConfig share.
 */
package app.table;

import a.g.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named configurations for node realizers. Every configuration holds one
 * implementation per looked-up type.
 */
public final class RealizerConfigs {
    /**
     * Computed once when the class loads, from a KeyDecoder; several methods derive a local key
     * from it by XOR with a fixed constant.
     */
    private static final long KEY = KeyDecoder.create(-6110265313861851849L,
            -2040954968530335926L, null).decode(243044178311500L);
    /**
     * Maps configuration names to RealizerConfig objects, and putting an existing name replaces
     * the old entry. The HashMap is not synchronized, so concurrent changes need outside locking.
     */
    Map configs;
    /**
     * Read-only live view of the keys of configs: it shows later additions and removals, and any
     * attempt to modify it throws UnsupportedOperationException.
     */
    Set configNames;
    /**
     * Created under the name DEFAULT and never put into configs, so getConfig and lookup cannot
     * reach it by name unless a config with that name is added separately.
     */
    private final RealizerConfig defaultConfig;

    private RealizerConfigs() {
        long key = KEY ^ 0x1d9a3bc1338L;
        defaultConfig = new RealizerConfig("DEFAULT");
        configs = new HashMap();
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Creates a map that can be used as argument for {@link
     * #addConfig(String, Map)}.
     * @return a map for generic configuration properties.
     */
    public Map createMap() {
        // Returns a fresh empty HashMap on every call; createConfig reads entries with Class
        // objects as keys, so entries under other keys are ignored.
        return new HashMap();
    }

    /**
     * Adds the configuration that is described by the given properties map to this instance.
     * @param name the name of the configuration that is supposed to be added.
     * @param props the properties map, keyed by class.
     */
    public void addConfig(String name, Map props) {
        // createConfig copies the implementation references out of props at this point, so later
        // edits to props do not change the stored config. A null props throws NullPointerException
        // before anything is stored.
        RealizerConfig config = createConfig(name, props);
        // Replaces any config stored under the same name. Realizers already holding the old config
        // keep it, since nothing here touches them.
        configs.put(name, config);
    }

    /**
     * Looks up the implementation stored with the given configuration.
     * @param configKey name of the configuration to use
     *
     * @return the implementation of the given configuration that
     *         matches class <code>clazz</code> (or <code>null</code>, if no such
     *         configuration or implementation exists).
     */
    public Object lookup(String configKey, Class clazz) {
        long key = KEY ^ 0x39135c985fc8L;

        RealizerConfig config;
        Class class0;

        try {
            config = (RealizerConfig) configs.get(configKey);

            // An unknown name returns null before any class is resolved. A known name with an
            // empty slot also returns null, so the result cannot tell these cases apart.
            if (config == null) {
                return null;
            }

            try {
                // Each block resolves one class by name through NodeRealizer.class$ on first use,
                // caches it in a static field of NodeRealizer and reuses the cached value
                // afterwards.
                if (NodeRealizer.class$a$g$hd == null) {
                    class0 = (NodeRealizer.class$a$g$hd = NodeRealizer.class$("a.g.hd"));
                } else {
                    class0 = NodeRealizer.class$a$g$hd;
                }
            } catch (IllegalArgumentException e) {
                // The catch only rethrows, so an IllegalArgumentException from resolution ends the
                // lookup unchanged and no later class is checked.
                throw e;
            }

            // Classes are compared by identity, so a subclass of a key class does not match. A
            // null clazz matches none and ends with null.
            if (clazz == class0) {
                return config.hdImpl;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        try {
            if (NodeRealizer.class$a$g$iv == null) {
                class0 = (NodeRealizer.class$a$g$iv = NodeRealizer.class$("a.g.iv"));
            } else {
                class0 = NodeRealizer.class$a$g$iv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // Checks run in a fixed order and stop at the first match, so a class near the end of the
        // chain makes every earlier class get resolved first.
        if (clazz == class0) {
            return config.ivImpl;
        }

        try {
            if (NodeRealizer.class$a$g$hL == null) {
                class0 = (NodeRealizer.class$a$g$hL = NodeRealizer.class$("a.g.hL"));
            } else {
                class0 = NodeRealizer.class$a$g$hL;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // Example: clazz is the class named a.g.hL. The hd and iv checks fail, this one matches,
        // and hLImpl is returned, which may itself be null.
        if (clazz == class0) {
            return config.hLImpl;
        }

        try {
            if (NodeRealizer.class$a$g$hA == null) {
                class0 = (NodeRealizer.class$a$g$hA = NodeRealizer.class$("a.g.hA"));
            } else {
                class0 = NodeRealizer.class$a$g$hA;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.hAImpl;
        }

        try {
            if (NodeRealizer.class$a$g$R == null) {
                class0 = (NodeRealizer.class$a$g$R = NodeRealizer.class$("a.g.R"));
            } else {
                class0 = NodeRealizer.class$a$g$R;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // Each class here also appears once in createConfig, which fills the slot this branch
        // returns; the two chains must list the same classes to stay in step.
        if (clazz == class0) {
            return config.rImpl;
        }

        try {
            if (NodeRealizer.class$a$g$jP == null) {
                class0 = (NodeRealizer.class$a$g$jP = NodeRealizer.class$("a.g.jP"));
            } else {
                class0 = NodeRealizer.class$a$g$jP;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.jPImpl;
        }

        try {
            if (NodeRealizer.class$a$g$i8 == null) {
                class0 = (NodeRealizer.class$a$g$i8 = NodeRealizer.class$("a.g.i8"));
            } else {
                class0 = NodeRealizer.class$a$g$i8;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.i8Impl;
        }

        try {
            // Once any earlier call has cached this class, this branch skips class$ entirely; the
            // first call in the process pays the resolution for every class it reaches.
            if (NodeRealizer.class$a$g$kP == null) {
                class0 = (NodeRealizer.class$a$g$kP = NodeRealizer.class$("a.g.kP"));
            } else {
                class0 = NodeRealizer.class$a$g$kP;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.kPImpl;
        }

        try {
            if (NodeRealizer.class$a$g$kw == null) {
                class0 = (NodeRealizer.class$a$g$kw = NodeRealizer.class$("a.g.kw"));
            } else {
                class0 = NodeRealizer.class$a$g$kw;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.kwImpl;
        }

        try {
            if (NodeRealizer.class$a$g$bd == null) {
                class0 = (NodeRealizer.class$a$g$bd = NodeRealizer.class$("a.g.bd"));
            } else {
                class0 = NodeRealizer.class$a$g$bd;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.bdImpl;
        }

        try {
            if (NodeRealizer.class$a$g$kv == null) {
                class0 = (NodeRealizer.class$a$g$kv = NodeRealizer.class$("a.g.kv"));
            } else {
                class0 = NodeRealizer.class$a$g$kv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.kvImpl;
        }

        try {
            if (NodeRealizer.class$a$g$a$A == null) {
                class0 = (NodeRealizer.class$a$g$a$A = NodeRealizer.class$("a.g.a.A"));
            } else {
                class0 = NodeRealizer.class$a$g$a$A;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.aImpl;
        }

        try {
            if (NodeRealizer.class$a$g$lv == null) {
                class0 = (NodeRealizer.class$a$g$lv = NodeRealizer.class$("a.g.lv"));
            } else {
                class0 = NodeRealizer.class$a$g$lv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.lvImpl;
        }

        try {
            if (NodeRealizer.class$a$g$ej == null) {
                class0 = (NodeRealizer.class$a$g$ej = NodeRealizer.class$("a.g.ej"));
            } else {
                class0 = NodeRealizer.class$a$g$ej;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // The ej slot returned here is the same object that applyConfig calls apply on when a
        // config is set on a realizer.
        if (clazz == class0) {
            return config.ejImpl;
        }

        try {
            if (NodeRealizer.class$a$g$d0 == null) {
                class0 = (NodeRealizer.class$a$g$d0 = NodeRealizer.class$("a.g.d0"));
            } else {
                class0 = NodeRealizer.class$a$g$d0;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.d0Impl;
        }

        try {
            if (NodeRealizer.class$a$g$kj == null) {
                class0 = (NodeRealizer.class$a$g$kj = NodeRealizer.class$("a.g.kj"));
            } else {
                class0 = NodeRealizer.class$a$g$kj;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        if (clazz == class0) {
            return config.kjImpl;
        }

        try {
            if (NodeRealizer.class$a$g$kY == null) {
                class0 = (NodeRealizer.class$a$g$kY = NodeRealizer.class$("a.g.kY"));
            } else {
                class0 = NodeRealizer.class$a$g$kY;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // The last class acts as the fallback: a clazz matching none of the seventeen classes,
        // null included, gets null. Example: the class named a.g.kY makes all seventeen classes
        // resolve and returns kYImpl.
        return (clazz == class0) ? config.kYImpl : null;
    }

    /**
     * Returns the default configuration.
     */
    RealizerConfig getDefaultConfig() {
        // Always returns the same instance; it is never stored in configs, so it never appears in
        // getConfigNames.
        return defaultConfig;
    }

    /**
     * Returns the requested configuration.
     * @throws IllegalArgumentException if given config does not exist
     */
    RealizerConfig getConfig(String name) {
        long key = KEY ^ 0x7dd0a4178973L;

        // HashMap accepts a null key, so a null name gives null here, and the exception message
        // then shows the word null in quotes.
        RealizerConfig config = (RealizerConfig) configs.get(name);

        try {
            if (config == null) {
                // The message quotes the requested name, and the surrounding catch only rethrows,
                // so callers receive this exception as thrown.
                throw new IllegalArgumentException(
                        "Given configuration for GenericNodeRealizer does not exist: \"" +
                    name + "\"");
            }

            return config;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Sets the configuration for the given node realizer.
     */
    public void setConfig(NodeRealizer nr, String name) {
        // getConfig runs first, so an unknown name throws IllegalArgumentException before nr is
        // changed.
        RealizerConfig config = getConfig(name);

        try {
            // Identity check: setting the config a realizer already holds does nothing, so
            // configChanged and refresh are not repeated. A different config object with the same
            // contents is still applied.
            if (nr.config != config) {
                nr.config = config;
                applyConfig(nr);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Returns the set of config names.
     */
    public Set getConfigNames() {
        return configNames;
    }

    /**
     * Removes the configuration with the specified name.
     */
    public void removeConfig(String name) {
        configs.remove(name);
    }

    /**
     * Requires nr.config to be non-null, since its ej slot is read first. A config without that
     * slot still gets configChanged and refresh.
     */
    static void applyConfig(NodeRealizer nr) {
        ej activator = nr.config.ejImpl;

        try {
            if (activator != null) {
                // If apply throws, configChanged and refresh are skipped, and nr keeps the new
                // config without being refreshed.
                activator.apply(nr);
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        nr.configChanged();
        nr.refresh();
    }

    /**
     * Initializes given np with configuration.
     */
    static void installConfig(NodeRealizer np, String name, Map props) {
        // Unlike setConfig, the config built from props is not stored in configs, so no name
        // lookup finds it, and applyConfig runs without any identity check.
        RealizerConfig config = createConfig(name, props);
        np.config = config;
        applyConfig(np);
    }

    private static RealizerConfig createConfig(
        String name, Map props) {
        long key = KEY ^ 0x59d547030afaL;

        // Every slot is read with props.get using a resolved Class as key and cast to the slot's
        // type. A missing entry leaves the slot null. A value of the wrong type throws
        // ClassCastException, and the half-filled config is never returned.
        RealizerConfig config = new RealizerConfig(name);
        Class class0;

        try {
            if (NodeRealizer.class$a$g$hd == null) {
                class0 = (NodeRealizer.class$a$g$hd = NodeRealizer.class$("a.g.hd"));
            } else {
                class0 = NodeRealizer.class$a$g$hd;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // Example: a map holding only an entry for the class named a.g.hd yields a config where
        // hdImpl is set and all other slots are null.
        config.hdImpl = (hd) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$iv == null) {
                class0 = (NodeRealizer.class$a$g$iv = NodeRealizer.class$("a.g.iv"));
            } else {
                class0 = NodeRealizer.class$a$g$iv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.ivImpl = (iv) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$hL == null) {
                class0 = (NodeRealizer.class$a$g$hL = NodeRealizer.class$("a.g.hL"));
            } else {
                class0 = NodeRealizer.class$a$g$hL;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.hLImpl = (hL) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$hA == null) {
                class0 = (NodeRealizer.class$a$g$hA = NodeRealizer.class$("a.g.hA"));
            } else {
                class0 = NodeRealizer.class$a$g$hA;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.hAImpl = (hA) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$R == null) {
                class0 = (NodeRealizer.class$a$g$R = NodeRealizer.class$("a.g.R"));
            } else {
                class0 = NodeRealizer.class$a$g$R;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.rImpl = (R) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$jP == null) {
                class0 = (NodeRealizer.class$a$g$jP = NodeRealizer.class$("a.g.jP"));
            } else {
                class0 = NodeRealizer.class$a$g$jP;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.jPImpl = (jP) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$i8 == null) {
                class0 = (NodeRealizer.class$a$g$i8 = NodeRealizer.class$("a.g.i8"));
            } else {
                class0 = NodeRealizer.class$a$g$i8;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.i8Impl = (i8) props.get(class0);

        try {
            // Class resolution here shares the cache with lookup, so whichever method runs first
            // resolves the class and the other reuses it.
            if (NodeRealizer.class$a$g$kP == null) {
                class0 = (NodeRealizer.class$a$g$kP = NodeRealizer.class$("a.g.kP"));
            } else {
                class0 = NodeRealizer.class$a$g$kP;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.kPImpl = (kP) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$kw == null) {
                class0 = (NodeRealizer.class$a$g$kw = NodeRealizer.class$("a.g.kw"));
            } else {
                class0 = NodeRealizer.class$a$g$kw;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.kwImpl = (kw) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$bd == null) {
                class0 = (NodeRealizer.class$a$g$bd = NodeRealizer.class$("a.g.bd"));
            } else {
                class0 = NodeRealizer.class$a$g$bd;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.bdImpl = (bd) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$kv == null) {
                class0 = (NodeRealizer.class$a$g$kv = NodeRealizer.class$("a.g.kv"));
            } else {
                class0 = NodeRealizer.class$a$g$kv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.kvImpl = (kv) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$a$A == null) {
                class0 = (NodeRealizer.class$a$g$a$A = NodeRealizer.class$("a.g.a.A"));
            } else {
                class0 = NodeRealizer.class$a$g$a$A;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.aImpl = (a.g.a.A) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$lv == null) {
                class0 = (NodeRealizer.class$a$g$lv = NodeRealizer.class$("a.g.lv"));
            } else {
                class0 = NodeRealizer.class$a$g$lv;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.lvImpl = (lv) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$ej == null) {
                class0 = (NodeRealizer.class$a$g$ej = NodeRealizer.class$("a.g.ej"));
            } else {
                class0 = NodeRealizer.class$a$g$ej;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        // This is the slot applyConfig reads and calls apply on; without it, installConfig and
        // setConfig only notify and refresh the realizer.
        config.ejImpl = (ej) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$d0 == null) {
                class0 = (NodeRealizer.class$a$g$d0 = NodeRealizer.class$("a.g.d0"));
            } else {
                class0 = NodeRealizer.class$a$g$d0;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.d0Impl = (d0) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$kj == null) {
                class0 = (NodeRealizer.class$a$g$kj = NodeRealizer.class$("a.g.kj"));
            } else {
                class0 = NodeRealizer.class$a$g$kj;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.kjImpl = (kj) props.get(class0);

        try {
            if (NodeRealizer.class$a$g$kY == null) {
                class0 = (NodeRealizer.class$a$g$kY = NodeRealizer.class$("a.g.kY"));
            } else {
                class0 = NodeRealizer.class$a$g$kY;
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }

        config.kYImpl = (kY) props.get(class0);

        return config;
    }

    // Package-level constructor delegating to the private one.
    RealizerConfigs(Initializer init) {
        this();
    }
}
