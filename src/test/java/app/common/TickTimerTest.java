/*
 * Drives TickTimer on Robolectric's paused main looper and records every onTick and onFinish call
 * in a shared list. The recorded order and remaining times are then compared exactly. One run goes
 * to its end; a second run is cancelled partway through.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TickTimerTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    /**
     * Uses a 1000 ms interval. It returns the started timer so the caller can cancel it.
     */
    private TickTimer start(long millis) {
        return new TickTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                calls.add("tick " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        }.start();
    }

    @Test
    public void ticksEachIntervalThenFinishesOnce() {
        start(2500);
        // Five seconds of looper time covers a 2500 ms timer. It ticks with 2500, 1500 and 500 ms
        // remaining, then finishes once, with no tick at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("tick 2500", "tick 1500", "tick 500", "finish"), calls);

        calls.clear();
        TickTimer cancelled = start(2500);
        // After one second only the ticks at 2500 and 1500 have run. The cancel then stops
        // everything, so five more seconds bring no tick and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cancelled.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("tick 2500", "tick 1500"), calls);
    }
}
