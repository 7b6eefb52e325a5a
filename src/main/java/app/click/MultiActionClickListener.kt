/*
 * Handles a click in one of several unrelated screens, choosing the behaviour by caseIndex, which
 * is fixed when the listener is built. The four untyped references are cast to different types in
 * each case, so the caller must pass objects in the order and of the types that case expects. A
 * wrong type only fails with a ClassCastException when the view is clicked, not at construction.
 * Each click rereads the current text of the views and the current model fields. No state is kept
 * between clicks apart from the references passed in.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.analytics.AnalyticsHelper
import app.api.DialogBinding
import app.callback.CallbackDispatcher
import app.listener.ChatClickListener
import app.payment.AttachmentBinding
import app.ui.binding.CardPairBinding
import app.ui.binding.MultiVariantCardBinding

import com.tornevo.core.R
import com.tornevo.core.activity.ChatActivityHost
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.adapter.AudioClickListener
import com.tornevo.core.adapter.CourseViewHolder
import com.tornevo.core.adapter.DownloadAdapter
import com.tornevo.core.adapter.StudyMaterialAdapter
import com.tornevo.core.adapter.StudyMaterialViewHolder
import com.tornevo.core.adapter.TestPaperAdapter
import com.tornevo.core.adapter.TestPaperViewHolder
import com.tornevo.core.adapter.AdapterUtils
import com.tornevo.core.fragment.BaseTestFragment
import com.tornevo.core.fragment.QuestionReportFragment
import com.tornevo.core.fragment.QuizReportFragment
import com.tornevo.core.fragment.TestSeriesFragment
import com.tornevo.core.fragment.TestTitleFragment
import com.tornevo.core.fragment.TestTitleListFragment
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.CustomIncomingMessageViewHolder
import com.tornevo.core.utils.UserPrefs
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

import java.io.File
import java.util.regex.Pattern

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView

/**
 * The meaning of the four reference slots depends entirely on caseIndex. For example, ownerRef is
 * a DialogBinding in cases 0, 4 and 5, a StudyModel in case 1 and a TestPaperAdapter in case 3.
 * Any caseIndex outside 0 to 7 falls through to the chat-item branch.
 */
class MultiActionClickListener(
    @JvmField val ownerRef: Any?,
    @JvmField val modelRef: Any?,
    @JvmField val holderRef: Any?,
    @JvmField val dialogRef: Any?,
    @JvmField val caseIndex: Int
) : View.OnClickListener {

    /**
     * The arguments are reordered on the way to the primary constructor: the fragment goes to
     * holderRef and the dialog to dialogRef. This matches the casts in cases 4 and 5, where
     * holderRef is read as the fragment.
     */
    constructor(binding: DialogBinding, model: TestTitleModel, dialog: Dialog, fragment: BaseTestFragment, caseIndex: Int) :
        this(binding, model, fragment, dialog, caseIndex)

    /**
     * The clicked view itself is never read; everything comes from the references captured at
     * construction.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            // Validates the phone number typed into the dialog, fills the payment model from user
            // preferences, and asks the server for a payment link.
            0 -> {
                val binding = ownerRef as DialogBinding
                val model = modelRef as InterestedPaymentModel
                val attachmentBinding = holderRef as AttachmentBinding
                val dialog = dialogRef as Dialog

                val phone = (binding.phoneEdit as EditText).text.toString()
                // Indian mobile number, optionally prefixed with +91 / 91 / 091 / 0
                val etPhone = when {
                    AppUtils.isEmpty(phone) -> false
                    !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}\$").matcher(phone).matches() -> false
                    else -> true
                }
                val ctx = attachmentBinding.context as Context
                if (etPhone) {
                    // The base URL is stored on the model before the request is built, because it
                    // is sent as one of the request fields.
                    model.baseUrl = "https://api.client.example/"
                    val userPrefs = attachmentBinding.userPrefs as UserPrefs
                    model.setUserId(userPrefs.getUserId())
                    model.setEmail(userPrefs.getEmailId())
                    model.setSubmittedPhoneNo(phone.toString())
                    model.setRzpKey(AppUtils.getString(R.string.payment_gateway_key))
                    // A null or empty referral credit becomes "", so the request always carries a
                    // string for this field.
                    val referCredits = attachmentBinding.referCredits as String?
                    model.setReferCredits(
                        if (AppUtils.isEmpty(referCredits)) ""
                        else referCredits!!
                    )

                    // The discount is read back from JSON saved in preferences. When nothing is
                    // saved, the JSON is null, Gson returns null, and the coupon code is sent as
                    // "".
                    val discountJson = (attachmentBinding.preferences as SharedPreferences).getString("SELECTED_DISCOUNT_MODEL", null)
                    val discount = Gson().fromJson(discountJson, DiscountModel::class.java)
                    model.setCouponCode(if (discount != null) discount.couponCode else "")

                    // When the device is offline, no request is made and no message is shown, yet
                    // the dialog below is still dismissed.
                    if (AppUtils.isOnline(ctx)) {
                        // Any "&" in the item name is sent as "and". The call is asynchronous:
                        // CallbackDispatcher with code 2 handles the response later, so the dialog
                        // is already closed by the time the response arrives.
                        DialogBinding.getInstance().getApi()
                            .generatePaymentLink(
                                AppUtils.getString(R.string.payment_app_name), model.getUserId(),
                                model.getItemName().replace("&", "and", false),
                                model.getItemId(), model.getItemType(),
                                model.getSubmittedPhoneNo(), model.getAmount(),
                                model.getReferCredits(), model.getRzpKey(),
                                model.getBaseUrl(), model.getCouponCode(),
                                model.isStudyMaterialSelected(), model.isBookSelected(),
                                model.getUpsellItems(), model.getUpsellPrice(),
                                model.getInstallmentNo(), model.getPricingPlanId(),
                                model.getBharatStudyTeacherId(), model.isAddressPresent(),
                                model.getAddress(), model.getCity(), model.getPincode(),
                                model.getState(), model.getLandmark(), model.getQuantity(),
                                model.getPhoneNumber2(), model.postOffice,
                                model.isExtended(), model.extendedValidity,
                                model.extendedValidityPrice, model.getCareOf(),
                                model.getPhone(), model.getEmail()
                            )
                            .enqueue(CallbackDispatcher(attachmentBinding, 2) as retrofit2.Callback<com.tornevo.core.model.CustomResponse>)
                    }
                    dialog.dismiss()
                } else {
                    // The dialog stays open, so the number can be corrected.
                    Toast.makeText(ctx, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
            }

            // Either opens the study material PDF or, for paid material not yet bought, fills the
            // card with its prices.
            1 -> {
                val model = ownerRef as StudyModel
                val cardBinding = modelRef as CardPairBinding
                val holder = holderRef as StudyMaterialViewHolder
                val adapter = dialogRef as StudyMaterialAdapter

                val freeStatus = model.getFreeStatus()
                val ctx = cardBinding.firstCard.context

                // The PDF opens when the free status is null, or when the free flag or the
                // purchased flag equals 1. For example, free "0" with purchased "1" opens the PDF,
                // while free "0" with purchased "0" shows the prices instead.
                if (freeStatus == null ||
                    Integer.parseInt(model.getFreeStatus()) == 1 ||
                    Integer.parseInt(model.getPurchasedStatus()) == 1) {
                    val intent = Intent(ctx, PdfViewerActivity::class.java)
                    intent.putExtra("title", model.getTitle())
                    intent.putExtra("url", model.getPdfLink())
                    intent.putExtra("save_flag", model.getSaveFlag())
                    ctx.startActivity(intent)
                } else {
                    // The struck-through MRP appears only when both values are present and
                    // positive and the MRP exceeds the price. For example, MRP "500" with price
                    // "300" shows the label followed by 500, struck through. With MRP "300" and
                    // price "300", the first title is left as it was.
                    if (!AppUtils.isEmpty(model.getMrp()) && !AppUtils.isEmpty(model.getPrice()) &&
                        Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice()) &&
                        Integer.parseInt(model.getMrp()) > 0 &&
                        Integer.parseInt(model.getPrice()) > 0) {
                        holder.cardPair.firstTitle.visibility = View.VISIBLE
                        val strikethrough = StrikethroughSpan()
                        val text = java.lang.String.format(
                            "%s %s",
                            adapter.activity!!.resources.getString(R.string.mrp_label), model.getMrp()
                        )
                        // Setting the text with the SPANNABLE buffer type is what makes the cast
                        // to Spannable on the next statement valid. The strikethrough span covers
                        // the whole label plus the MRP.
                        holder.cardPair.firstTitle.setText(text, TextView.BufferType.SPANNABLE)
                        (holder.cardPair.firstTitle.text as Spannable).setSpan(
                            strikethrough, 0,
                            holder.cardPair.firstTitle.text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The price is always written, whether or not the MRP line was shown.
                    val priceText = AppUtils.formatPrice(model.getPrice())
                    cardBinding.secondTitle.setText(priceText)
                    Integer.parseInt(model.getFreeStatus())
                }
            }

            // Opens an entry from the downloads list. A course opens a course screen; any other
            // entry opens its saved file in the PDF viewer.
            2 -> {
                val model = modelRef as NewDownloadModel

                // For course entries, holderRef must be a CourseViewHolder.
                if (DownloadAdapter.isCourseType(model)) {
                    val courseHolder = holderRef as CourseViewHolder
                    // A course with an empty id cannot be opened, so its header is hidden instead.
                    if (!AppUtils.isEmpty(model.getCourseId())) {
                        val intent: Intent
                        // The test is "contains", so any type string with a 1 in it, such as "1"
                        // or "10", opens the folder course screen. Everything else opens the
                        // slider course screen. Both receive the course id under "id".
                        if (!AppUtils.isEmpty(model.getType()) && model.getType().contains("1")) {
                            intent = Intent(
                                (courseHolder.card.rootLayout as LinearLayout).context,
                                FolderNewCourseDetailActivity::class.java
                            )
                            intent.putExtra("id", model.getCourseId())
                        } else {
                            intent = Intent(
                                (courseHolder.card.rootLayout as LinearLayout).context,
                                SliderCourseActivity::class.java
                            )
                            intent.putExtra("id", model.getCourseId())
                        }
                        (courseHolder.card.rootLayout as LinearLayout).context.startActivity(intent)
                    } else {
                        (courseHolder.card.headerLayout as LinearLayout).visibility = View.GONE
                    }
                } else {
                    // For non-course entries, dialogRef must be a Context rather than a holder.
                    val ctx = dialogRef as Context
                    if (DownloadAdapter.isCourseType(model)) {
                        AdapterUtils.showMessage(ctx, R.string.open_course_from_my_courses, ctx, 0)
                    } else {
                        // The viewer is given the local saved file as a file Uri, plus the remote
                        // link, save flag and key. The encrypted flag is added only when the
                        // encryption value is exactly "2".
                        val intent = Intent(ctx, PdfViewerActivity::class.java)
                        intent.putExtra("title", model.getName())
                        intent.putExtra("uri", Uri.fromFile(File(model.getSavedPath())))
                        if (model.getEncryption() == "2") {
                            intent.putExtra("encrypted", true)
                        }
                        intent.putExtra("url", model.getDownloadLink())
                        intent.putExtra("save_flag", model.getSaveFlag())
                        intent.putExtra("key", model.getKey())
                        ctx.startActivity(intent)
                    }
                }
            }

            // Opens a test from the test series list, but only when the device clock is automatic
            // and the card is active.
            3 -> {
                val adapter = ownerRef as TestPaperAdapter
                val cardBinding = modelRef as MultiVariantCardBinding
                val model = holderRef as TestPaperModel
                val holder = dialogRef as TestPaperViewHolder
                val ctx = adapter.context

                // The system setting "auto_time" reads "0" when automatic time is off. In that
                // case the user is sent to the date settings, which blocks the test. A missing
                // setting (null) is treated as automatic.
                val autoTime = Settings.System.getString(ctx.contentResolver, "auto_time")
                if (autoTime != null && autoTime == "0") {
                    Toast.makeText(ctx, "Please switch date to auto mode", Toast.LENGTH_SHORT).show()
                    ctx.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                } else if ((cardBinding.cardView as MaterialCardView).isActivated) {
                    // The test is locked when it is not free ("0") and there is no purchase, where
                    // purchaseId is null or "0".
                    if ("0" == model.getFreeFlag() &&
                        (adapter.purchaseId == null || "0" == adapter.purchaseId)) {
                        Toast.makeText(
                            ctx,
                            "You have to purchase the course to view this TestSeries",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val fragment = holder.adapter.testSeriesHost as TestSeriesFragment
                        // A completed attempt, or a model marked completed, opens in mode 3. An
                        // unfinished attempt opens in mode 2. With no attempt at all, the attempt
                        // count is requested from the view model instead, and no mode is set here.
                        if ((fragment.hasAttempt(model) && fragment.getAttempt(model).isCompleted) || model.isCompleted()) {
                            fragment.setTestMode(3)
                            fragment.openTest(model)
                        } else {
                            if (fragment.hasAttempt(model)) {
                                fragment.setTestMode(2)
                                fragment.openTest(model)
                            } else {
                                fragment.testSeriesViewModel
                                    .getTestTitleAttemptsCount(fragment, model, false)
                            }
                        }
                    }
                } else {
                    // An inactive card only shows a message. It says not started by default,
                    // completed when finished, and attempted when an attempt exists but is not
                    // complete.
                    var resId = R.string.test_not_started
                    val fragment = adapter.testSeriesHost as TestSeriesFragment
                    if ((fragment.hasAttempt(model) && fragment.getAttempt(model).isCompleted) || model.isCompleted()) {
                        resId = R.string.test_completed
                    } else if (fragment.hasAttempt(model)) {
                        resId = R.string.test_attempted
                    }
                    AdapterUtils.showMessage(ctx, resId, ctx, 0)
                }
            }

            // Checks a password dialog before starting a test from the test title list. An empty
            // entry is reported before any comparison is made. The dialog is dismissed only on a
            // match, and before the test starts.
            4 -> {
                val binding = ownerRef as DialogBinding
                val model = modelRef as TestTitleModel
                val dialog = dialogRef as Dialog
                val fragment = holderRef as TestTitleListFragment

                val password = (binding.passwordEdit as EditText).text.toString()
                if (!AppUtils.isEmpty(password)) {
                    if (model.getPassword() == password) {
                        dialog.dismiss()
                        fragment.startTest(model)
                    } else {
                        Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        dialog.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Same password check as case 4, but the test is started through a TestTitleFragment.
            5 -> {
                val binding = ownerRef as DialogBinding
                val model = modelRef as TestTitleModel
                val dialog = dialogRef as Dialog
                val fragment = holderRef as TestTitleFragment

                val password = (binding.passwordEdit as EditText).text.toString()
                if (!AppUtils.isEmpty(password)) {
                    if (model.getPassword() == password) {
                        dialog.dismiss()
                        fragment.startTest(model)
                    } else {
                        Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        dialog.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Submits a quiz report from a dialog. The one-element array is read at click time, so
            // a selection made after this listener was built is still seen.
            6 -> {
                val fragment = ownerRef as QuizReportFragment
                val isChecked = modelRef as Array<Boolean>
                if (isChecked[0]) {
                    // The quiz id is parsed to an Int here, so a non-numeric id throws. The text
                    // of the EditText is sent as the report comment.
                    fragment.quizViewModel.reportQuiz(
                        Integer.parseInt(fragment.quiz.getId()),
                        fragment.quizId,
                        fragment.quizTitle,
                        (holderRef as EditText).text.toString()
                    )
                    // Success is shown right after the view model call returns, without waiting
                    // for any server result.
                    Toast.makeText(fragment.getContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show()
                    (dialogRef as Dialog).dismiss()
                } else {
                    Toast.makeText(fragment.getContext(), "Select an issue", Toast.LENGTH_LONG).show()
                }
            }

            // Submits a question report in the same way as case 6, but without parsing the id.
            7 -> {
                val fragment = ownerRef as QuestionReportFragment
                val isChecked = modelRef as Array<Boolean>
                if (isChecked[0]) {
                    fragment.questionViewModel.reportQuestion(
                        fragment.question.getId(),
                        fragment.questionId,
                        (holderRef as EditText).text.toString()
                    )
                    // requireContext throws if the fragment is no longer attached, whereas
                    // getContext in case 6 returns null in that state.
                    Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show()
                    (dialogRef as Dialog).dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                // Opens a chat message item according to its type: video and audio go to the
                // player, a PDF goes to the viewer, and a live class or quiz goes through the
                // folder course chat activity.
                val model = ownerRef as AdapterFolderCourseChatModel
                val viewHolder = modelRef as CustomIncomingMessageViewHolder
                val playerView = holderRef as VoicePlayerView
                val listener = dialogRef as ChatClickListener

                // A live class or quiz opens through its own branch below, even with a link.
                if (!AppUtils.isEmpty(model.getType()) && !AppUtils.isEmpty(model.getUrl()) &&
                    !model.getType().equals("live_video", true) && !model.getType().equals("quiz", true)) {
                    // Both video and audio open the player with the message URL, and the user
                    // comment is passed as the title.
                    if (model.getType().equals("video", true) ||
                        model.getType().equals("audio", true)) {
                        val intent = Intent(
                            viewHolder.itemView.getContext(),
                            CustomExoPlayerActivity::class.java
                        )
                        intent.putExtra(
                            "model",
                            CustomExoPlayerBundle(
                                model.getUrl() as String,
                                model.getUserComment()
                            )
                        )
                        viewHolder.itemView.getContext().startActivity(intent)
                    } else if (model.getType().equals("pdf", true)) {
                        val intent = Intent(
                            viewHolder.itemView.getContext(),
                            PdfViewerActivity::class.java
                        )
                        intent.putExtra("url", model.getUrl() as String)
                        intent.putExtra("title", model.getUserComment())
                        viewHolder.itemView.getContext().startActivity(intent)
                    } else if (model.getType().equals("audio", true)) {
                        playerView.setOnClickListener(AudioClickListener(listener, viewHolder, model, 10))
                    }
                } else if (!AppUtils.isEmpty(model.getType()) &&
                    model.getType().equals("live_video", true)) {
                    // A live video is tracked for analytics first, then opened by the host
                    // activity that the listener gives access to.
                    AnalyticsHelper.track()
                    FolderCourseChatActivity.openChatItem((listener as ChatActivityHost).activity, viewHolder.itemView, model)
                } else if (!AppUtils.isEmpty(model.getType()) &&
                    model.getType().equals("quiz", true) &&
                    !AppUtils.isEmpty(model.getQuizTitleId())) {
                    // A quiz opens only when it has a quiz title id; otherwise the click does
                    // nothing.
                    FolderCourseChatActivity.openChatItem((listener as ChatActivityHost).activity, viewHolder.itemView, model)
                }
            }
        }
    }
}
