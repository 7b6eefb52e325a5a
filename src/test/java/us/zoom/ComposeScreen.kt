package us.zoom

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs Compose content in an activity under Robolectric and reads its semantics tree (that of the view with rootId). */
class ComposeScreen @JvmOverloads constructor(
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
    private val rootId: Int = android.R.id.content
) {

    /** Ends the content's composition. */
    fun close() {
        activity.setContent { }
        settle()
    }

    /** Lets frames, effects and animations run. */
    fun settle() {
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    private fun root(): SemanticsNode {
        var v: View = activity.findViewById<View>(rootId)!!
        while (v !is RootForTest) v = (v as ViewGroup).getChildAt(0)
        return (v as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(n: SemanticsNode = root()): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun ownTexts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun textsOf(n: SemanticsNode) = all(n).flatMap { ownTexts(it) }

    /** The texts shown, in tree order. */
    fun texts(): List<String> = textsOf(root())

    /** Whether a progress indicator is shown. */
    fun showsProgress() = all().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    private fun clickable(text: String) = all().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsOf(it) }

    /** Clicks the clickable node that shows this text. */
    fun click(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The window bounds, in pixels, of the clickable node that shows this text. */
    fun bounds(text: String): Rect = rect(clickable(text))

    /** The window bounds, in pixels, of the node that draws this text. */
    fun textBounds(text: String): Rect = rect(all().first { text in ownTexts(it) })

    private fun rect(n: SemanticsNode) = n.boundsInWindow.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
}
