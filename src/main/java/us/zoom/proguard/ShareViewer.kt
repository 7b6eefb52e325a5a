package us.zoom.proguard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.sdk.InMeetingService
import us.zoom.videomeetings.R

/** How a share is viewed. */
sealed class ShareType {
    object Normal : ShareType()
    object PresentMode : ShareType()
}

/** What a viewer sees: who shares, and whether in present mode. */
data class ViewerState(val userName: String, val presentMode: Boolean)

/** A fragment that shows a share. */
open class ShareFragment : Fragment()

/**
 * Shows the shared content of a normal share: the sharer's screen (no frames arrive here, so its label), following
 * the share as it passes to another attendee or ends. Its text is white on the dark share area.
 */
class NormalShareContentFragment : ShareFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setTextColor(Color.WHITE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            InMeetingService.getInstance().shareStatus().collect { share ->
                (view as TextView).text = share?.let { getString(R.string.zm_share_content_of, it.userName) }
            }
        }
    }

    companion object {
        fun newInstance(): ShareFragment = NormalShareContentFragment()
    }
}

/** The share type the viewer shows, refreshed from the activity's share source. */
class ShareViewerViewModel : ViewModel() {
    private var source: ShareSourceViewModel? = null
    private val shareType = MutableStateFlow<ShareType?>(null)

    fun bind(activity: FragmentActivity) {
        source = ShareSourceViewModel.obtain(activity)
        refreshViewerState()
    }

    fun shareTypeFlow(): StateFlow<ShareType?> = shareType

    /** Null while nothing is shared. */
    fun refreshViewerState() {
        shareType.value = source?.currentViewerState()?.let { if (it.presentMode) ShareType.PresentMode else ShareType.Normal }
    }
}

/** Runs a transaction on the fragment's children unless it is no longer added. */
fun Fragment.startSafeTransaction(block: FragmentTransaction.() -> Unit) {
    if (isAdded) childFragmentManager.beginTransaction().apply(block).commitAllowingStateLoss()
}

/** Joins log text. */
object ConcatUtils {
    fun concat(text: String, value: Boolean): String = text + value
}
