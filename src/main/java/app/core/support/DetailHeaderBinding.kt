package app.core.support

import android.view.View
import androidx.viewbinding.ViewBinding

// Holder of an included detail header.
class DetailHeaderBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
