/*
 * Tests TaskContext composition. plus chains ThreadLocalContextElements, each keyed by its
 * ThreadLocal through ThreadLocalContextKey, and fold with ServiceFactory(20) counts the elements
 * visited. minusKey removes an element by key, and EmptyContext acts as the empty context and as
 * an element of its own. The last checks use swapValue and setValue to swap a value into a
 * ThreadLocal and restore it.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Contexts: elements keyed once, folds in order, and the thread-local element's swap and restore. */
public class TaskContextTest {
    /**
     * Shared by several elements, which therefore share one key.
     */
    private final ThreadLocal<Object> slot = new ThreadLocal<>();

    @Test
    public void theContainersFoldCountsTheElementsOfACombinedContext() {
        ThreadLocalContextElement first = new ThreadLocalContextElement(1, slot);
        ThreadLocalContextElement other = new ThreadLocalContextElement(2, new ThreadLocal());
        TaskContext both = EmptyContext.INSTANCE.plus(first).plus(other);
        assertEquals(2, both.fold(0, new ServiceFactory(20)));
        assertEquals(0, EmptyContext.INSTANCE.fold(0, new ServiceFactory(20)));
        // A new key object over the same slot still finds first, so keys match by their
        // ThreadLocal rather than by identity.
        assertSame(first, both.get(new ThreadLocalContextKey(slot)));
    }

    @Test
    public void anElementOverTheSameThreadLocalReplacesTheOldOneAndMinusKeyDropsIt() {
        ThreadLocalContextElement first = new ThreadLocalContextElement(1, slot);
        ThreadLocalContextElement second = new ThreadLocalContextElement(2, slot);
        ThreadLocalContextElement other = new ThreadLocalContextElement(3, new ThreadLocal());
        // second replaces first because both sit over slot, so the fold counts 2, not 3.
        TaskContext context = first.plus(other).plus(second);
        assertSame(second, context.get(second.getKey()));
        assertEquals(2, context.fold(0, new ServiceFactory(20)));
        // Removing second leaves only other, returned as the element itself rather than wrapped.
        assertSame(other, context.minusKey(second.getKey()));
        assertSame(EmptyContext.INSTANCE, first.minusKey(first.getKey()));
        // Removing a key the element does not have returns the element unchanged.
        assertSame(first, first.minusKey(other.getKey()));
    }

    @Test
    public void swapInstallsTheValueAndSetValueRestoresThePreviousOne() {
        slot.set("before");
        ThreadLocalContextElement element = new ThreadLocalContextElement(7, slot);
        // swapValue puts the element's value 7 into slot and returns what slot held before,
        // "before"; setValue then puts it back.
        Object previous = element.swapValue(element);
        assertEquals(7, slot.get());
        element.setValue(previous);
        assertEquals("before", slot.get());
    }

    @Test
    public void theEmptyContextIsItsOwnKeyAsAnElementAndHoldsNothingAsAContext() {
        EmptyContext empty = EmptyContext.instance;
        assertSame(EmptyContext.INSTANCE, empty);
        // As an element, the empty context matches its own key, yet as a context, get with that
        // same key finds nothing.
        assertSame(empty, empty.findElement(empty));
        assertNull(empty.findElement(new ThreadLocalContextKey(slot)));
        assertNull(empty.get(empty));
        ThreadLocalContextElement element = new ThreadLocalContextElement(1, slot);
        assertSame(element, empty.combineWith(element));
        // foldElements visits the empty context once as an element, while fold over it visits
        // nothing.
        assertEquals(1, empty.foldElements(0, new ServiceFactory(20)));
    }
}
