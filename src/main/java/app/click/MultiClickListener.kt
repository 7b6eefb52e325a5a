/*
 * Routes many clicks through one listener that picks an action by its kind number and casts target
 * to the type that case expects. Most cases forward the click to another view with performClick or
 * callOnClick, so that view's own listener does the real work. The others dismiss a dialog or
 * sheet, show a coming-soon notice, open an activity or push a solution fragment. A target whose
 * type doesn't match its kind throws ClassCastException only when clicked, so the pair given to
 * the constructor must agree.
 */
package app.click

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import app.cards.CardBinding
import app.dispatch.ControlsBinding
import app.navigation.FragmentNavigator
import app.overlay.OverlayBinding
import app.support.ContainerBinding
import app.support.ItemViewBinding
import app.ui.binding.CardHeaderBinding
import app.ui.binding.CardImageBinding
import app.ui.binding.CardImageTextBinding
import app.ui.binding.CardImageViewBinding
import app.ui.binding.HeaderLogoSearchBinding
import app.ui.binding.ImageTextCardBinding

import com.tornevo.core.R
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.adapter.AdapterUtils
import com.tornevo.core.adapter.ButtonHolder
import com.tornevo.core.adapter.CardHolder
import com.tornevo.core.adapter.CourseAdapterState
import com.tornevo.core.adapter.GridHolder
import com.tornevo.core.adapter.ItemHolder
import com.tornevo.core.adapter.ItemRowHolder
import com.tornevo.core.adapter.ListHolder
import com.tornevo.core.adapter.MessageHolder
import com.tornevo.core.adapter.OptionHolder
import com.tornevo.core.adapter.PanelHolder
import com.tornevo.core.adapter.QuizSolutionHolder
import com.tornevo.core.adapter.SheetHolder
import com.tornevo.core.adapter.SmallCardHolder
import com.tornevo.core.fragment.FullSolutionFragment
import com.tornevo.core.model.QuizQuestionsModel
import com.tornevo.core.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import us.zoom.unite.widget.ZmUniteWebLayout

// One class for all click cases.
class MultiClickListener(
    val target: Any, // Main object
    val kind: Int, // Case number
) : View.OnClickListener {
    // Run based on case number.
    override fun onClick(v: View) {
        // No kind value appears in two branches, so each listed number reaches exactly one case
        // and every other number falls to else.
        when (kind) {
            10 -> {
                (target as PanelHolder).clickView.performClick()
            }

            15 -> {
                (target as ItemRowHolder).clickView.performClick()
            }

            28 -> {
                (target as GridHolder).gridView.performClick()
            }

            8 -> {
                val h = target as OptionHolder
                h.binding.actionButton.performClick()
            }

            // callOnClick runs the button's listener directly, without the click sound and
            // accessibility event that performClick also sends.
            4 -> {
                (target as ButtonHolder).button.callOnClick()
            }

            27 -> {
                ((target as SmallCardHolder).binding.cardView as CardView).performClick()
            }

            25 -> {
                val h = target as ListHolder
                // The toast borrows the list adapter's context, since the holder itself carries
                // none here.
                Toast.makeText(h.adapter.context, AppUtils.getResourceString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
            }

            5 -> {
                ((target as CardHolder).binding.cardView as CardView).callOnClick()
            }

            14 -> {
                val h = target as MessageHolder
                // Same coming-soon notice as case 25, but shown through AdapterUtils.showMessage
                // instead of a Toast.
                AdapterUtils.showMessage(h.context, R.string.coming_soon, h.context, 0)
            }

            9 -> {
                (target as SheetHolder).dialog.dismiss()
            }

            6 -> {
                (target as ItemHolder).binding.actionView.performClick()
            }

            11 -> {
                val binding = target as ImageTextCardBinding
                // An explicit Intent built from the card root's context opens
                // PreferenceCategoryActivity.
                binding.root.context.startActivity(
                    Intent(
                        binding.root.context,
                        PreferenceCategoryActivity::class.java
                    )
                )
            }

            3 -> {
                val h = target as QuizSolutionHolder
                val context = h.adapter.context
                // adapterPosition gives the row's current place in the adapter, so tapping the
                // third row reads questions[2].
                val question = h.adapter.questions[h.adapterPosition] as QuizQuestionsModel
                val fullSolutionFragment = FullSolutionFragment()
                fullSolutionFragment.model = question
                // The fragment goes through FragmentNavigator with the adapter's fragment manager
                // under the tag FullSolutionFragment.
                FragmentNavigator.navigate(context, h.adapter.fragmentManager, fullSolutionFragment, "FullSolutionFragment")
            }

            13 -> {
                ((target as OverlayBinding).cardView as CardView).performClick()
            }

            // Kinds 0 and 1 close the target themselves instead of forwarding a click.
            0 -> {
                val d = target as Dialog
                d.dismiss()
            }

            1 -> {
                (target as BottomSheetDialog).dismiss()
            }

            24 -> {
                ((target as CardBinding).cardView as CardView).callOnClick()
            }

            20 -> {
                val binding = target as CardHeaderBinding
                binding.cardView.performClick()
            }

            16 -> {
                val binding = target as CardImageTextBinding
                binding.cardRoot.performClick()
            }

            17 -> {
                val binding = target as CardImageBinding
                binding.cardRoot.performClick()
            }

            // Same code as kind 16; likewise kinds 19 and 20 both click the CardHeaderBinding card
            // view.
            23 -> {
                val binding = target as CardImageTextBinding
                binding.cardRoot.performClick()
            }

            19 -> {
                val binding = target as CardHeaderBinding
                binding.cardView.performClick()
            }

            21 -> {
                val binding = target as ItemViewBinding
                (binding.root as LinearLayout).performClick()
            }

            7 -> {
                val binding = target as ControlsBinding
                (binding.textView as TextView).callOnClick()
            }

            22 -> {
                // Kinds 21 and 22 both take ItemViewBinding but cast its root differently,
                // LinearLayout in 21 and CardView here, so the layout's root type decides which
                // kind fits.
                val binding = target as ItemViewBinding
                (binding.root as CardView).performClick()
            }

            18 -> {
                val binding = target as CardImageViewBinding
                binding.cardRoot.performClick()
            }

            12 -> {
                val binding = target as HeaderLogoSearchBinding
                binding.headerView.callOnClick()
            }

            26 -> {
                val binding = target as ContainerBinding
                (binding.container as LinearLayout).callOnClick()
            }

            2 -> {
                // The only case that uses the clicked view v, passing it on together with the
                // layout.
                ZmUniteWebLayout.b(target as ZmUniteWebLayout, v)
            }

            else -> {
                // Fallback for every unlisted kind, for example 29 or -1: the target must be a
                // CourseAdapterState, whose dialog is dismissed.
                val h = target as CourseAdapterState
                (h.dialog as Dialog).dismiss()
            }
        }
    }
}
