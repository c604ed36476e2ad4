/*
 * Checks ParentNode's child array and two operations over it. The array grows and rejects the node
 * itself and null. Grouping.findDependents collects a whole subtree into one WidgetGroup. copyFrom
 * rebuilds children through a map from originals to copies, dropping children that have no copy.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** A widget container's children: how they are held, grouped and copied. */
public class ParentNodeTest {
    @Test
    public void childrenGrowPastFourAndSkipSelfAndNull() {
        ParentNode node = new ParentNode();
        // Adding the node to itself and adding null are both ignored; childCount counts only the
        // five requests.
        node.addChild(node);
        node.addChild(null);
        for (int i = 0; i < 5; i++) {
            node.addChild(new MeasureRequest());
        }
        assertEquals(5, node.childCount);
        // The array grew to eight slots to hold the fifth child.
        assertEquals(8, node.children.length);
    }

    @Test
    public void aGroupTakesEveryDescendant() {
        ParentNode root = new ParentNode();
        ParentNode inner = new ParentNode();
        MeasureRequest leaf = new MeasureRequest();
        MeasureRequest deep = new MeasureRequest();
        root.addChild(leaf);
        root.addChild(inner);
        inner.addChild(deep);
        ArrayList groups = new ArrayList();
        // Collection visits the tree depth-first, parent before children, in insertion order:
        // root, leaf, inner, deep.
        WidgetGroup group = Grouping.findDependents(root, 0, groups, null);
        // Exactly one group is created; it is both returned and added to the list passed in.
        assertEquals(Arrays.asList(group), groups);
        assertEquals(Arrays.asList(root, leaf, inner, deep), group.widgets);
    }

    @Test
    public void aCopyHoldsTheCopiesOfItsChildren() {
        ParentNode source = new ParentNode();
        MeasureRequest child = new MeasureRequest();
        MeasureRequest unmapped = new MeasureRequest();
        // The child refers back to its parent, so a copy must remap that reference through the
        // map.
        child.maxSizeRequest = source;
        child.width = 42;
        source.addChild(child);
        source.addChild(unmapped);
        ParentNode copy = new ParentNode();
        MeasureRequest childCopy = new MeasureRequest();
        HashMap copies = new HashMap();
        copies.put(source, copy);
        copies.put(child, childCopy);
        // The child is copied first; its maxSizeRequest becomes the parent's copy via the map.
        childCopy.copyFrom(child, copies);
        // unmapped has no entry in the map, so the copy holds only childCopy and its count is 1.
        copy.copyFrom(source, copies);
        assertEquals(1, copy.childCount);
        assertSame(childCopy, copy.children[0]);
        assertSame(copy, childCopy.maxSizeRequest);
        assertEquals(42, childCopy.getWidth());
    }
}
