// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core is served only as an AAR that
// needs Android libraries that are not served). As the real one: an observer bound to a lifecycle
// gets values while its owner is at least STARTED, gets the latest value it has not seen when it
// becomes active, and is removed when its owner is destroyed; setValue runs on the main thread
// only, postValue hands the value to the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final int START_VERSION = -1;
    static final Object NOT_SET = new Object();

    private final Object dataLock = new Object();
    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private int activeCount;
    private boolean changingActiveState;
    private volatile Object data;
    private volatile Object pendingData = NOT_SET;
    private int version;
    private boolean dispatchingValue;
    private boolean dispatchInvalidated;

    private final Runnable postValueRunnable = new Runnable() {
        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            Object newValue;
            synchronized (dataLock) {
                newValue = pendingData;
                pendingData = NOT_SET;
            }
            setValue((T) newValue);
        }
    };

    public LiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    public LiveData() {
        data = NOT_SET;
        version = START_VERSION;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        ObserverWrapper existing = observers.get(observer);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        ObserverWrapper existing = observers.get(observer);
        if (existing instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = observers.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        assertMainThread("removeObservers");
        for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().isAttachedTo(owner)) {
                removeObserver(entry.getKey());
            }
        }
    }

    protected void postValue(T value) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (postTask) {
            new Handler(Looper.getMainLooper()).post(postValueRunnable);
        }
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        dispatchingValue(null);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    public boolean isInitialized() {
        return data != NOT_SET;
    }

    int getVersion() {
        return version;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (changingActiveState) {
            return;
        }
        changingActiveState = true;
        try {
            while (previous != activeCount) {
                boolean needToCallActive = previous == 0 && activeCount > 0;
                boolean needToCallInactive = previous > 0 && activeCount == 0;
                previous = activeCount;
                if (needToCallActive) {
                    onActive();
                } else if (needToCallInactive) {
                    onInactive();
                }
            }
        } finally {
            changingActiveState = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper observer) {
        if (!observer.active) {
            return;
        }
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false);
            return;
        }
        if (observer.lastVersion >= version) {
            return;
        }
        observer.lastVersion = version;
        observer.observer.onChanged((T) data);
    }

    void dispatchingValue(ObserverWrapper initiator) {
        if (dispatchingValue) {
            dispatchInvalidated = true;
            return;
        }
        dispatchingValue = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
                initiator = null;
            } else {
                for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
                    if (observers.containsValue(wrapper)) {
                        considerNotify(wrapper);
                    }
                    if (dispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (dispatchInvalidated);
        dispatchingValue = false;
    }

    static void assertMainThread(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    private abstract class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = START_VERSION;

        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detachObserver() {
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            changeActiveCounter(active ? 1 : -1);
            if (active) {
                dispatchingValue(this);
            }
        }
    }

    private final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
            if (currentState == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            Lifecycle.State previous = null;
            while (previous != currentState) {
                previous = currentState;
                activeStateChanged(shouldBeActive());
                currentState = owner.getLifecycle().getCurrentState();
            }
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detachObserver() {
            owner.getLifecycle().removeObserver(this);
        }
    }

    private final class AlwaysActiveObserver extends ObserverWrapper {
        AlwaysActiveObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }
}
