/*
 * Clearing Counter.instance first, then incrementing twice through separate getInstance calls,
 * must read 2, so every call reaches one shared Counter.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CounterTest {

    @Test
    public void oneCounterForTheWholeApp() {
        Counter.instance = null;
        Counter.getInstance().setValue(Counter.getInstance().getValue() + 1);
        Counter.getInstance().setValue(Counter.getInstance().getValue() + 1);
        assertEquals(2, Counter.getInstance().getValue());
    }
}
