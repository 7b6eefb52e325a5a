// The binding of a container row.
package app.support;

import android.view.View;

/** A container: a current-affairs row, whose arrow's taps go to it (MultiClickListener kind 26). */
public class ContainerBinding {
    public final View container;

    public ContainerBinding(View container) {
        this.container = container;
    }
}
