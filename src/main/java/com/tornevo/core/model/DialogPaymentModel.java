/*
 * Describes one payment-screen item, built either empty or from a course, which CustomOrderModel
 * and InterestedPaymentModel read to form an order or a lead. Most flags are "0"/"1" Strings, but
 * isExtended is a boolean and isTestPassSelected an int, the only field with a setter.
 */
package com.tornevo.core.model;

/** An item offered for payment (course, test series, book ...), as kept in the cart. */
public class DialogPaymentModel {
    private PurchaseType itemType;
    private String itemId;
    private String title;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private String image;
    /**
     * These "0" defaults make an object from the no-arg constructor report "0" for all three flags
     * rather than null.
     */
    private String isBookSelected = "0";
    private String isTestPassCompulsory = "0";
    private boolean isExtended;
    private String extendedValidityPrice;
    private int isTestPassSelected;
    private String disableDiscountCode = "0";

    public DialogPaymentModel() {
    }

    /** A course to buy at its price, its MRP struck through above it, with its book when it has one. */
    public DialogPaymentModel(CourseModel course) {
        itemType = PurchaseType.COURSE;
        itemId = course.getId();
        title = course.getCourseName();
        price = course.getPrice();
        // A course gets the same value in both price fields, so a price of "499" also gives "499"
        // for priceWithoutGst.
        priceWithoutGst = course.getPrice();
        priceKicker = course.getMrp();
        // Only an exact "1" yields "1"; null, "0" or any other text yields "0".
        isBookSelected = "1".equals(course.getBook()) ? "1" : "0";
    }

    public PurchaseType getItemType() { return itemType; }
    public String getItemId() { return itemId; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getPriceKicker() { return priceKicker; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getUhsPrice() { return uhsPrice; }
    public String getImage() { return image; }
    public String isBookSelected() { return isBookSelected; }
    public String isTestPassCompulsory() { return isTestPassCompulsory; }
    public boolean isExtended() { return isExtended; }
    public String getExtendedValidityPrice() { return extendedValidityPrice; }
    public int isTestPassSelected() { return isTestPassSelected; }
    public void setTestPassSelected(int selected) { isTestPassSelected = selected; }
    public String getDisableDiscountCode() { return disableDiscountCode; }
}
