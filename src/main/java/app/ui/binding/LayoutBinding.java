package app.ui.binding;

/** A view binding: a typed holder of a layout's views. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
