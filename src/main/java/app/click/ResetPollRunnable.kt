package app.click

import android.view.View

/** Runs shortly after a vote: folds the open poll panels, as their arrows do. */
class ResetPollRunnable(val manager: LivePollManager, val kind: Int) : Runnable {
    override fun run() {
        if (manager.layout.content.visibility == View.VISIBLE) manager.layout.arrow.callOnClick()
        val landscape = manager.landscapeLayout
        if (landscape != null && landscape.content.visibility == View.VISIBLE) landscape.arrow.callOnClick()
    }
}
