package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.c_2;
import s2.a_2;

/**
 * Holds every view of the detail form. When built by inflate, all fields are non-null, because
 * inflate throws rather than return a partly filled binding.
 */
public final class DetailFormBinding implements a_2 {
    public final NestedScrollView root;

    public final TextView actionText;

    public final TextView addressText;

    public final LinearLayout actionRow;

    public final ImageView avatarImage;

    public final LinearLayout addressRow;

    public final TextView badgeText;

    public final LinearLayout badgeRow;

    public final EditText noteInput;

    public final LinearLayout consentRow;

    public final TextView countText;

    public final TextView couponText;

    public final TextView detailText;

    public final LinearLayout couponRow;

    public final TextView discountText;

    public final TextView emailText;

    public final TextView footerText;

    public final TextView headerText;

    public final LinearLayout detailRow;

    public final TextView labelText;

    public final TextView nameText;

    public final ImageView iconImage;

    public final TextView optionText;

    public final LinearLayout footerRow;

    public final TextView phoneText;

    public final ProgressBar loadingBar;

    public final RecyclerView itemList;

    public final LinearLayout headerRow;

    public final LinearLayout iconRow;

    public final TextView statusText;

    public final LinearLayout noteRow;

    public final TextView subtitleText;

    public final LinearLayout optionRow;

    public final LinearLayout priceRow;

    public final CheckBox agreeCheck;

    public final LinearLayout statusRow;

    public final LinearLayout summaryRow;

    public final LinearLayout totalRow;

    public final TextView summaryText;

    public final TextView titleText;

    public final TextView totalText;

    public final LinearLayout valueRow;

    public final TextView valueText;

    // The coupon-code input (the form's one EditText) and the gateway payment row, as the payment sheet names them.
    public final EditText storeCodeInput;

    public final LinearLayout extraRowTwo;

    /**
     * Arguments are stored as given, with no null checks; only inflate guarantees non-null views.
     * Many neighbouring parameters share a type (TextView, LinearLayout), so swapped arguments
     * still compile and only show up at runtime.
     */
    public DetailFormBinding(NestedScrollView root, TextView actionText, TextView addressText, LinearLayout actionRow, ImageView avatarImage, LinearLayout addressRow, TextView badgeText, LinearLayout badgeRow, EditText noteInput, LinearLayout consentRow, TextView countText, TextView couponText, TextView detailText, LinearLayout couponRow, TextView discountText, TextView emailText, TextView footerText, TextView headerText, LinearLayout detailRow, TextView labelText, TextView nameText, ImageView iconImage, TextView optionText, LinearLayout footerRow, TextView phoneText, ProgressBar loadingBar, RecyclerView itemList, LinearLayout headerRow, LinearLayout iconRow, TextView statusText, LinearLayout noteRow, TextView subtitleText, LinearLayout optionRow, LinearLayout priceRow, CheckBox agreeCheck, LinearLayout statusRow, LinearLayout summaryRow, LinearLayout totalRow, TextView summaryText, TextView titleText, TextView totalText, LinearLayout valueRow, TextView valueText) {
        this.root = root;
        this.actionText = actionText;
        this.addressText = addressText;
        this.actionRow = actionRow;
        this.avatarImage = avatarImage;
        this.addressRow = addressRow;
        this.badgeText = badgeText;
        this.badgeRow = badgeRow;
        this.noteInput = noteInput;
        this.consentRow = consentRow;
        this.countText = countText;
        this.couponText = couponText;
        this.detailText = detailText;
        this.couponRow = couponRow;
        this.discountText = discountText;
        this.emailText = emailText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.detailRow = detailRow;
        this.labelText = labelText;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.optionText = optionText;
        this.footerRow = footerRow;
        this.phoneText = phoneText;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.headerRow = headerRow;
        this.iconRow = iconRow;
        this.statusText = statusText;
        this.noteRow = noteRow;
        this.subtitleText = subtitleText;
        this.optionRow = optionRow;
        this.priceRow = priceRow;
        this.agreeCheck = agreeCheck;
        this.statusRow = statusRow;
        this.summaryRow = summaryRow;
        this.totalRow = totalRow;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.valueRow = valueRow;
        this.valueText = valueText;
        this.storeCodeInput = noteInput;
        this.extraRowTwo = root.findViewById(com.tornevo.core.R.id.extra_row_two);
    }

    /**
     * Returns the NestedScrollView that inflate cast from the inflated layout's root.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates the form and resolves each required child view in turn. It returns a complete
     * binding or throws; it never returns null.
     */
    public static DetailFormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached. The
        // caller must add getRoot() to a parent or window.
        View rootView = inflater.inflate(2131558760, null, false);
        // Set before each lookup, so that after a break it still holds the ID of the view that was
        // not found.
        int id;
        // Any null lookup breaks out of this block and falls through to the throw below. Only a
        // full set of views reaches the return.
        missingId: {
            // Lookups run in ascending ID order. When several views are absent, the exception
            // names the one with the lowest ID.
            id = 2131361987;
            // Each cast runs before the null check. A null result casts without error, so only a
            // view of a different type throws here, as ClassCastException rather than the
            // missing-view exception.
            TextView actionText = (TextView) c_2.i(id, rootView);
            if (actionText == null) {
                break missingId;
            }

            id = 2131362075;
            TextView addressText = (TextView) c_2.i(id, rootView);
            if (addressText == null) {
                break missingId;
            }

            id = 2131362215;
            LinearLayout actionRow = (LinearLayout) c_2.i(id, rootView);
            if (actionRow == null) {
                break missingId;
            }

            id = 2131363378;
            ImageView avatarImage = (ImageView) c_2.i(id, rootView);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131363379;
            LinearLayout addressRow = (LinearLayout) c_2.i(id, rootView);
            if (addressRow == null) {
                break missingId;
            }

            id = 2131363380;
            TextView badgeText = (TextView) c_2.i(id, rootView);
            if (badgeText == null) {
                break missingId;
            }

            id = 2131363381;
            LinearLayout badgeRow = (LinearLayout) c_2.i(id, rootView);
            if (badgeRow == null) {
                break missingId;
            }

            id = 2131363382;
            EditText noteInput = (EditText) c_2.i(id, rootView);
            if (noteInput == null) {
                break missingId;
            }

            id = 2131363436;
            LinearLayout consentRow = (LinearLayout) c_2.i(id, rootView);
            if (consentRow == null) {
                break missingId;
            }

            id = 2131363437;
            TextView countText = (TextView) c_2.i(id, rootView);
            if (countText == null) {
                break missingId;
            }

            id = 2131363438;
            TextView couponText = (TextView) c_2.i(id, rootView);
            if (couponText == null) {
                break missingId;
            }

            id = 2131363568;
            TextView detailText = (TextView) c_2.i(id, rootView);
            if (detailText == null) {
                break missingId;
            }

            id = 2131363570;
            LinearLayout couponRow = (LinearLayout) c_2.i(id, rootView);
            if (couponRow == null) {
                break missingId;
            }

            id = 2131363574;
            TextView discountText = (TextView) c_2.i(id, rootView);
            if (discountText == null) {
                break missingId;
            }

            id = 2131363575;
            TextView emailText = (TextView) c_2.i(id, rootView);
            if (emailText == null) {
                break missingId;
            }

            id = 2131363576;
            TextView footerText = (TextView) c_2.i(id, rootView);
            if (footerText == null) {
                break missingId;
            }

            id = 2131364329;
            TextView headerText = (TextView) c_2.i(id, rootView);
            if (headerText == null) {
                break missingId;
            }

            id = 2131364330;
            LinearLayout detailRow = (LinearLayout) c_2.i(id, rootView);
            if (detailRow == null) {
                break missingId;
            }

            id = 2131364331;
            TextView labelText = (TextView) c_2.i(id, rootView);
            if (labelText == null) {
                break missingId;
            }

            id = 2131364332;
            TextView nameText = (TextView) c_2.i(id, rootView);
            if (nameText == null) {
                break missingId;
            }

            id = 2131364455;
            ImageView iconImage = (ImageView) c_2.i(id, rootView);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364989;
            TextView optionText = (TextView) c_2.i(id, rootView);
            if (optionText == null) {
                break missingId;
            }

            id = 2131364990;
            LinearLayout footerRow = (LinearLayout) c_2.i(id, rootView);
            if (footerRow == null) {
                break missingId;
            }

            id = 2131364991;
            TextView phoneText = (TextView) c_2.i(id, rootView);
            if (phoneText == null) {
                break missingId;
            }

            id = 2131365280;
            ProgressBar loadingBar = (ProgressBar) c_2.i(id, rootView);
            if (loadingBar == null) {
                break missingId;
            }

            id = 2131365785;
            RecyclerView itemList = (RecyclerView) c_2.i(id, rootView);
            if (itemList == null) {
                break missingId;
            }

            id = 2131366617;
            LinearLayout headerRow = (LinearLayout) c_2.i(id, rootView);
            if (headerRow == null) {
                break missingId;
            }

            id = 2131366640;
            LinearLayout iconRow = (LinearLayout) c_2.i(id, rootView);
            if (iconRow == null) {
                break missingId;
            }

            id = 2131366747;
            TextView statusText = (TextView) c_2.i(id, rootView);
            if (statusText == null) {
                break missingId;
            }

            id = 2131366751;
            LinearLayout noteRow = (LinearLayout) c_2.i(id, rootView);
            if (noteRow == null) {
                break missingId;
            }

            id = 2131366752;
            TextView subtitleText = (TextView) c_2.i(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131366753;
            LinearLayout optionRow = (LinearLayout) c_2.i(id, rootView);
            if (optionRow == null) {
                break missingId;
            }

            id = 2131366918;
            LinearLayout priceRow = (LinearLayout) c_2.i(id, rootView);
            if (priceRow == null) {
                break missingId;
            }

            id = 2131367010;
            CheckBox agreeCheck = (CheckBox) c_2.i(id, rootView);
            if (agreeCheck == null) {
                break missingId;
            }

            id = 2131367208;
            LinearLayout statusRow = (LinearLayout) c_2.i(id, rootView);
            if (statusRow == null) {
                break missingId;
            }

            id = 2131367832;
            LinearLayout summaryRow = (LinearLayout) c_2.i(id, rootView);
            if (summaryRow == null) {
                break missingId;
            }

            id = 2131368090;
            LinearLayout totalRow = (LinearLayout) c_2.i(id, rootView);
            if (totalRow == null) {
                break missingId;
            }

            // Required in the layout but not kept as a field.
            id = 2131368091;
            TextView totalLabel = (TextView) c_2.i(id, rootView);
            if (totalLabel == null) {
                break missingId;
            }

            id = 2131368092;
            TextView summaryText = (TextView) c_2.i(id, rootView);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131368224;
            TextView titleText = (TextView) c_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = 2131368317;
            TextView totalText = (TextView) c_2.i(id, rootView);
            if (totalText == null) {
                break missingId;
            }

            id = 2131368321;
            LinearLayout valueRow = (LinearLayout) c_2.i(id, rootView);
            if (valueRow == null) {
                break missingId;
            }

            id = 2131368330;
            TextView valueText = (TextView) c_2.i(id, rootView);
            if (valueText == null) {
                break missingId;
            }

            // Assumes the layout's top element is a NestedScrollView. Any other root type fails
            // here with ClassCastException, after every child was already found.
            return new DetailFormBinding((NestedScrollView) rootView, actionText, addressText,
                    actionRow, avatarImage, addressRow, badgeText, badgeRow, noteInput, consentRow,
                    countText, couponText, detailText, couponRow, discountText, emailText,
                    footerText, headerText, detailRow, labelText, nameText, iconImage, optionText,
                    footerRow, phoneText, loadingBar, itemList, headerRow, iconRow, statusText,
                    noteRow, subtitleText, optionRow, priceRow, agreeCheck, statusRow, summaryRow,
                    totalRow, summaryText, titleText, totalText, valueRow, valueText);
        }
        // Reached only through a break, so id holds the ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is reported at once, with its resource name in the message, instead of
        // leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
