/*
 * Packages the constraints for an element laid out under txtSelect as a ConstrainScope lambda,
 * usable only within this file because the class is private.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TxtSelectConstraints(
    private val txtSelect: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Placed below txtSelect, spanning the parent from start to end
            top.linkTo(txtSelect.bottom, 0.dp)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
            width = Dimension.wrapContent
            // Height is fixed at 230dp whatever the content, while width wraps content between the
            // zero-margin start and end links.
            height = Dimension.value(230.dp)
        }
    }
}
