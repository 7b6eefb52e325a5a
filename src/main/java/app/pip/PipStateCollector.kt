/*
 * Feeds stateFlow into a PipFlowCollector with index 0 until the flow ends or the coroutine is
 * cancelled.
 */
package app.pip

import com.zoom.pip.ui.PipWindow

internal suspend fun PipStateCollector(pipWindow: PipWindow) {
    pipWindow.stateHolder.stateFlow.collect(PipFlowCollector(pipWindow, 0))
}
