package throttle;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Remembers, per key, when it was last marked, so a repeated action can be refused within an
 * interval. The marks live in memory only.
 */
public class ClickThrottle {
    private static final Map<String, Long> marks = new HashMap<>();

    /**
     * True while less than the given interval has passed since the key was last marked.
     */
    public static synchronized boolean isThrottled(TimeUnit unit, long interval, String key) {
        Long last = marks.get(key);
        return last != null && SystemClock.elapsedRealtime() - last < unit.toMillis(interval);
    }

    public static synchronized void mark(String key) {
        marks.put(key, SystemClock.elapsedRealtime());
    }
}
