// The binding of a container row.
package app.support;

import android.view.View;

/** A container. */
public class ContainerBinding {
    public View container;
}
