/*
 * Feeds tertiaryFlow into a PipFlowCollector with index 2 until the flow ends or the coroutine is
 * cancelled.
 */
package app.pip

import com.zoom.pip.ui.PipWindow

internal suspend fun PipTertiaryCollector(pipWindow: PipWindow) {
    pipWindow.stateHolder.tertiaryFlow.collect(PipFlowCollector(pipWindow, 2))
}
