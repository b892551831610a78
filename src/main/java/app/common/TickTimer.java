/*
 * Countdown timer driven by messages on the main looper. start records an end time on the
 * elapsed-realtime clock and sends a first tick. Each handled tick reports the time left and
 * schedules the next one, until the end is reached and onFinish runs. cancel and the handler share
 * the instance lock and the stopped flag, so a tick already queued when cancel runs is dropped.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickTimer {

    public static final int MSG_TICK = 0x01;

    public final long millisInFuture;
    public final long countDownInterval;

    public long stopTime;
    public boolean stopped = false;

    public TickTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        stopped = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * 重新开始计时。
     */
    public void restart() {
        cancel();
        start();
    }

    /**
     * 开始计时。
     */
    public synchronized final TickTimer start() {
        stopped = false;
        // A duration of zero or less calls onFinish at once, on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    /**
     * 计时回调。
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 计时完毕。
     */
    public abstract void onFinish();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickTimer.this) {
                if (stopped) {
                    return;
                }

                final long millisLeft = stopTime - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();

                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    if (millisLeft < countDownInterval) {
                        // last tick: wait only until the end
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        // Subtracting onTick's run time keeps ticks on the interval grid. With a
                        // 1000 ms interval, a 300 ms onTick gives a 700 ms delay. A 2300 ms onTick
                        // gives -1300, which the loop raises to 700, skipping two grid points.
                        delay = countDownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += countDownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }

    };
}
