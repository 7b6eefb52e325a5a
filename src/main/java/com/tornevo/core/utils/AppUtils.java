package com.tornevo.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.util.List;
import com.tornevo.core.Appx;
import java.util.Collection;

/** Static helpers shared by the app's screens. */
public class AppUtils {

    /** A button showing the label that runs the click. */
    public static Button button(Context context, CharSequence label, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(click);
        return button;
    }

    /** A vertical column of the views. */
    public static LinearLayout column(Context context, View... views) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            column.addView(view);
        }
        return column;
    }

    /** A string resource of the app. */
    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }

    /** The id of the drawable with this name, or 0 when the app has none. */
    public static int getResourceIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null or empty text. */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A string resource of the app. */
    public static String getStringRes(int resId) {
        return getString(resId);
    }

    /** A string resource of the app. */
    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** A title for display (formatText). */
    public static String formatTitle(String text) {
        return formatText(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }

    /** The text with its first letter in capitals, for display. */
    public static String formatText(String text) {
        return isNullOrEmpty(text) ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Ends the session: forgets the token and the user's details, closes the app's screens and shows the sign-in screen. */
    public static void logout(Activity activity) {
        activity.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().remove("TOKEN").remove("USER_DETAILS").apply();
        activity.startActivity(new android.content.Intent(activity, com.tornevo.core.activity.SignInActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static boolean isEmptyString(String text) {
        return isNullOrEmpty(text);
    }

    /** True when the device has a connected network. */
    public static boolean isOnline(Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A price in rupees, for display. */
    public static String formatPrice(Object price) {
        return "\u20B9" + price;
    }

    /** True when the user's test-pass subscriptions are known and not empty. */
    public static boolean hasTestPass() {
        String list = Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).getString("TESTPASS_SUBSCRIPTION_LIST", "[]");
        return !list.isEmpty() && !"[]".equals(list);
    }

    public static boolean isTestPassOfferHidden() {
        return app.click.AppConfig.isTestPassOfferHidden();
    }

    /** The checkout's gateway row is hidden when the configuration hides the gateway. */
    public static boolean isExtraRowHidden() {
        return app.click.AppConfig.isGatewayHidden();
    }

    /** The checkout's Play-billing row shows when the configuration turns Play billing on. */
    public static boolean isActionRowEnabled() {
        return app.click.AppConfig.isPlayBillingEnabled();
    }

    /** Tells the backend, as a lead, that the user opened the checkout for the item. */
    public static void sendPurchaseNotification(Context context, com.tornevo.core.model.PurchaseNotificationModel model) {
        app.api.DialogBinding.getInstance().getApi().insertLeadsData(UserPrefs.getInstance().getUserId(), Integer.parseInt(model.itemId),
                model.itemType.getKey(), "checkout").enqueue(new retrofit2.Callback<com.tornevo.core.model.PaymentResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, retrofit2.Response<com.tornevo.core.model.PaymentResponse> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.PaymentResponse> call, Throwable t) {
            }
        });
    }

    /** Fills the checkout's item lines: its title, price and whether the test pass is included. */
    public static void bindPaymentDetails(app.ui.binding.DetailFormBinding binding, com.tornevo.core.model.PaymentDetailsModel details,
                                          String title, double price, int testPassSelected) {
        binding.titleText.setText(title);
        binding.summaryText.setText(isNullOrEmpty(details.priceKicker) ? "" : formatPrice(details.priceKicker));
        binding.totalText.setText(formatPrice(Math.round(price)));
        binding.statusText.setText(testPassSelected == 1 ? "Test pass included" : "");
    }
}
