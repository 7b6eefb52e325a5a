package us.zoom.proguard

import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.prism.checkbox.ZMPrismCheckBox

/** Keeps the Prism check box's background: the one its attributes give, or the resource set later. */
class ZMPrismCheckBoxBackgroundHelper(private val view: ZMPrismCheckBox) {
    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        val resId = a.getResourceId(0, 0)
        a.recycle()
        if (resId != 0) setBackgroundResource(resId)
    }

    fun setBackgroundResource(resId: Int) {
        view.background = if (resId == 0) null else AppCompatResources.getDrawable(view.context, resId)
    }
}

/** Keeps the text colour the Prism check box's attributes give, over any text appearance set later. */
class ZMPrismCheckBoxTextHelper(private val view: ZMPrismCheckBox) {
    private var textColor: ColorStateList? = null

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor), defStyleAttr, 0)
        textColor = a.getColorStateList(0)
        a.recycle()
        textColor?.let { view.setTextColor(it) }
    }

    fun setTextAppearance(resId: Int) {
        textColor?.let { view.setTextColor(it) }
    }
}
