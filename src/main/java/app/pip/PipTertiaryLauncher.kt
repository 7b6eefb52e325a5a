/*
 * Runs PipTertiaryCollector while the pipWindow's own lifecycle, rather than its floating-window
 * one, is STARTED.
 */
package app.pip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoom.pip.ui.PipWindow

internal suspend fun PipTertiaryLauncher(pipWindow: PipWindow) {
    pipWindow.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PipTertiaryCollector(pipWindow)
    }
}
