package app.core.support

import android.view.View
import androidx.viewbinding.ViewBinding

// Holder of an included options layout.
class OptionsBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
