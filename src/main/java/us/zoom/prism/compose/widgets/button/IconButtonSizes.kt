/*
 * Holds fixed metrics for two icon button sizes. Padding and spacing are in sp, icon and minimum
 * sizes are in dp, the corner radius is a bare Float and the shape is percent-based. Large and
 * Medium share 12 sp padding, 16 sp spacing, radius 8f and FontWeight.A. They differ in icon size
 * (26 vs 24 dp), minimum size (52 vs 44 dp) and shape percentage (16 vs 11).
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class IconButtonSizes {

    abstract fun getPadding(): TextUnit
    abstract fun getFontWeight(): FontWeight
    abstract fun getIconSize(): DpSize
    /**
     * This value is separate from getShape, and neither is derived from the other.
     */
    abstract fun getCornerRadius(): Float
    abstract fun getSpacing(): TextUnit
    abstract fun getShape(): Shape
    abstract fun getMinSize(): DpSize

    object Large : IconButtonSizes() {
        override fun getPadding(): TextUnit {
            return 12.sp
        }
        override fun getFontWeight(): FontWeight {
            return FontWeight.A
        }

        override fun getIconSize(): DpSize {
            return DpSize(26.dp, 26.dp)
        }

        override fun getCornerRadius(): Float {
            return 8f
        }

        override fun getSpacing(): TextUnit {
            return 16.sp
        }

        override fun getShape(): Shape {
            // As a percentage of the shorter side, 16 at the 52 dp minimum is about 8.3 dp.
            // Medium's 11 at 44 dp is about 4.8 dp.
            return RoundedCornerShape(16)
        }

        override fun getMinSize(): DpSize {
            return DpSize(52.dp, 52.dp)
        }
    }

    object Medium : IconButtonSizes() {
        override fun getPadding(): TextUnit {
            return 12.sp
        }
        override fun getFontWeight(): FontWeight {
            return FontWeight.A
        }

        override fun getIconSize(): DpSize {
            return DpSize(24.dp, 24.dp)
        }

        override fun getCornerRadius(): Float {
            return 8f
        }

        override fun getSpacing(): TextUnit {
            return 16.sp
        }

        override fun getShape(): Shape {
            return RoundedCornerShape(11)
        }

        override fun getMinSize(): DpSize {
            return DpSize(44.dp, 44.dp)
        }
    }
}
