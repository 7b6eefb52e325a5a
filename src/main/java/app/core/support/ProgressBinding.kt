package app.core.support

import android.view.View
import androidx.viewbinding.ViewBinding

// Holder of an included progress layout; kind 5 is instead the callback a downloaded rule is registered with.
class ProgressBinding(private val rootView: View?) : ViewBinding {
    @JvmField var kind = 0
    @JvmField var rule: Any? = null
    @JvmField var ruleSet: Any? = null

    constructor(kind: Int, rule: Any?, ruleSet: Any?) : this(null) {
        this.kind = kind
        this.rule = rule
        this.ruleSet = ruleSet
    }

    override fun getRoot(): View = rootView!!
}
