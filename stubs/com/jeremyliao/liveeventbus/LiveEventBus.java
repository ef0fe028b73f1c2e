// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): the served AAR needs Android's
// lifecycle runtime, which is not served. A value posted under a key reaches, on the main
// thread, each observer of that key whose owner is at least STARTED (or as soon as it is);
// observe() sees only what is posted after it, observeSticky() also the last value.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one channel per key for the whole process, so every get of a key, whatever its type,
 * returns the same channel. Each post bumps the channel's count; a subscriber starts at the
 * current count (observe) or 0 (observeSticky). On a post or lifecycle event it gets the latest
 * value while behind, so missed posts collapse into one.
 */
public final class LiveEventBus {
    private static final Map<String, Channel<?>> channels = new HashMap<>();

    private LiveEventBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(String key, Class<T> type) {
        Channel<?> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (Observable<T>) channel;
    }

    public static Observable<Object> get(String key) {
        return get(key, Object.class);
    }

    private static final class Channel<T> implements Observable<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Subscriber> subscribers = new ArrayList<>();
        private T value;
        private int version;

        @Override
        public void post(T posted) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                main.post(() -> post(posted));
                return;
            }
            value = posted;
            version++;
            for (Subscriber subscriber : new ArrayList<>(subscribers)) {
                subscriber.deliver();
            }
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            subscribe(owner, observer, version);
        }

        @Override
        public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
            subscribe(owner, observer, 0);
        }

        private void subscribe(LifecycleOwner owner, Observer<T> observer, int seen) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Subscriber subscriber = new Subscriber(owner, observer, seen);
            subscribers.add(subscriber);
            owner.getLifecycle().addObserver(subscriber);
        }

        private final class Subscriber implements LifecycleEventObserver {
            private final LifecycleOwner owner;
            private final Observer<T> observer;
            private int seen;

            Subscriber(LifecycleOwner owner, Observer<T> observer, int seen) {
                this.owner = owner;
                this.observer = observer;
                this.seen = seen;
            }

            void deliver() {
                if (seen < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    seen = version;
                    observer.onChanged(value);
                }
            }

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    subscribers.remove(this);
                    source.getLifecycle().removeObserver(this);
                } else {
                    deliver();
                }
            }
        }
    }
}
