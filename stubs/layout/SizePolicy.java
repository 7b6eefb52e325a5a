// Stand-in: the invented name of Compose's MeasurePolicy.
package layout;

/** How a layout measures. */
public interface SizePolicy {
}
