/*
 * Lifecycle observer that posts true on the becameForeground event-bus channel each time its owner
 * reaches the STARTED state.
 */
package com.velvoria.android.ibase.uitls

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 监听应用回到前台
 */
class LifecyclerChecker : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        LiveEventBus.get("becameForeground", Boolean::class.java).post(true)
    }
}
