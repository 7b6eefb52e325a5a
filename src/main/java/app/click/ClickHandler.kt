/*
 * Routes View clicks to screen-specific handlers, choosing the handler by an integer code fixed
 * when the listener is built, so one listener class serves many screens. Each code expects a
 * particular pair of objects in primary and secondary, and its branch casts them; a wrong pairing
 * throws ClassCastException on click, not at construction. Most codes pass the pair and the
 * clicked view to a static handler on an activity. The rest act inline: they dismiss dialogs, open
 * settings or a browser, save upsell items before opening a course, clear a search, rebuild a
 * question list, or build a report dialog. Any code outside 0 to 28 reaches the report-dialog
 * branch.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.tornevo.core.R
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestActivityHolder
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrMainActivity
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.adapter.TestQuestionAdapter
import com.tornevo.core.fragment.ChatSearchFragment
import com.tornevo.core.fragment.CourseListFragment
import com.tornevo.core.fragment.FolderCourseListFragment
import com.tornevo.core.fragment.FolderSearchFragment
import com.tornevo.core.fragment.OptionClickListener
import com.tornevo.core.fragment.PaymentDialogFragment
import com.tornevo.core.fragment.QuizReportFragment
import com.tornevo.core.model.PopUpModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import app.dialog.AttachmentBinding
import app.ui.binding.OmrInstructionsBinding

/**
 * Shared click listener; [type] selects which handler runs with [primary] and [secondary].
 */
class ClickHandler(val type: Int, val primary: Any, val secondary: Any) : View.OnClickListener {

    /**
     * Takes the dialog as the second argument and moves it into primary, so a caller can pass
     * (host, dialog, code) and branches 0, 5, 18 and 24 still find the Dialog in primary and the
     * host in secondary.
     */
    constructor(secondary: Any, dialog: Dialog, type: Int) : this(type, dialog, secondary)
    /**
     * The view v is forwarded to the delegating handlers; the inline branches read it only through
     * their own casts of primary and secondary.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Code 0 dismisses the dialog first and then starts SettingActivity from the
                // binding's context, so the dialog is closed before the new screen opens.
                val dialog = primary as Dialog
                val b = secondary as AttachmentBinding
                dialog.dismiss()
                val ctx = b.context as Context
                ctx.startActivity(Intent(ctx, SettingActivity::class.java))
            }

            // Codes 1, 2, 3, 6, 7, 9, 10, 11, 13 and 14 all pair an activity in primary with a
            // CourseModel in secondary.
            1 -> CategorizedCourseActivity.handleClick(
                primary as CategorizedCourseActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            2 -> CourseActivity.handleClick(
                primary as CourseActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            3 -> CourseInstallmentActivity.handleClick(
                primary as CourseInstallmentActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            4 -> CustomAppCompatActivity.handleOrderClick(
                primary as CustomAppCompatActivity,
                secondary as com.tornevo.core.model.StoreOrderModel,
                v
            )

            // Unlike most codes, code 5 keeps the Dialog in primary and the activity in secondary,
            // which matches the argument order of the secondary constructor.
            5 -> CustomAppCompatActivity.handleDismissClick(
                secondary as CustomAppCompatActivity,
                primary as Dialog,
                v
            )

            6 -> ExampurStyleCourseActivity.handleClick(
                primary as ExampurStyleCourseActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            7 -> FitAppSliderCourseActivity.handleClick(
                primary as FitAppSliderCourseActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            // Code 8 reverses the usual order: the chat model is in primary and the activity is in
            // secondary.
            8 -> FolderCourseChatActivity.handleClick(
                primary as com.tornevo.core.model.FolderCourseChatModel,
                secondary as FolderCourseChatActivity,
                v
            )

            9 -> FolderCourseDetailActivity.handleClick(
                primary as FolderCourseDetailActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            10 -> FolderLevelCoursesActivity.handleClick(
                primary as FolderLevelCoursesActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            11 -> FolderNewCourseDetailActivity.handleClick(
                primary as FolderNewCourseDetailActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            // Codes 12, 16, 17 and 23 carry an EditText in secondary rather than a model.
            12 -> GoogleDriveCourseActivity.handleClick(
                primary as GoogleDriveCourseActivity,
                secondary as android.widget.EditText,
                v
            )

            13 -> LinkedCourseActivity.handleClick(
                primary as LinkedCourseActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            14 -> MainActivity.handleCourseClick(
                primary as MainActivity,
                secondary as com.tornevo.core.model.CourseModel,
                v
            )

            15 -> MainActivity.handlePopUpClick(
                primary as MainActivity,
                secondary as PopUpModel,
                v
            )

            16 -> OfflineCenterCoursesActivity.handleClick(
                primary as OfflineCenterCoursesActivity,
                secondary as android.widget.EditText,
                v
            )

            17 -> TeacherDetailsActivity.handleClick(
                primary as TeacherDetailsActivity,
                secondary as android.widget.EditText,
                v
            )

            // Code 18 uses the same Dialog-in-primary layout as code 5.
            18 -> TestActivity.handleDialogClick(
                secondary as TestActivity,
                primary as Dialog,
                v
            )

            19 -> {
                val ioBinding = primary as TestActivityHolder
                val act = ioBinding.activity
                // Tab 1 becomes active (TestActivity.selectTab styles both tabs).
                TestActivity.selectTab(act, 1)

                // Each click builds a new adapter from the activity's questions, host activity,
                // current index and UI resolver, together with the list held in secondary; that
                // list's element type is not checked here.
                val adapter = TestQuestionAdapter(
                    TestActivity.getQuestions(act), TestActivity.getHostActivity(act),
                    TestActivity.getCurrentIndex(act), secondary as ArrayList<*>,
                    TestActivity.getUiResolver(act)
                )
                // The new adapter replaces whatever the question list showed before, so earlier
                // adapter state is not carried over.
                TestActivity.getQuestionRecycler(act).setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            20 -> TestOmrInstructionsActivity.handleClick(
                primary as TestOmrInstructionsActivity,
                secondary as OmrInstructionsBinding,
                v
            )

            // Code 21 expects a BottomSheetDialog in primary and the OMR activity in secondary.
            21 -> TestOmrMainActivity.handleSheetClick(
                primary as BottomSheetDialog,
                secondary as TestOmrMainActivity,
                v
            )

            22 -> TestOmrMainActivity.handlePdfClick(
                primary as TestOmrMainActivity,
                secondary as TestPdfModel,
                v
            )

            23 -> UpTeacherDetailsActivity.handleClick(
                primary as UpTeacherDetailsActivity,
                secondary as android.widget.EditText,
                v
            )

            24 -> {
                val fragment = secondary as PaymentDialogFragment
                val dialog = primary as Dialog
                // The dialog is dismissed before the URL is checked, so it closes whether the link
                // opens or the toast appears.
                dialog.dismiss()
                val url = PaymentLinks.url()
                // A non-empty URL is opened with an ACTION_VIEW intent started from the fragment;
                // otherwise a short toast is shown in the fragment's host context and nothing is
                // launched.
                if (!AppUtils.isEmptyString(url)) {
                    fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } else Toast.makeText(fragment.hostContext, "Url is empty", Toast.LENGTH_SHORT).show()
            }

            25 -> {
                val frag = primary as CourseListFragment
                val course = secondary as com.tornevo.core.model.CourseModel
                // isShowing is checked so that dismiss is called only on a visible upsell dialog.
                if (frag.upSellDialog.isShowing) frag.upSellDialog.dismiss()
                // Gson turns frag.upSellItems into a JSON string stored under COURSE_UPSELL_ITEMS;
                // each click overwrites the earlier value, and the write is queued before
                // openCourse is called.
                frag.prefs.edit()
                    .putString("COURSE_UPSELL_ITEMS", Gson().toJson(frag.upSellItems)).apply()
                // The course is opened only after the dialog is closed and the items are saved.
                frag.openCourse(course)
            }

            26 -> {
                val frag = primary as FolderCourseListFragment
                val course = secondary as com.tornevo.core.model.CourseModel
                // Does the same as code 25 for the folder list fragment and writes the same key,
                // so both fragments overwrite one shared stored value.
                if (frag.upSellDialog.isShowing) frag.upSellDialog.dismiss()
                frag.prefs.edit()
                    .putString("COURSE_UPSELL_ITEMS", Gson().toJson(frag.upSellItems)).apply()
                frag.openCourse(course)
            }

            27 -> {
                val frag = primary as ChatSearchFragment
                // With an empty query the click does nothing; otherwise the search text is cleared
                // and the keyboard is hidden using the window token of the View passed in
                // secondary, with flags 0.
                if (frag.query.isNotEmpty()) {
                    frag.setSearchText("")
                    (frag.activityContext.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                        (secondary as View).getWindowToken(), 0
                    )
                }
            }

            28 -> {
                val frag = primary as FolderSearchFragment
                // Does the same as code 27 for the folder search fragment, with secondary again
                // expected to be a View.
                if (frag.query.isNotEmpty()) {
                    frag.setSearchText("")
                    (frag.activityContext.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                        (secondary as View).getWindowToken(), 0
                    )
                }
            }

            else -> {
                // Any type not matched above, for example 29 or -1, lands here, and primary must
                // then be a QuizReportFragment.
                val fragment = primary as QuizReportFragment
                val ctx: Context? = fragment.getContext()
                // The non-null assertion throws NullPointerException when the fragment has no
                // context, so this branch needs the fragment to be attached.
                val dialog = Dialog(ctx!!)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.report_dialog)
                // Each lookup is asserted non-null, so the report_dialog layout must contain all
                // five ids or the click throws.
                val btnSubmit = dialog.findViewById<Button>(R.id.report_submit)!!
                val tv1 = dialog.findViewById<TextView>(R.id.report_option_one)!!
                val tv2 = dialog.findViewById<TextView>(R.id.report_option_two)!!
                val tv3 = dialog.findViewById<TextView>(R.id.report_option_three)!!
                val etText = dialog.findViewById<EditText>(R.id.report_comment)!!
                // The Drawable in secondary is placed at the end of all three option rows and
                // gives them the same marker.
                val drawable = secondary as android.graphics.drawable.Drawable
                tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                tv2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                tv3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                // A one-element array acts as a mutable flag shared by the three option listeners
                // and the submit listener; each option listener receives its own index (0, 1 or 2)
                // along with all three rows and the comment field.
                val optionSelected = arrayOf(false)
                tv1.setOnClickListener(OptionClickListener(fragment, tv1, tv2, tv3, etText, optionSelected, 0))
                tv2.setOnClickListener(OptionClickListener(fragment, tv1, tv2, tv3, etText, optionSelected, 1))
                tv3.setOnClickListener(OptionClickListener(fragment, tv1, tv2, tv3, etText, optionSelected, 2))
                // The submit listener gets the same fragment, shared flag, comment field and
                // dialog, so it sees whatever the option listeners have recorded; 6 is passed as
                // its final argument.
                btnSubmit.setOnClickListener(
                    MultiActionClickListener(fragment, optionSelected, etText, dialog, 6))
                // All listeners are attached before show, and because the dialog is cancelable,
                // back or an outside tap closes it without submitting.
                dialog.show()
            }
        }
    }
}
