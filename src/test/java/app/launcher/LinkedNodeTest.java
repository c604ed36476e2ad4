/*
 * Exercises LinkedNode in two roles: as a node of a circular doubly linked list with a self-linked
 * header, and as a Map.Entry compared against SimpleEntry. The four-argument constructor splices
 * the new node in, with its third argument as the following node and its fourth as the preceding
 * one. The header's null key and value must pass through equals and hashCode.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractMap.SimpleEntry;

import org.junit.Test;

public class LinkedNodeTest {
    @Test
    public void newNodeLinksItselfBetweenItsNeighbours() {
        LinkedNode header = new LinkedNode();
        assertSame(header, header.next);
        assertSame(header, header.prev);
        LinkedNode first = new LinkedNode(null, "a", header, header);
        LinkedNode second = new LinkedNode(first, "b", header, first);
        // header <-> first <-> second <-> header
        assertSame(second, first.next);
        assertSame(header, second.next);
        assertSame(second, header.prev);
        assertSame(first, second.prev);
    }

    @Test
    public void followsTheMapEntryContract() {
        LinkedNode header = new LinkedNode();
        LinkedNode node = new LinkedNode(null, "a", header, header);
        // setValue returns the previous value: null on a fresh node, then the 1 set just before.
        assertNull(node.setValue(1));
        assertEquals(1, node.setValue(2));
        SimpleEntry<String, Integer> same = new SimpleEntry<>("a", 2);
        assertEquals(node, same);
        // Map.Entry's hashCode is the key's hash XOR the value's hash, so matching SimpleEntry's
        // hash shows the node follows that formula.
        assertEquals(same.hashCode(), node.hashCode());
        assertEquals("a=2", node.toString());
        // Changing either the value or the key alone breaks equality.
        assertNotEquals(node, new SimpleEntry<>("a", 3));
        assertNotEquals(node, new SimpleEntry<>("b", 2));
        // The header has a null key and value, which must not throw.
        assertEquals(header, new SimpleEntry<>(null, null));
        // Under that formula a null key and a null value each hash to 0, and 0 ^ 0 = 0.
        assertEquals(0, header.hashCode());
    }
}
