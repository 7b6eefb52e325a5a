package com.tornevo.core.model;

/** The price lines of a checkout: the struck-through price, the price before GST, the delivery price and the image. */
public class PaymentDetailsModel {
    public final String priceKicker;
    public final String priceWithoutGst;
    public final String uhsPrice;
    public final String image;
    public final String isBookSelected;

    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String image, String isBookSelected) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
        this.isBookSelected = isBookSelected;
    }
}
