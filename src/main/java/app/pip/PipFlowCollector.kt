package app.pip

import com.zoom.pip.ui.PipWindow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each value of one of the window's flows into what the window shows at that flow's index,
 * and onto its floating view.
 */
class PipFlowCollector(private val pipWindow: PipWindow, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        pipWindow.shown[index] = value
        pipWindow.render()
    }
}
