/*
 * Exercises the shared ConnectorRegistry: lookup by name and role, applying a named config to a
 * ConnectorState, unregistering, rejecting handler maps that lack a required role, and rejecting
 * unknown names.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ConnectorRegistryTest {
    /**
     * The registry is static and shared by every ConnectorState, so a name registered in one test
     * stays visible to others until it is unregistered.
     */
    private final ConnectorRegistry registry = ConnectorState.getRegistry();

    @Test
    public void registeredConfigIsAppliedToAState() {
        final List<String> seen = new ArrayList<String>();
        Map handlers = registry.getDefaultHandlers();
        handlers.put(RouterHandler.class, new RouterHandler() {
            public void handle(ConnectorState state) {
                seen.add(ConnectorState.configOf(state).name + " mode " + state.mode);
            }
        });
        registry.register("orthogonal", handlers);
        assertSame(handlers.get(BendHandler.class), registry.lookup("orthogonal", BendHandler.class));
        assertNull(registry.lookup("orthogonal", LinkStyle.class));
        // A role left unset and an unknown name both give null from lookup rather than throwing.
        assertNull(registry.lookup("unknown", BendHandler.class));

        ConnectorState state = new ConnectorState();
        assertSame(registry.getDefaultConfig(), ConnectorState.configOf(state));
        state.setFirstEndpoint(new Controller(new View(), 0, 0));
        // The first endpoint is set and the second is not, so update puts the state in mode 2.
        state.update();
        registry.applyTo(state, "orthogonal");
        registry.applyTo(state, "orthogonal");
        // The handler ran once and saw the new name in mode 2; the repeated apply added no entry,
        // and applying left the state reset to mode 1.
        assertEquals("[orthogonal mode 2]", seen.toString());
        assertEquals(1, state.mode);
        assertNull(state.firstEndpoint);

        registry.unregister("orthogonal");
        assertFalse(registry.getConfigNames().contains("orthogonal"));
    }

    @Test
    public void registerWithoutARequiredRoleKeepsTheOldEntry() {
        registry.register("kept", registry.getDefaultHandlers());
        Object old = registry.lookup("kept", PathCalculator.class);
        for (Class role : new Class[] {PathCalculator.class, BendHandler.class}) {
            Map handlers = registry.getDefaultHandlers();
            handlers.remove(role);
            try {
                registry.register("kept", handlers);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        assertSame(old, registry.lookup("kept", PathCalculator.class));
        // Each getDefaultHandlers call yields a different PathCalculator, so the identity check
        // proves the failed registers kept the old entry.
        assertNotSame(old, registry.getDefaultHandlers().get(PathCalculator.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void applyingAnUnknownNameThrows() {
        registry.applyTo(new ConnectorState(), "unknown");
    }
}
