/*
 * Checks that Counter.increment reads the count through getCount and writes one more through
 * setCount, turning 41 into 42 here.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CounterTest {
    @Test
    public void incrementAddsOne() {
        Counter counter = new Counter() {
            int count = 41;
            @Override public int getCount() { return count; }
            @Override public Object getValue() { return null; }
            @Override public void setCount(int i) { count = i; }
        };
        Counter.increment(counter);
        assertEquals(42, counter.getCount());
    }
}
