/*
 * Walks the course purchase flow under Robolectric, against a local backend started before and
 * stopped after each test, with a signed-in user kept in the app's shared preferences. Tests
 * choose a path by writing configuration JSON (the same settings in both sections). They then open
 * a course page, press buy and drive whichever sheet, dialog or activity appears, using await for
 * results that arrive over the network. Outcomes are read from toasts, dialog state, stored
 * preferences, backend tables and the options last handed to the gateway's Checkout, which setUp
 * resets to null.
 */
package app.click;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.api.DialogBinding;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.FormInputBinding;
import backend.Backend;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.tornevo.core.Appx;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a course: from its card on the home screen through the checkout to the gateway, QR code, Play billing or a lead. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private Backend backend;
    /**
     * The app's preference store, where configuration, coupon and subscription keys are written
     * and checked.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
        prefs = Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        // The signed-in user's phone number is what the lead and delivery forms are expected to
        // prefill.
        Nav.signIn("{\"id\":\"1\",\"email\":\"asha@example.com\",\"phone\":\"9876543210\"}");
        // Reset so that a null check or await on lastOpened reflects only this test.
        Checkout.lastOpened = null;
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    /** The app's configuration with these settings (a JSON object) in both sections. */
    private void configure(String settings) {
        // Concatenates raw text, so settings must itself be a JSON object or the stored
        // configuration will not parse.
        prefs.edit().putString("APP_CONFIGURATION", "{\"basic\":" + settings + ",\"testPass\":" + settings + "}").commit();
    }

    private static FolderNewCourseDetailActivity coursePage(String id) throws InterruptedException {
        FolderNewCourseDetailActivity page = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // Blocks until the buy button is enabled, which these tests take as the page having
        // loaded; clicks before that would be lost.
        await(() -> page.buyButton.isEnabled());
        return page;
    }

    /** Buy on the course's page with the test pass off: the checkout sheet. */
    private DetailFormBinding checkout(String id) throws InterruptedException {
        // TEST_PASS 0 skips the test pass offer, so buy goes straight to the checkout sheet.
        configure("{\"TEST_PASS\":\"0\"}");
        FolderNewCourseDetailActivity page = coursePage(id);
        page.buyButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return page.paymentsBinding;
    }

    @Test
    public void homeCardToTestPassOfferToCheckoutWithAFeaturedCouponToTheGateway() throws Exception {
        // An empty subscription list is stored beforehand; after checkout it is expected to be
        // gone.
        prefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", "[]").commit();
        MainActivity home = Nav.home();
        LinearLayout strip = home.findViewById(R.id.course_strip);
        // Waits for both course cards and for the configuration fetched from the backend, since
        // the buy path below depends on it.
        await(() -> strip.getChildCount() == 2 && prefs.contains("APP_CONFIGURATION"));
        strip.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderNewCourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        FolderNewCourseDetailActivity page = coursePage(opened.getStringExtra("id"));

        page.buyButton.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof BottomSheetDialog && offer.findViewById(R.id.test_pass_image) != null);
        android.widget.ImageView image = offer.findViewById(R.id.test_pass_image);
        // A createdFromResId of -1 means the drawable was not built from a resource id, so an
        // image was loaded into it.
        await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == -1);
        // Paying on the offer closes it and fills the checkout form with the test pass included.
        offer.findViewById(R.id.pay_amount_button).performClick();
        assertFalse(offer.isShowing());
        DetailFormBinding form = page.paymentsBinding;
        assertEquals("Bank PO Prelims", form.titleText.getText().toString());
        assertEquals("Test pass included", form.statusText.getText().toString());
        assertEquals("\u20B9499", form.totalText.getText().toString());

        // Waits for the featured coupon list to be bound and to hold its one row.
        await(() -> form.itemList.getAdapter() != null && form.itemList.getChildCount() == 1);
        assertEquals(View.VISIBLE, form.itemList.getVisibility());
        form.itemList.getChildAt(0).performClick();
        // Tapping the row applies SAVE10, and the total falls from 499 to 449.
        await(() -> form.labelText.getText().toString().equals("Coupon SAVE10 applied"));
        assertEquals("\u20B9449", form.totalText.getText().toString());

        // extraRowTwo opens the gateway; the amount is the total times 100, so 449 gives 44900.
        form.extraRowTwo.performClick();
        await(() -> Checkout.lastOpened != null);
        assertEquals(44900, Checkout.lastOpened.getLong("amount"));
        assertFalse(prefs.contains("TESTPASS_SUBSCRIPTION_LIST"));
        // Success is reported straight to the page, as the gateway callback would.
        page.onPaymentSuccess("pay_1");
        await(() -> "Transaction Successful".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPurchaseRecordThatFailsIsSentOnceMoreAndThatFailureShown() throws Exception {
        FolderNewCourseDetailActivity page = Nav.coursePage(1);
        // Stopping the backend makes the purchase record call fail. Two toasts are expected:
        // "Transaction Failed", and last an error naming the loopback address.
        backend.stop();
        page.onPaymentSuccess("pay_2");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("Transaction Failed"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }

    @Test
    public void aCourseIsInTheCartOnceHoweverOftenItIsAdded() throws Exception {
        // Adds course 0 twice and then course 1: the repeat leaves the count at 1, and the third
        // add brings it to 2.
        for (int course : new int[] {0, 0, 1}) {
            Nav.click(Nav.coursePage(course).links, "Add to cart");
        }
        assertEquals("2 in the cart", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("1 in the cart"));
        // The second cart entry is course 1, whose item id is 3.
        assertEquals("3", new app.click.CartStore(Appx.instance).getCartItems().get(1).getItemId());
    }

    @Test
    public void checkoutCouponErrorsThenQrCodeAndClosingForgetsTheCoupon() throws Exception {
        DetailFormBinding form = checkout("3");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the subtitle reveals the icon row.
        form.subtitleText.performClick();
        assertEquals(View.VISIBLE, form.iconRow.getVisibility());

        // An empty code is refused with a toast before any request.
        form.priceRow.performClick();
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        form.storeCodeInput.setText("CGL50");
        // CGL50 is rejected by the backend as not valid for this item.
        form.priceRow.performClick();
        await(() -> "This coupon is not valid for this item".equals(ShadowToast.getTextOfLatestToast()));
        form.storeCodeInput.setText("SAVE10");
        form.priceRow.performClick();
        // A valid coupon is stored as SELECTED_DISCOUNT_MODEL.
        await(() -> prefs.contains("SELECTED_DISCOUNT_MODEL"));

        // consentRow closes the sheet and drops the stored coupon. A QR dialog then follows, whose
        // UPI link carries 449, the discounted total.
        form.consentRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertFalse(prefs.contains("SELECTED_DISCOUNT_MODEL"));
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        Dialog qr = ShadowDialog.getLatestDialog();
        TextView link = qr.findViewById(android.R.id.message);
        assertTrue(link.getText().toString().startsWith("upi://pay?pa=tornevo@upi&am=449"));
        // button1 is the dialog's positive button; tapping it dismisses the dialog.
        qr.findViewById(android.R.id.button1).performClick();
        assertFalse(qr.isShowing());
    }

    @Test
    public void aBoughtCourseCannotBeOrderedAgain() throws Exception {
        // Course 1 is already owned, so ordering is refused and the gateway never opens.
        checkout("1").extraRowTwo.performClick();
        await(() -> "Already purchased".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Checkout.lastOpened);
    }

    @Test
    public void playBillingRowAsksTheStoreWhichSellsNothing() throws Exception {
        // PLAY_BILLING 1 makes the action row visible in the checkout.
        configure("{\"TEST_PASS\":\"0\",\"PLAY_BILLING\":\"1\"}");
        FolderNewCourseDetailActivity page = coursePage("3");
        page.buyButton.performClick();
        assertEquals(View.VISIBLE, page.paymentsBinding.actionRow.getVisibility());
        // Reset so the await below waits for the billing result and not for an earlier toast.
        ShadowToast.reset();
        page.paymentsBinding.actionRow.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error Code - 3 | Message - Billing is unavailable.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipPaymentGoesStraightToTheCheckoutWithTheTestPass() throws Exception {
        // With SKIP_PAYMENT and TEST_PASS both on, buy shows the checkout with the test pass and
        // no offer sheet.
        configure("{\"TEST_PASS\":\"1\",\"SKIP_PAYMENT\":\"1\"}");
        FolderNewCourseDetailActivity page = coursePage("3");
        page.buyButton.performClick();
        assertEquals("Test pass included", page.paymentsBinding.statusText.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutConfigurationBuyAsksForAPhoneNumberForAPaymentLink() throws Exception {
        // With no configuration and a stored coupon, buy opens a dialog that asks for a phone
        // number.
        prefs.edit().remove("APP_CONFIGURATION").putString("SELECTED_DISCOUNT_MODEL", "{\"couponCode\":\"SAVE10\"}").commit();
        FolderNewCourseDetailActivity page = coursePage("3");
        page.buyButton.performClick();
        Dialog lead = ShadowDialog.getLatestDialog();
        EditText phone = (EditText) DialogBinding.getInstance().phoneEdit;
        assertEquals("9876543210", phone.getText().toString());
        // Five digits are refused, and the dialog stays open.
        phone.setText("12345");
        ((LinearLayout) phone.getParent()).getChildAt(2).performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertTrue(lead.isShowing());

        phone.setText("9876543210");
        ((LinearLayout) phone.getParent()).getChildAt(2).performClick();
        assertFalse(lead.isShowing());
        // A valid number closes the dialog, and a bottom sheet follows.
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // the coupon chosen before goes with the request
        assertEquals("SAVE10", backend.table("paymentLinks").get(0).get("couponCode").getAsString());
    }

    /** With the payment form configured, a course with its book asks where it goes (an unknown pincode is refused) before Pay. */
    @Test
    public void paymentFormTakesTheBookOrdersAddressThenPays() throws Exception {
        // Adds PAYMENT_FORM to the backend's configuration table; the await below waits until the
        // app has fetched it.
        backend.table("configuration").add(com.google.gson.JsonParser.parseString("{\"key\":\"PAYMENT_FORM\",\"value\":\"1\"}").getAsJsonObject());
        FolderNewCourseDetailActivity page = Nav.coursePage(1);
        await(AppConfig::isPaymentFormEnabled);
        page.buyButton.performClick();
        // Several dialogs may be showing, so the one holding the pay button is chosen.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.pay_amount_button) != null).findFirst().get()
                .findViewById(R.id.pay_amount_button).performClick();
        PaymentFormActivity form = Nav.next(page);
        FormInputBinding delivery = form.delivery;
        assertEquals("9876543210", delivery.phoneInput.getText().toString());
        delivery.addressInput.setText("12 Park Road");
        // noteInput takes the pincode; 999999 has no entry and is refused by the backend.
        delivery.noteInput.setText("999999");
        delivery.submitButton.performClick();
        await(() -> "No such pincodes entry: 999999".equals(ShadowToast.getTextOfLatestToast()));
        delivery.noteInput.setText("110001");
        delivery.submitButton.performClick();
        await(() -> CustomPaymentViewModel.currentStoreOrderModel != null);
        // Tapping the order row shows the delivery address joined with its city and pincode.
        Nav.click(delivery.root, "Bank PO Prelims to New Delhi");
        assertEquals("Deliver to 12 Park Road, New Delhi 110001", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.panel_button).performClick();
        await(() -> Checkout.lastOpened != null);
        // No coupon is applied here, so the full 499 times 100 gives 49900.
        assertEquals(49900, Checkout.lastOpened.getLong("amount"));
    }

    /** A payment the gateway did not take offers the payment page: the configured page, else "Url is empty". */
    @Test
    public void failedGatewayPaymentOffersTheConfiguredPaymentPage() throws Exception {
        FolderNewCourseDetailActivity page = Nav.coursePage(1);
        // Without configuration, the first failure offers no page, and tapping the offer shows
        // "Url is empty".
        prefs.edit().remove("APP_CONFIGURATION").commit();
        page.onPaymentError(0, "Payment cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        // With PAYMENT_LINK set, the same tap closes the dialog and starts an activity whose data
        // is that link.
        configure("{\"PAYMENT_LINK\":\"https://pay.example/\"}");
        page.onPaymentError(0, "Payment cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://pay.example/", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
