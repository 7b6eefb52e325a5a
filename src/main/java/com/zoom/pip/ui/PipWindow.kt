package com.zoom.pip.ui

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
class PipWindow(private val activity: Activity) : LifecycleOwner {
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

    /** The floating view over the activity's screen, from open() to close(): the values shown, one a line, while it shows. */
    private val view = TextView(activity).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#202124"))
        gravity = Gravity.CENTER
        textSize = 20f
        visibility = View.GONE
    }

    override val lifecycle: Lifecycle get() = registry

    fun getFloatingWindowLifecycle(): Lifecycle = floating.registry

    /** Opens the window and starts collecting its states. */
    fun open() {
        registry.currentState = Lifecycle.State.STARTED
        floating.registry.currentState = Lifecycle.State.CREATED
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
        lifecycleScope.launch { PipLifecycleStarter(this@PipWindow) }
        lifecycleScope.launch { PipSecondaryLauncher(this@PipWindow) }
        lifecycleScope.launch { PipTertiaryLauncher(this@PipWindow) }
    }

    /** Shows or hides the floating view. */
    fun showFloating(visible: Boolean) {
        floating.registry.currentState = if (visible) Lifecycle.State.STARTED else Lifecycle.State.CREATED
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Puts the values shown into the floating view. */
    fun render() {
        view.text = shown.filterNotNull().joinToString("\n")
    }

    /** Closes the window; every collection ends. */
    fun close() {
        floating.registry.currentState = Lifecycle.State.DESTROYED
        registry.currentState = Lifecycle.State.DESTROYED
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
