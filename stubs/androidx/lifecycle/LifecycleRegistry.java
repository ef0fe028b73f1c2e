// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is served only as an AAR
// that needs Android libraries that are not served). Moves its state one step at a time and
// tells each observer every event on the way; an observer added late catches up at once.
// Going up, the oldest observer hears first; going down, the newest does (as the real one).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State target) {
        boolean down = target.compareTo(state) < 0;
        state = target;
        List<Entry> entries = new ArrayList<>(observers.values());
        if (down) {
            Collections.reverse(entries);
        }
        for (Entry entry : entries) {
            if (observers.containsValue(entry)) {
                entry.moveTo(target);
            }
        }
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, entry);
        entry.moveTo(state == State.DESTROYED ? State.DESTROYED : state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private final class Entry {
        private final LifecycleEventObserver observer;
        private State state = State.INITIALIZED;

        Entry(LifecycleEventObserver observer) {
            this.observer = observer;
        }

        void moveTo(State target) {
            while (state.compareTo(target) < 0 && state != State.DESTROYED) {
                Event up = Event.upFrom(state);
                state = up.getTargetState();
                observer.onStateChanged(owner, up);
            }
            while (state.compareTo(target) > 0) {
                Event down = Event.downFrom(state);
                if (down == null) {
                    break;
                }
                state = down.getTargetState();
                observer.onStateChanged(owner, down);
            }
        }
    }
}
