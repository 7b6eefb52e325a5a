// The checkout's calls to the backend: featured coupons, coupon check, order and QR-code creation.
package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;
import app.api.DialogBinding;
import app.click.AppConfig;
import app.listener.CustomPaymentListener;
import app.payment.FeaturedListener;
import app.payment.PaymentDiscountListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.UserPrefs;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The order being paid is kept for the whole app, so the payment form reads what the checkout set. */
public class CustomPaymentViewModel {
    public static CustomOrderModel currentOrderModel;
    public static StoreOrderModel currentStoreOrderModel;
    public static PaymentDetailsModel paymentDetailsModel;
    /** The last coupon the backend accepted for the item on the checkout. */
    public DiscountModel discountModel;

    private final SharedPreferences prefs = Appx.instance.getSharedPreferences("agri_coaching", 0);

    public void setCurrentOrderModel(CustomOrderModel order) { currentOrderModel = order; }
    public void setCurrentStoreOrderModel(StoreOrderModel order) { currentStoreOrderModel = order; }
    public void setPaymentDetailsModel(PaymentDetailsModel details) { paymentDetailsModel = details; }

    public void resetDiscountModel() {
        discountModel = null;
    }

    public boolean isDiscountEnabled() {
        return !AppConfig.isDiscountHidden();
    }

    /** The coupon chosen for the checkout (kept until its sheet closes), or null. */
    public DiscountModel getSelectedDiscountModel() {
        return new Gson().fromJson(prefs.getString("SELECTED_DISCOUNT_MODEL", null), DiscountModel.class);
    }

    public void getFeaturedDiscountsByItemId(FeaturedListener listener, String itemId, String itemType) {
        Map<String, String> options = new HashMap<>();
        options.put("item_id", itemId);
        options.put("item_type", itemType);
        call(DialogBinding.getInstance().getApi().getFeaturedDiscountsByItem(options), r -> listener.setFeaturedDiscounts(r.getData()), e -> listener.setFeaturedDiscounts(null));
    }

    /** Checks the coupon on the item; an accepted one becomes the checkout's chosen coupon. */
    public void applyDiscount(PaymentDiscountListener listener, DiscountRequestModel request) {
        call(DialogBinding.getInstance().getApi().getDiscountCoupon(request.couponCode, UserPrefs.getInstance().getUserId(), request.itemType,
                request.itemId, request.pricingPlanId, null, "0"), r -> {
            discountModel = r.getData();
            prefs.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discountModel)).apply();
            listener.onDiscountApplied(discountModel);
        }, listener::onDiscountError);
    }

    /** Creates the gateway order for the item at its price after the chosen coupon. */
    public void initiatePayment(CustomPaymentListener listener, CustomOrderModel order) {
        call(DialogBinding.getInstance().getApi().createOrderV2(UserPrefs.getInstance().getUserId(), Integer.parseInt(order.itemId),
                order.itemType.getKey(), couponCode(), "0", "0", order.isBookSelected, null, null, null, null, "INR", null,
                order.isTestPassSelected, order.testPassMandatory), r -> listener.onOrderCreated(order, r.getData()), listener::onPaymentError);
    }

    /** Creates the order to pay by scanning a QR code. */
    public void createQRCode(CustomPaymentListener listener, CustomOrderModel order) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", UserPrefs.getInstance().getUserId());
        body.addProperty("item_type", String.valueOf(order.itemType.getKey()));
        body.addProperty("item_id", order.itemId);
        body.addProperty("coupon_code", couponCode());
        call(DialogBinding.getInstance().getApi().createQrCodeByUrl("qr/create", body), r -> listener.onQRCodeCreated(r.getData()), listener::onPaymentError);
    }

    private String couponCode() {
        DiscountModel selected = getSelectedDiscountModel();
        return selected == null ? "" : selected.getCouponCode();
    }

    /** Hands a successful reply to ok, else the backend's message (or the failure's) to fail. */
    public static <T extends StatusResponseModel> void call(Call<T> call, Consumer<T> ok, Consumer<String> fail) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ok.accept(response.body());
                    return;
                }
                StatusResponseModel error = null;
                try {
                    error = new Gson().fromJson(response.errorBody().string(), StatusResponseModel.class);
                } catch (Exception ignored) {
                }
                fail.accept(error != null ? error.getMessage() : "Something went wrong, please try later");
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                fail.accept("Network issue, please check your connection");
            }
        });
    }
}
