/*
 * Tests the named realizer configurations reached through NodeRealizer.getConfigs. It covers
 * registering, replacing and removing names, looking up a value by its class key, and setting a
 * config on a realizer. A recording realizer and an ej entry append their callbacks to one list,
 * so each test can assert the exact order in which setting a config fires them.
 */
package app.table;

import static org.junit.Assert.*;

import a.g.ej;
import a.g.hd;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RealizerConfigsTest {
    private final RealizerConfigs configs = NodeRealizer.getConfigs();
    /**
     * Shared by both recorders; its toString, such as "[apply, configChanged, refresh]", is what
     * the tests compare.
     */
    private final List<String> calls = new ArrayList<String>();

    private NodeRealizer recordingRealizer() {
        return new NodeRealizer() {
            void configChanged() {
                calls.add("configChanged");
            }

            void refresh() {
                calls.add("refresh");
            }
        };
    }

    /**
     * Builds a config map whose ej entry, keyed by ej.class, adds "apply" when that config is set
     * on a realizer.
     */
    private Map withActivator() {
        Map props = configs.createMap();
        props.put(ej.class, new ej() {
            public void apply(NodeRealizer realizer) {
                calls.add("apply");
            }
        });
        return props;
    }

    @Test
    public void addedConfigIsLookedUpAndSetOnARealizer() {
        hd shape = new hd() {};
        Map props = withActivator();
        props.put(hd.class, shape);
        configs.addConfig("round", props);
        configs.addConfig("square", configs.createMap());

        // A lookup gives the value stored under the class key, or null when the config lacks that
        // key, the name is unknown, or nothing was stored under the requested class.
        assertSame(shape, configs.lookup("round", hd.class));
        assertNull(configs.lookup("square", hd.class));
        assertNull(configs.lookup("missing", hd.class));
        assertNull(configs.lookup("round", String.class));

        NodeRealizer realizer = recordingRealizer();
        assertSame(configs.getDefaultConfig(), realizer.config);
        configs.setConfig(realizer, "round");
        // Setting the same name a second time fires nothing more, so the list holds one apply,
        // then one configChanged, then one refresh.
        configs.setConfig(realizer, "round");
        assertEquals("[apply, configChanged, refresh]", calls.toString());
    }

    @Test
    public void secondAddReplacesAndIsAppliedAgain() {
        NodeRealizer realizer = recordingRealizer();
        configs.addConfig("replaced", withActivator());
        configs.setConfig(realizer, "replaced");
        // Re-adding under the name replaces its map, so setting it again fires configChanged and
        // refresh once more but no apply, as the new map has no ej entry.
        configs.addConfig("replaced", configs.createMap());
        configs.setConfig(realizer, "replaced");
        assertNull(configs.lookup("replaced", ej.class));
        assertEquals("[apply, configChanged, refresh, configChanged, refresh]", calls.toString());
    }

    @Test
    public void unknownNameThrowsWithTheNameQuoted() {
        NodeRealizer realizer = new NodeRealizer();
        try {
            configs.setConfig(realizer, "nowhere");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("\"nowhere\""));
        }
        // A failed set leaves the realizer on the default config.
        assertSame(configs.getDefaultConfig(), realizer.config);
    }

    @Test
    public void configNamesAreALiveReadOnlyView() {
        configs.addConfig("live", configs.createMap());
        assertTrue(configs.getConfigNames().contains("live"));
        configs.removeConfig("live");
        assertFalse(configs.getConfigNames().contains("live"));
        try {
            configs.getConfigNames().add("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void installConfigAppliesAnUnregisteredConfig() {
        NodeRealizer realizer = recordingRealizer();
        // installConfig applies a config under the given name and fires the same three callbacks
        // in order, without adding that name to getConfigNames.
        RealizerConfigs.installConfig(realizer, "private", withActivator());
        assertEquals("private", realizer.config.name);
        assertFalse(configs.getConfigNames().contains("private"));
        assertEquals("[apply, configChanged, refresh]", calls.toString());
    }
}
