/*
 * Tests several small value types: a transferable carrying a Payload, a Range clamped to a span,
 * Segment ordering, and the values held by ConfigException.
 */
package app.table;

import static org.junit.Assert.*;

import com.intellij.config.ConfigException;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ValuesTest {
    @Test
    public void clipboardGivesThePayloadForTheNodeFlavorOnly() throws Exception {
        // A Clipboard made with a name is local to the test and does not touch the system
        // clipboard.
        Clipboard clipboard = new Clipboard("test");
        Payload payload = new Payload();
        clipboard.setContents(new DataTransferable(payload), null);
        assertSame(payload, clipboard.getData(NodeFlavors.getFlavor()));
        try {
            clipboard.getData(DataFlavor.stringFlavor);
            fail();
        } catch (UnsupportedFlavorException expected) {
        }
    }

    @Test
    public void rangeResolvesAgainstItsSpanAndInvalidatesOnChange() {
        Animator animator = new Animator();
        Range range = new Range(animator, 10, 25);
        // For the span 10 to 25, -3 clamps to the start 10, and 4 is counted from the start,
        // giving 14.
        assertEquals(10, range.resolve(-3), 0);
        assertEquals(14, range.resolve(4), 0);
        range.update(4);
        assertEquals(14, range.getValue(), 0);
        // An update with the unchanged 4 leaves the animator valid; 5 invalidates it while
        // getValue still reports 14.
        range.update(4);
        assertFalse(animator.invalid);
        range.update(5);
        assertTrue(animator.invalid);
        assertEquals(14, range.getValue(), 0);
    }

    @Test
    public void segmentsSortByValue() {
        Segment high = new Segment(null, 3, 0, 1, null);
        Segment low = new Segment(null, -1, 5, 9, null);
        Segment mid = new Segment(null, 2, 0, 0, high);
        List<Segment> segments = Arrays.asList(high, low, mid);
        // Only the second argument sets the order, -1, 2, 3; the larger other values of low do not
        // move it.
        Collections.sort(segments);
        assertEquals(Arrays.asList(low, mid, high), segments);
    }

    @Test
    public void configValuesAreSetAndRead() {
        assertNotNull(ConfigException.getValues());
        String[] values = {"a", "b"};
        ConfigException.setValues(values);
        // setValues keeps the given array itself, not a copy.
        assertSame(values, ConfigException.getValues());
    }
}
