/*
 * Routes a purchase of one item to the right checkout UI and wires that UI's listeners.
 * startPurchase checks, in order, the interested-payment setting, whether a test pass must or
 * should be bought first, and the test pass offer state. It then opens an interested-payment
 * sheet, startTestPassPurchase, PaymentFormActivity, the DetailFormBinding bottom sheet or a test
 * pass offer sheet. startTestPassPurchase repeats the form-or-sheet part with different listener
 * modes. Configuration flags are read once when the handler is built, and every route that reaches
 * the form or the checkout sheet first stores the order models on CustomPaymentViewModel.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.featured.FeaturedDiscountHolder
import app.listener.CustomPaymentListener
import app.listener.PaymentDiscountListener
import app.payment.AttachmentBinding
import app.ui.binding.DetailFormBinding
import com.tornevo.core.R
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * context is used for the preferences file, inflation, the bottom sheets and startActivity, so it
 * must be able to show dialogs, which on Android means an Activity context.
 */
class PaymentFlowHandler(
    val context: Context,

    val playBillingHelper: BillingHelper
) {
    /**
     * Mode 0 is Context.MODE_PRIVATE; in this class the file is only read, for
     * COURSE_SELECTED_PRICE_PLAN_ID in the interested-payment flow.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("agri_coaching", 0)
    /**
     * Like gstHidden, testPassImage and skipPayment, this is read once at construction, so later
     * AppConfig changes reach only a new handler.
     */
    val testPassEnabled: Boolean = AppConfig.isTestPassEnabled()

    init {
        AppConfig.isInternetAvailable()
    }

    val gstHidden: Boolean = AppConfig.isGstHidden()
    /**
     * The && chain checks hasConfiguration and a non-null test pass before reading the image, so
     * the getters only run when both exist; any missing piece gives an empty string.
     */
    val testPassImage: String =
        if (AppConfig.hasConfiguration() && AppConfig.getConfiguration().getTestPass() != null && !AppUtils.isEmpty(
                AppConfig.getConfiguration().getTestPass().getTEST_PASS_IMAGE()
            )
        ) AppConfig.getConfiguration().getTestPass()
            .getTEST_PASS_IMAGE() else ""
    val skipPayment: Boolean = AppConfig.isSkipPaymentEnabled()

    /**
     * Requests featured discounts for the item's id and type key, handing FeaturedDiscountHolder
     * in mode 1 the binding, this handler, the view model, the listener and the model. Both sheet
     * paths call this before binding and showing the sheet, so the request is already in flight
     * while the sheet is built.
     */
    fun fetchDiscountsThenShow(
        customPaymentViewModel: CustomPaymentViewModel,
        paymentsBinding: DetailFormBinding,
        model: DialogPaymentModel,
        paymentDiscountListener: PaymentDiscountListener
    ) {
        customPaymentViewModel.getFeaturedDiscountsByItemId(
            FeaturedDiscountHolder(
                paymentsBinding,
                this,
                customPaymentViewModel,
                paymentDiscountListener,
                model,
                1
            ), model.getItemId(), model.getItemType().getKey().toString()
        )
    }

    /**
     * Picks one route and returns after it; the order of checks matters because later ones assume
     * earlier ones failed. For example, a configuration with INTERESTED_PAYMENT_FLOW "0",
     * testPassEnabled true, no test pass owned and isTestPassCompulsory "1" goes to
     * startTestPassPurchase with the pass marked selected. The same case with "0" and skipPayment
     * false goes to the test pass offer sheet, unless the offer is hidden.
     */
    fun startPurchase(
        paymentsBinding: DetailFormBinding,
        model: DialogPaymentModel,
        customPaymentViewModel: CustomPaymentViewModel,
        customPaymentListener: CustomPaymentListener,
        paymentDiscountListener: PaymentDiscountListener,
        model1: StoreOrderModel?
    ) {
        // Price and image details for the payment form or sheet are built before any branch, so
        // the test pass and regular routes share them.
        val model2 =
            PaymentDetailsModel(
                model.getPriceKicker(),
                model.getPriceWithoutGst(),
                model.getUhsPrice(),
                model.getImage(),
                model.isBookSelected()
            )
        // This order becomes the view model's current order and is handed to the custom payment
        // listeners.
        val model3: CustomOrderModel = CustomOrderModel(model)
        // True when there is no configuration at all, or when basic INTERESTED_PAYMENT_FLOW is
        // exactly "1"; a null or any other value such as "0" falls through to the test pass
        // checks.
        val flag1 =
            (if (!AppConfig.hasConfiguration()) true else "1" == AppConfig.getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW());
        val context = this.context
        if (flag1) {
            // Interested-payment flow replaces the checkout sheet
            val attachmentBinding = AttachmentBinding(context)
            // A null store order picks the single-argument constructor.
            val model4 = if (model1 == null) {
                InterestedPaymentModel(model)
            } else {
                InterestedPaymentModel(model, model1)
            }
            // Because the default is non-null, a missing key yields "-1", so the !! below holds
            // for that case.
            val s =
                preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")

            model4.setPricingPlanId(s!!)

            // Returning here skips every test pass and checkout step below.
            attachmentBinding.show(model4)
            return
        }
        // A compulsory test pass (case-sensitive "1") for a user without one sends the purchase
        // straight to startTestPassPurchase with flag true.
        if (testPassEnabled && !AppUtils.hasTestPass() && model.isTestPassCompulsory().equals(
                "1",
                false
            )
        ) {
            startTestPassPurchase(
                customPaymentViewModel,
                model3,
                model1,
                model2,
                model,
                paymentsBinding,
                paymentDiscountListener,
                customPaymentListener,
                true
            )
            return
        }
        // skipPayment also forces the test pass route for a user without a pass, even when the
        // item does not make it compulsory.
        if (testPassEnabled && !AppUtils.hasTestPass() && skipPayment) {
            startTestPassPurchase(
                customPaymentViewModel,
                model3,
                model1,
                model2,
                model,
                paymentsBinding,
                paymentDiscountListener,
                customPaymentListener,
                true
            )
            return
        }
        // Regular checkout runs when the feature is off, the offer is hidden or the pass is
        // already owned; otherwise the offer sheet in the else branch is shown.
        if (!testPassEnabled || AppUtils.isTestPassOfferHidden() || AppUtils.hasTestPass()) {
            // The models are stored before choosing form or sheet, so the view model holds this
            // order on either route.
            customPaymentViewModel.setCurrentOrderModel(model3)
            customPaymentViewModel.setCurrentStoreOrderModel(model1)
            // With the payment form enabled, the details go to the view model and
            // PaymentFormActivity replaces the bottom sheet.
            if (AppConfig.isPaymentFormEnabled()) {
                customPaymentViewModel.setPaymentDetailsModel(model2)
                context.startActivity(
                    Intent(
                        context,
                        PaymentFormActivity::class.java
                    )
                )
                return
            } else {
                // The discount state is reset before the featured discount request and before the
                // selected discount is checked below.
                customPaymentViewModel.resetDiscountModel()
                // Purchase notifications are sent only for items that are not extended.
                if (!model.isExtended()) {
                    AppUtils.sendPurchaseNotification(context, PurchaseNotificationModel(model))
                }
                fetchDiscountsThenShow(
                    customPaymentViewModel,
                    paymentsBinding,
                    model,
                    paymentDiscountListener
                )
                val title = model.getTitle()
                val s1 =
                    (if (AppUtils.isEmpty(model.getExtendedValidityPrice())) model.getPrice() else model.getExtendedValidityPrice()!!)
                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    model2,
                    title,
                    s1.toDouble(),
                    model.isTestPassSelected()
                )
                // Each call creates a new dialog that shows the shared paymentsBinding root, which
                // the test pass checkout sheet also uses.
                val bottomSheetDialog = BottomSheetDialog(context)
                bottomSheetDialog.setContentView(paymentsBinding.root)
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                // Coupon entry is offered only when discounts are enabled and the item does not
                // set disableDiscountCode to "1". In that case the label and code field are
                // cleared and valueRow is hidden, and only subtitleText is visible.
                val flag3 =
                    customPaymentViewModel.isDiscountEnabled() && "1" != model.getDisableDiscountCode()
                val subtitleText = paymentsBinding.subtitleText
                if (flag3) {
                    paymentsBinding.labelText.setText("")
                    paymentsBinding.storeCodeInput.setText("")
                    paymentsBinding.valueRow.setVisibility(View.GONE)
                    subtitleText.setVisibility(View.VISIBLE)
                } else {
                    subtitleText.setVisibility(View.GONE)
                }
                val extraRowTwo = paymentsBinding.extraRowTwo
                // Row visibility follows the AppUtils flags and the gstHidden value read at
                // construction; headerRow is always hidden on this sheet.
                extraRowTwo.setVisibility(if (AppUtils.isExtraRowHidden()) View.GONE else View.VISIBLE)
                val consentRow = paymentsBinding.consentRow
                consentRow.setVisibility(if (gstHidden) View.GONE else View.VISIBLE)
                paymentsBinding.headerRow.setVisibility(View.GONE)
                val actionRow = paymentsBinding.actionRow
                actionRow.setVisibility(if (AppUtils.isActionRowEnabled()) View.VISIBLE else View.GONE)
                // A discount already selected on the view model is re-applied by its coupon code,
                // reporting to paymentDiscountListener with the same request shape a typed code
                // uses.
                if (customPaymentViewModel.getSelectedDiscountModel() != null) {
                    val discountModel =
                        DiscountModel(customPaymentViewModel.getSelectedDiscountModel())
                    customPaymentViewModel.applyDiscount(
                        paymentDiscountListener,
                        DiscountRequestModel(
                            discountModel.getCouponCode(),
                            "",
                            model.getItemType().getKey().toString(),
                            model.getItemId()
                        )
                    )
                }
                // The listener modes on this route are 0 for dismiss, subtitle and priceRow, 2 for
                // consentRow and 1 for actionRow. startTestPassPurchase builds the same listener
                // types with other modes, so each mode value ties a listener to the route it was
                // made on.
                bottomSheetDialog.setOnDismissListener(DialogDismissHandler(this, 0))
                subtitleText.setOnClickListener(PaymentsVisibilityListener(paymentsBinding, 0))
                val paymentClickListener = PaymentClickListener(
                    paymentsBinding,
                    this,
                    customPaymentViewModel,
                    paymentDiscountListener,
                    model,
                    0
                )
                paymentsBinding.priceRow.setOnClickListener(paymentClickListener)
                // extraRowTwo uses the CustomPaymentClickListener constructor that takes the
                // dialog first and no mode, unlike consentRow below.
                extraRowTwo.setOnClickListener(
                    CustomPaymentClickListener(
                        bottomSheetDialog,
                        model3,
                        this,
                        customPaymentViewModel,
                        customPaymentListener
                    )
                )
                consentRow.setOnClickListener(
                    CustomPaymentClickListener(
                        model3, this, bottomSheetDialog,
                        customPaymentViewModel, customPaymentListener, 2
                    )
                )
                actionRow.setOnClickListener(DialogDismissListener2(this, bottomSheetDialog, 1))
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show()
                }
                return
            }
        } else {
            // Offer the test pass in its own bottom sheet before paying
            val inflate =
                (context.getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.test_pass_offer, null, false)
            var i = R.id.test_pass_image
            val imageViewTestPass = ViewBindings.findChildViewById<ImageView>(inflate, R.id.test_pass_image)
            if (imageViewTestPass != null) {
                i = R.id.pay_amount_button
                val textViewPayAmount =
                    ViewBindings.findChildViewById<Button>(inflate, R.id.pay_amount_button)
                if (textViewPayAmount != null) {
                    i = R.id.purchase_test_pass_button
                    val textViewPurchaseTestPass: Button? =
                        ViewBindings.findChildViewById<Button>(inflate, R.id.purchase_test_pass_button)
                    if (textViewPurchaseTestPass != null) {
                        i = R.id.test_pass_price_layout
                        val testPassPriceLayout: FrameLayout? =
                            ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.test_pass_price_layout)
                        if (testPassPriceLayout != null) {
                            // The layout root is cast to RelativeLayout, and a different root type
                            // would throw ClassCastException here.
                            val relativeLayout = inflate as RelativeLayout
                            val bottomSheetDialog =
                                BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
                            bottomSheetDialog.setContentView(relativeLayout)
                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                            // The Glide chain passes testPassImage and, twice, the
                            // test_pass_placeholder drawable resolved with the context's theme,
                            // and it ends with imageViewTestPass as its argument.
                            val request =
                                (com.bumptech.glide.b_2.c(context)
                                    .f(context).j(testPassImage)
                                        as com.bumptech.glide.k_2).o(
                                    k1.h_2.a(
                                        context.getResources(),
                                        R.drawable.test_pass_placeholder,
                                        context.getTheme()
                                    )
                                ) as com.bumptech.glide.k_2
                            (request.i(
                                k1.h_2.a(
                                    context.getResources(), R.drawable.test_pass_placeholder, context.getTheme()
                                )
                            ) as com.bumptech.glide.k_2).H(
                                imageViewTestPass
                            )
                            if (skipPayment) {
                                textViewPurchaseTestPass.setVisibility(View.GONE)
                                textViewPayAmount.setText("Continue")
                            }
                            // Both buttons get the dialog, this handler and every model and
                            // listener that startTestPassPurchase takes; mode 0 is set on the
                            // purchase-test-pass button and mode 1 on the pay-amount button.
                            textViewPurchaseTestPass.setOnClickListener(
                                BookSelectionClickListener(
                                    bottomSheetDialog,
                                    this,
                                    customPaymentViewModel,
                                    model3,
                                    model1,
                                    model2,
                                    model,
                                    paymentsBinding,
                                    paymentDiscountListener,
                                    customPaymentListener,
                                    0
                                )
                            )
                            textViewPayAmount.setOnClickListener(
                                BookSelectionClickListener(
                                    bottomSheetDialog,
                                    this,
                                    customPaymentViewModel,
                                    model3,
                                    model1,
                                    model2,
                                    model,
                                    paymentsBinding,
                                    paymentDiscountListener,
                                    customPaymentListener,
                                    1
                                )
                            )
                            if (!bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.show()
                            }
                            return
                        }
                    }
                }
            }

            // This is reached only when one of the nested lookups found nothing, and
            // getResourceName turns i into the missing view's resource name.
            throw NullPointerException(
                "Missing required view with ID: " + inflate.getResources()
                    .getResourceName(i)
            )
        }
    }
    /**
     * Runs the form-or-sheet checkout with the test pass optionally chosen, and both calls in
     * startPurchase pass flag true. It mirrors the regular branch of startPurchase except for
     * listener modes and the CustomPaymentClickListener constructors, so the two must be edited
     * together to keep the sheets alike.
     */
    fun startTestPassPurchase(
        customPaymentViewModel: CustomPaymentViewModel,
        model: CustomOrderModel,
        model1: StoreOrderModel?,
        model2: PaymentDetailsModel,
        model3: DialogPaymentModel,

        paymentsBinding: DetailFormBinding,
        paymentDiscountListener: PaymentDiscountListener,
        customPaymentListener: CustomPaymentListener,
        flag: Boolean
    ) {
        customPaymentViewModel.setCurrentOrderModel(model)
        customPaymentViewModel.setCurrentStoreOrderModel(model1)
        // With flag true both orders are marked, the CustomOrderModel with the string "1" and the
        // DialogPaymentModel with the int 1. On the sheet path, the latter's isTestPassSelected is
        // then passed to bindPaymentDetails.
        if (flag) {
            model.setTestPassSelected("1")
            model3.setTestPassSelected(1)
        }
        // With the payment form enabled, PaymentFormActivity is started and no sheet is built.
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setPaymentDetailsModel(model2)
            context.startActivity(
                Intent(
                    context,
                    PaymentFormActivity::class.java
                )
            )
            return
        } else {
            // The sheet path resets the discount state, sends a purchase notification only for
            // non-extended items and then requests featured discounts, in the same order as the
            // regular branch.
            customPaymentViewModel.resetDiscountModel()
            if (!model3.isExtended()) {
                AppUtils.sendPurchaseNotification(context, PurchaseNotificationModel(model3))
            }
            fetchDiscountsThenShow(
                customPaymentViewModel,
                paymentsBinding,
                model3,
                paymentDiscountListener
            )
            val title1 = model3.getTitle()
            // The price choice matches startPurchase: a non-empty extended validity price such as
            // "199" beats a price of "499".
            val s =
                if (AppUtils.isEmpty(model3.getExtendedValidityPrice())) model3.getPrice() else model3.getExtendedValidityPrice()!!
            AppUtils.bindPaymentDetails(
                paymentsBinding,
                model2,
                title1,
                s.toDouble(),
                model3.isTestPassSelected()
            )
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(paymentsBinding.root)
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            // The coupon entry rule matches startPurchase: discounts must be enabled and
            // disableDiscountCode must not be "1".
            val flag1 =
                customPaymentViewModel.isDiscountEnabled() && "1" != model3.getDisableDiscountCode()

            val subtitleText = paymentsBinding.subtitleText
            if (flag1) {
                paymentsBinding.labelText.setText("")
                paymentsBinding.storeCodeInput.setText("")
                paymentsBinding.valueRow.setVisibility(View.GONE)
                subtitleText.setVisibility(View.VISIBLE)
            } else {
                subtitleText.setVisibility(View.GONE)
            }
            val extraRowTwo = paymentsBinding.extraRowTwo
            extraRowTwo.setVisibility(if (AppUtils.isExtraRowHidden()) View.GONE else View.VISIBLE)
            val consentRow = paymentsBinding.consentRow
            consentRow.setVisibility(if (gstHidden) View.GONE else View.VISIBLE)
            paymentsBinding.headerRow.setVisibility(View.GONE)
            val actionRow = paymentsBinding.actionRow
            actionRow.setVisibility(if (AppUtils.isActionRowEnabled()) View.VISIBLE else View.GONE)
            // A discount the view model already has selected is re-applied by its coupon code for
            // this item.
            if (customPaymentViewModel.getSelectedDiscountModel() != null) {
                val discountModel =
                    DiscountModel(customPaymentViewModel.getSelectedDiscountModel())
                customPaymentViewModel.applyDiscount(
                    paymentDiscountListener,
                    DiscountRequestModel(
                        discountModel.getCouponCode(),
                        "",
                        model3.getItemType().getKey().toString(),
                        model3.getItemId()
                    )
                )
            }
            // The dismiss and subtitle listeners take mode 1 here, against 0 in startPurchase.
            bottomSheetDialog.setOnDismissListener(DialogDismissHandler(this, 1))
            subtitleText.setOnClickListener(PaymentsVisibilityListener(paymentsBinding, 1))
            val paymentClickListener = PaymentClickListener(
                paymentsBinding,
                this,
                customPaymentViewModel,
                paymentDiscountListener,
                model3,
                1
            )
            // PaymentClickListener mode 1 applies typed codes the same way as its mode 0.
            paymentsBinding.priceRow.setOnClickListener(paymentClickListener)
            // extraRowTwo gets CustomPaymentClickListener mode 3 and consentRow gets mode 0, where
            // startPurchase uses the mode-less constructor and mode 2.
            extraRowTwo.setOnClickListener(
                CustomPaymentClickListener(
                    model, this, bottomSheetDialog, customPaymentViewModel,
                    customPaymentListener, 3
                )
            )
            consentRow.setOnClickListener(
                CustomPaymentClickListener(
                   model, this, bottomSheetDialog, customPaymentViewModel,
                    customPaymentListener, 0
                )
            )
            // actionRow uses DialogDismissListener2 mode 0 here and mode 1 in startPurchase.
            actionRow.setOnClickListener(DialogDismissListener2(this, bottomSheetDialog, 0))
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show()
            }
            return
        }
    }

}
