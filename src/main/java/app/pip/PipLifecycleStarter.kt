/*
 * Runs PipStateCollector while the window's floating-window lifecycle is at least STARTED, and
 * restarts it each time the lifecycle returns there.
 */
package app.pip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoom.pip.ui.PipWindow

internal suspend fun PipLifecycleStarter(pipWindow: PipWindow) {
    pipWindow.getFloatingWindowLifecycle().repeatOnLifecycle(Lifecycle.State.STARTED) {
        PipStateCollector(pipWindow)
    }
}
