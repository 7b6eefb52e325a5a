/*
 * Extends the Material checkbox for the Prism theme. Two helper objects load its attributes,
 * handle its background resources and apply its text appearance. Both helpers are built as fields
 * and then read the same attrs and defStyleAttr in the init block. Later calls to
 * setBackgroundResource and setTextAppearance go to those same helpers. Below API 30, the
 * accessibility path reads the inherited checkedState and adds a Material state string to the node
 * text.
 */
package us.zoom.prism.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.prism.R
import us.zoom.proguard.ZMPrismCheckBoxBackgroundHelper
import us.zoom.proguard.ZMPrismCheckBoxTextHelper

/**
 * Redesigned CheckBox used in prism theme.
 */
open class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    private val backgroundHelper = ZMPrismCheckBoxBackgroundHelper(this)
    private val textHelper = ZMPrismCheckBoxTextHelper(this)

    companion object {

       // These values are the ones getButtonStateDescription compares against the inherited
       // checkedState.
       const  val STATE_UNCHECKED = 0
       const val STATE_CHECKED = 1
       const val STATE_INDETERMINATE = 2
    }

    init {
        // Property initializers and init blocks run in declaration order, so both helpers exist
        // here. With the one-argument constructor, attrs is null and defStyleAttr is
        // R.attr.ZMPrismCheckBoxStyle.
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadAttributes(attrs, defStyleAttr)
    }

    /**
     * The annotation silences lint about using the private mtrl_ strings of the Material library.
     * Any checkedState other than 0 or 1 falls to the indeterminate text, so some string is always
     * returned.
     */
    @SuppressLint("PrivateResource")
    private fun getButtonStateDescription(): String {
        val checkedState = checkedState
        return when(checkedState) {
            STATE_UNCHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_unchecked)
            STATE_CHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_checked)
            else -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_indeterminate)
        }
    }


    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Below API 30 the checked state is announced as part of the node text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // A null info is skipped. From API 30 up, the node is left as the superclass built it.
            info?.let {
                // The node is no longer flagged as checkable, so the checked state is carried by
                // the text built below.
                it.isCheckable = false
                val buttonStateDescription = getButtonStateDescription()
                // For example, text "Mute" while checked gives "Mute, " followed by the checked
                // description. Null or empty text gives the description alone, with no leading
                // comma.
                it.text = if (text.isNullOrEmpty()) {
                    buttonStateDescription
                } else {
                    "$text, $buttonStateDescription"
                }
            }
        }
    }

    /*
     **********************************************************************************************
     **                                                                                          **
     **                                  Background section - Start                              **
     **                                                                                          **
     **********************************************************************************************
     */
    override fun setBackgroundResource(resId: Int) {
        // The superclass method is not called, so the result rests wholly on how the background
        // helper handles resId.
        backgroundHelper.setBackgroundResource(resId)
    }

    /*
     **********************************************************************************************
     **                                                                                          **
     **                                  Background section - End                                **
     **                                                                                          **
     **********************************************************************************************
     */

    /*
     **********************************************************************************************
     **                                                                                          **
     **                                  Text section - Start                                    **
     **                                                                                          **
     **********************************************************************************************
     */
    override fun setTextAppearance(resId: Int) {
        // The superclass applies the appearance first, so anything the helper sets from the same
        // resId is applied on top of it.
        super.setTextAppearance(resId)
        textHelper.setTextAppearance(resId)
    }
    /*
     **********************************************************************************************
     **                                                                                          **
     **                                  Text section - End                                      **
     **                                                                                          **
     **********************************************************************************************
     */
}
