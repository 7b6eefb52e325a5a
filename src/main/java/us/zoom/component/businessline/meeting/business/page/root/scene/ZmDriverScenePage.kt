/*
 * Embeds a fragment from DriverFragmentFactory in a Compose page by placing a
 * FragmentContainerView through AndroidView. Fields cache the fragment and the container so that
 * recomposition reuses them. A DisposableEffect adds or reattaches the fragment under a fixed tag
 * and detaches it on leaving composition. onRequestClear removes it and drops both caches.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.DriverFragmentFactory
import us.zoom.proguard.DriverSceneController
import us.zoom.proguard.PageHost
import us.zoom.proguard.startSafeTransaction

class ZmDriverScenePage(
    private val controller: DriverSceneController,
    private val host: PageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    /**
     * Set only when MainPage must add a new fragment, and reset to null by onRequestClear.
     */
    private var fragment: Fragment? = null
    private var containerView: View? = null

    /**
     * Finding a fragment under this tag decides between adding and reattaching.
     */
    private val fragmentTag = "ZmDriverFragmentTag"

    // Id of the container view the driver fragment is added to
    private val viewId = View.generateViewId()

    /**
     * Removes the cached fragment, then nulls both fields so the next MainPage creates a fresh
     * fragment and a fresh container.
     */
    override fun onRequestClear() {
        super.onRequestClear()

        fragment?.let {
            host.attachedActivity.startSafeTransaction {
                remove(it)
            }
        }
        fragment = null
        containerView = null
    }

    @Composable
    override fun MainPage() {
        super.MainPage()

        // Reuses the cached container, so the view keeps the viewId that the transactions target.
        AndroidView(
            factory = {
                containerView ?: FragmentContainerView(host.attachedActivity).apply {
                    id = viewId
                }.also {
                    containerView = it
                }
            },
            modifier = Modifier
                .fillMaxSize()
        )
        // Because the key is Unit, the effect runs once per entry into composition.
        DisposableEffect(Unit) {
            val activity = host.attachedActivity
            val f = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
            // With no fragment under the tag, one is added, reusing the cached instance if there
            // is one. A detached fragment is reattached, and an attached one is left as it is.
            if (f == null) {
                val newFragment = fragment ?: DriverFragmentFactory.create().also {
                    fragment = it
                }
                activity.startSafeTransaction {
                    instantAdd(
                        viewId,
                        newFragment,
                        fragmentTag
                    )
                }
            } else if (f.isDetached) {
                activity.startSafeTransaction {
                    attach(f)
                }
            }
            // Detaching rather than removing keeps the fragment findable by tag for the next
            // attach.
            onDispose {
                val f = activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                if (f != null && !f.isDetached) {
                    activity.startSafeTransaction {
                        detach(f)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmDriverScenePage"
    }
}
