// Stand-in for Interval (com.drake.interval): a counter that ticks on the main thread from start to end (end -1: no end).
package com.drake.interval;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

public class Interval {
    public interface Callback {
        void invoke(long count);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long end, periodMillis, start;
    private long count;
    private boolean running;
    private Callback subscriber, finisher;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (subscriber != null) subscriber.invoke(count);
            if (count == end) {
                stop();
                return;
            }
            count += end != -1 && end < start ? -1 : 1;
            handler.postDelayed(this, periodMillis);
        }
    };

    public Interval(long end, long period, TimeUnit unit, long start) {
        this.end = end;
        this.periodMillis = unit.toMillis(period);
        this.start = start;
    }

    public Interval(long end, long period, TimeUnit unit) {
        this(end, period, unit, 0);
    }

    public Interval subscribe(Callback block) {
        subscriber = block;
        return this;
    }

    public Interval finish(Callback block) {
        finisher = block;
        return this;
    }

    /**
     * The library's life can also take the lifecycle event that cancels the interval. Here only
     * ON_DESTROY cancels it.
     */
    public Interval life(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) cancel();
        });
        return this;
    }

    public Interval start() {
        handler.post(() -> {
            if (running) return;
            running = true;
            count = start;
            tick.run();
        });
        return this;
    }

    public void stop() {
        if (!running) return;
        cancel();
        if (finisher != null) finisher.invoke(count);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
