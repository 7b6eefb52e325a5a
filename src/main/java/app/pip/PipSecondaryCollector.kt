/*
 * Feeds secondaryFlow into a PipFlowCollector with index 1 until the flow ends or the coroutine is
 * cancelled.
 */
package app.pip

import com.zoom.pip.ui.PipWindow

internal suspend fun PipSecondaryCollector(pipWindow: PipWindow) {
    pipWindow.stateHolder.secondaryFlow.collect(PipFlowCollector(pipWindow, 1))
}
