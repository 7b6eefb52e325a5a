// Stand-in: the interface the data-binding compiler generates for an app; no adapter here needs an instance.
package androidx.databinding;

/** The app's binding-adapter component. */
public interface DataBindingComponent {
}
