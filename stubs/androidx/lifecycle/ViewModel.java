// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel is served only as an AAR that
// needs Android libraries that are not served). Holds the closeables (viewModelScope's job among
// them) that clear() closes before onCleared().
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private final List<Closeable> closeables = new ArrayList<>();
    private volatile boolean cleared;

    public ViewModel() {
    }

    protected void onCleared() {
    }

    /** Closed when this view model is cleared; at once when it already is. */
    public void addCloseable(Closeable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                if (value instanceof Closeable) {
                    closeQuietly((Closeable) value);
                }
            }
        }
        synchronized (closeables) {
            for (Closeable closeable : closeables) {
                closeQuietly(closeable);
            }
        }
        onCleared();
    }

    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T value) {
        T previous;
        synchronized (tags) {
            previous = (T) tags.get(key);
            if (previous == null) {
                tags.put(key, value);
            }
        }
        T result = previous == null ? value : previous;
        if (cleared && result instanceof Closeable) {
            closeQuietly((Closeable) result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }

    boolean isCleared() {
        return cleared;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
