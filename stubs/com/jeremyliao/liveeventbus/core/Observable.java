// Stand-in for LiveEventBus's Observable: see LiveEventBus.
package com.jeremyliao.liveeventbus.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * What a keyed channel offers: posting and subscribing.
 */
public interface Observable<T> {
    void post(T value);

    void observe(LifecycleOwner owner, Observer<T> observer);

    void observeSticky(LifecycleOwner owner, Observer<T> observer);
}
