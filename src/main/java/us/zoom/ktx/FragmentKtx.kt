package us.zoom.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The fragment's view lifecycle, or null while it has no view. */
fun Fragment.viewLifecycleOwnerOrNull(): LifecycleOwner? = viewLifecycleOwnerLiveData.value

/** The fragment's view lifecycle, or null while it has no view. */
val Fragment.viewLifecycleOwnerOrNull: LifecycleOwner?
    get() = viewLifecycleOwnerLiveData.value
