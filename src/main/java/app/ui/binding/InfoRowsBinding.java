/*
 * Binds an info screen made of a LinearLayout root, three header texts, eight row layouts and
 * fourteen numbered labels, so callers can fill each part by field. Only the first two rows have
 * their own value field, and rows three to eight are bound as layouts alone. The constructor
 * assigns its twenty-eight arguments in order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoRowsBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final LinearLayout row1;

    public final TextView row1Value;

    public final LinearLayout row2;

    public final TextView row2Value;

    /**
     * Rows three to eight have no paired value field, unlike row1 and row2.
     */
    public final LinearLayout row3;

    public final LinearLayout row4;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final LinearLayout row8;

    /**
     * The fourteen labels carry only a number, not a meaning. Which label shows what is decided by
     * the layout and by the code that fills them, not here.
     */
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    public final TextView label10;

    public final TextView label11;

    public final TextView label12;

    public final TextView label13;

    public final TextView label14;

    /**
     * Nineteen of the twenty-eight arguments are TextViews. A misordered argument still compiles
     * but binds the wrong text to the field.
     */
    public InfoRowsBinding(
        LinearLayout root,
        TextView titleText,
        TextView subtitleText,
        TextView valueText,
        LinearLayout row1,
        TextView row1Value,
        LinearLayout row2,
        TextView row2Value,
        LinearLayout row3,
        LinearLayout row4,
        LinearLayout row5,
        LinearLayout row6,
        LinearLayout row7,
        LinearLayout row8,
        TextView label1,
        TextView label2,
        TextView label3,
        TextView label4,
        TextView label5,
        TextView label6,
        TextView label7,
        TextView label8,
        TextView label9,
        TextView label10,
        TextView label11,
        TextView label12,
        TextView label13,
        TextView label14) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.row1 = row1;
        this.row1Value = row1Value;
        this.row2 = row2;
        this.row2Value = row2Value;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
    }

    /**
     * Returns the root that was passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
