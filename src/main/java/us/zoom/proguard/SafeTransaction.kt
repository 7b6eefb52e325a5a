package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** A fragment transaction whose instantAdd is committed at once, the rest when the block ends. */
class SafeTransaction(private val manager: FragmentManager) {
    private val transaction = manager.beginTransaction()
    private val instant = manager.beginTransaction()

    fun replace(containerId: Int, fragment: Fragment, tag: String) {
        transaction.replace(containerId, fragment, tag)
    }

    fun instantAdd(containerId: Int, fragment: Fragment, tag: String) {
        instant.add(containerId, fragment, tag)
    }

    fun attach(fragment: Fragment) {
        transaction.attach(fragment)
    }

    fun detach(fragment: Fragment) {
        transaction.detach(fragment)
    }

    fun remove(fragment: Fragment) {
        transaction.remove(fragment)
    }

    internal fun commit() {
        instant.commitNowAllowingStateLoss()
        transaction.commitAllowingStateLoss()
    }
}

/** Runs a transaction on the activity's fragments unless the activity is finishing or destroyed. */
fun FragmentActivity.startSafeTransaction(block: SafeTransaction.() -> Unit) {
    if (!isFinishing && !isDestroyed) SafeTransaction(supportFragmentManager).apply(block).commit()
}
