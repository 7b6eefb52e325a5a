package com.zoom.pip.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.pip.PipLifecycleStarter
import app.pip.PipSecondaryLauncher
import app.pip.PipTertiaryLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The meeting's picture-in-picture window. Its own lifecycle runs from open() to close(); its
 * floating view's lifecycle is started only while the view shows. The states it shows come from
 * stateHolder's flows, collected by the app.pip launchers into shown.
 */
class PipWindow : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private val floating = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** The window's states: the main one, the secondary one and the window's own. */
    class StateHolder {
        val stateFlow = MutableStateFlow<Any?>(null)
        val secondaryFlow = MutableStateFlow<Any?>(null)
        val tertiaryFlow = MutableStateFlow<Any?>(null)
    }

    val stateHolder = StateHolder()

    /** The values shown, by flow index (0 state, 1 secondary, 2 tertiary). */
    val shown = arrayOfNulls<Any?>(3)

    override val lifecycle: Lifecycle get() = registry

    fun getFloatingWindowLifecycle(): Lifecycle = floating.registry

    /** Opens the window and starts collecting its states. */
    fun open() {
        registry.currentState = Lifecycle.State.STARTED
        floating.registry.currentState = Lifecycle.State.CREATED
        lifecycleScope.launch { PipLifecycleStarter(this@PipWindow) }
        lifecycleScope.launch { PipSecondaryLauncher(this@PipWindow) }
        lifecycleScope.launch { PipTertiaryLauncher(this@PipWindow) }
    }

    /** Shows or hides the floating view. */
    fun showFloating(visible: Boolean) {
        floating.registry.currentState = if (visible) Lifecycle.State.STARTED else Lifecycle.State.CREATED
    }

    /** Closes the window; every collection ends. */
    fun close() {
        floating.registry.currentState = Lifecycle.State.DESTROYED
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
