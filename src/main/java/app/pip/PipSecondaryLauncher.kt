/*
 * Runs PipSecondaryCollector only while the floating-window lifecycle is STARTED and cancels it
 * when the lifecycle drops below.
 */
package app.pip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoom.pip.ui.PipWindow

internal suspend fun PipSecondaryLauncher(pipWindow: PipWindow) {
    pipWindow.getFloatingWindowLifecycle().repeatOnLifecycle(Lifecycle.State.STARTED) {
        PipSecondaryCollector(pipWindow)
    }
}
