/*
 * Holds a divider's constraints as a reusable ConstrainScope lambda. It anchors the divider below
 * a horizontal guideline and between txtSelect's end and the parent's end, with every anchor and
 * margin fixed at construction.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Dp,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Dp,
    private val bigMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(centerHorGuideline, dividerMargin)
            start.linkTo(txtSelect.end, normalMargin)
            end.linkTo(parent.end, bigMargin)
            // Width wraps content, so the start and end links position the divider rather than
            // stretch it.
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
        }
    }
}
