/*
 * Keeps one shared int value behind a lazily created singleton that uses double-checked locking;
 * the value itself is a plain field that callers read and write with get and set.
 */
package app.common;

public class Counter {
    public static Counter instance;
    public int value;

    public static Counter getInstance() {
        if (instance == null) {
            synchronized (Counter.class) {
                if (instance == null) instance = new Counter();
            }
        }
        return instance;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
