/*
 * Inflates the detail_form layout and binds forty-two of its children under a NestedScrollView
 * root: TextViews, LinearLayout rows, two ImageViews, an EditText, a CheckBox, a ProgressBar and a
 * RecyclerView. inflate looks up each required id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it. The constructor then fills two fields that
 * have no parameter. One aliases the EditText, and the other is searched for under the root
 * without any check.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.R;

/**
 * Every field is final, so the binding cannot be repointed after construction; a re-inflated
 * layout needs a new binding.
 */
public final class DetailFormBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because inflate casts the inflated root to this type; a layout
     * with a different root fails that cast.
     */
    public final NestedScrollView root;

    public final TextView actionText;

    public final TextView addressText;

    public final LinearLayout actionRow;

    public final ImageView avatarImage;

    public final LinearLayout addressRow;

    public final TextView badgeText;

    public final LinearLayout badgeRow;

    /**
     * The constructor assigns this same object to storeCodeInput, so text or listeners set through
     * either field act on one view.
     */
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

    /**
     * Only the view is kept; the binding holds no copy of the checked state, so callers read it
     * from the CheckBox itself.
     */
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

    /**
     * Not a constructor parameter and not checked by inflate. The constructor fills it with
     * root.findViewById, which yields null when nothing under the root has extra_row_two, so
     * callers must test it before use.
     */
    public final LinearLayout extraRowTwo;

    /**
     * Stores the root and the forty-two views in parameter order, with no null checks, then sets
     * the two derived fields. Many parameters share a type, so a swapped argument still compiles
     * and binds the wrong view. root must be non-null, because the last step calls findViewById on
     * it.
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
        // An alias rather than a lookup, so storeCodeInput always equals noteInput, even when a
        // direct caller passes null for noteInput.
        this.storeCodeInput = noteInput;
        // findViewById also matches root itself. Unlike the lookups in inflate, a miss here leaves
        // the field null instead of throwing.
        this.extraRowTwo = root.findViewById(com.tornevo.core.R.id.extra_row_two);
    }

    /**
     * Returns the NestedScrollView as a plain View, as ViewBinding requires; it is the same object
     * on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Builds a binding only when all 43 required ids resolve. The lookups run in the order below,
     * so when several views are missing the exception reports the first one, for example
     * address_text before badge_row.
     */
    public static DetailFormBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached and gets no layout
        // params from a parent; the caller attaches it.
        View rootView = inflater.inflate(R.layout.detail_form, null, false);
        // Declared outside the labeled block so that its last value survives a break and can be
        // turned into a resource name below.
        int id;
        // Each failed check breaks out of this block, which skips the return and lands on the
        // exception. The block ends only by return or by break.
        missingId: {
            // Each step sets id before its lookup, so id always names the view being checked at
            // the moment a lookup fails.
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.address_row;
            LinearLayout addressRow = ViewBindings.findChildViewById(rootView, id);
            if (addressRow == null) {
                break missingId;
            }

            id = R.id.badge_text;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.badge_row;
            LinearLayout badgeRow = ViewBindings.findChildViewById(rootView, id);
            if (badgeRow == null) {
                break missingId;
            }

            // The constructor also stores this object as storeCodeInput, so a missing note_input
            // fails here before that alias is ever made.
            id = R.id.note_input;
            EditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = R.id.consent_row;
            LinearLayout consentRow = ViewBindings.findChildViewById(rootView, id);
            if (consentRow == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.coupon_row;
            LinearLayout couponRow = ViewBindings.findChildViewById(rootView, id);
            if (couponRow == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.detail_row;
            LinearLayout detailRow = ViewBindings.findChildViewById(rootView, id);
            if (detailRow == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // R.id.icon_image is the same id that ImageCardBinding reads into rightIcon. Ids
            // resolve within each inflated tree, so each layout supplies its own view.
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            id = R.id.footer_row;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            // Visibility does not affect this check: a view marked GONE is still in the tree and
            // is found.
            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.header_row;
            LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
            if (headerRow == null) {
                break missingId;
            }

            id = R.id.icon_row;
            LinearLayout iconRow = ViewBindings.findChildViewById(rootView, id);
            if (iconRow == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.note_row;
            LinearLayout noteRow = ViewBindings.findChildViewById(rootView, id);
            if (noteRow == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.option_row;
            LinearLayout optionRow = ViewBindings.findChildViewById(rootView, id);
            if (optionRow == null) {
                break missingId;
            }

            id = R.id.price_row;
            LinearLayout priceRow = ViewBindings.findChildViewById(rootView, id);
            if (priceRow == null) {
                break missingId;
            }

            id = R.id.agree_check;
            CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheck == null) {
                break missingId;
            }

            id = R.id.status_row;
            LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
            if (statusRow == null) {
                break missingId;
            }

            id = R.id.summary_row;
            LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
            if (summaryRow == null) {
                break missingId;
            }

            id = R.id.total_row;
            LinearLayout totalRow = ViewBindings.findChildViewById(rootView, id);
            if (totalRow == null) {
                break missingId;
            }

            // Required in the layout but not kept as a field.
            id = R.id.total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // Here title_text becomes titleText, while ImageCardBinding and RefreshListBinding
            // bind the same id to captionText and footerText.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.value_row;
            LinearLayout valueRow = ViewBindings.findChildViewById(rootView, id);
            if (valueRow == null) {
                break missingId;
            }

            // value_text is the last required id; only after it passes does control reach the
            // return below.
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The cast requires
            // detail_form's root to be a NestedScrollView, or it throws ClassCastException.
            return new DetailFormBinding((NestedScrollView) rootView, actionText, addressText,
                    actionRow, avatarImage, addressRow, badgeText, badgeRow, noteInput, consentRow,
                    countText, couponText, detailText, couponRow, discountText, emailText,
                    footerText, headerText, detailRow, labelText, nameText, iconImage, optionText,
                    footerRow, phoneText, loadingBar, itemList, headerRow, iconRow, statusText,
                    noteRow, subtitleText, optionRow, priceRow, agreeCheck, statusRow, summaryRow,
                    totalRow, summaryText, titleText, totalText, valueRow, valueText);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName gives
        // the package:id/name form, for example a name ending in id/value_text when value_text is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not an inflation error, for a layout that lacks a
        // required view; nothing is returned and the inflated tree is discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
