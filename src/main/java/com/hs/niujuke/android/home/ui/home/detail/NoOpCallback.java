/*
 * Kotlin zero-argument function object that does nothing and returns Unit. INSTANCE is one shared
 * instance, used where a callback is required but no reaction is wanted.
 */
package com.hs.niujuke.android.home.ui.home.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
    }
}
