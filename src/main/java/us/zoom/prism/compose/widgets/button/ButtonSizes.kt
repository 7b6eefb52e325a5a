/*
 * Gives each of three button sizes fixed values for padding, text size, font weight, icon size,
 * minimum size and corner shape. A button can therefore take all of its metrics from one object.
 * From Large to Small, the side padding steps down 24, 16, 12 dp and the minimum size steps down
 * 48, 40, 32 dp square. The shape percentage steps down 12, 10, 8. Medium and Small share 14 sp
 * text and 20 sp icons, and all three return FontWeight.C.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ButtonSizes {

    abstract fun getPadding(): PaddingValues
    abstract fun getTextSize(): TextUnit
    abstract fun getFontWeight(): FontWeight
    /**
     * Icon size is a TextUnit in sp, while the minimum size is a DpSize in dp.
     */
    abstract fun getIconSize(): TextUnit
    abstract fun getMinSize(): DpSize
    abstract fun getShape(): Shape

    object Large : ButtonSizes() {
        override fun getPadding(): PaddingValues {
            // Only horizontal padding is set. Top and bottom are zero in every size.
            return PaddingValues(
                start = 24.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 0.dp
            )
        }

        override fun getTextSize(): TextUnit {
            return 16.sp
        }

        override fun getFontWeight(): FontWeight {
            return FontWeight.C
        }

        override fun getIconSize(): TextUnit {
            return 24.sp
        }

        override fun getMinSize(): DpSize {
            return DpSize(48.dp, 48.dp)
        }

        override fun getShape(): Shape {
            // RoundedCornerShape(Int) takes a percentage of the shorter side. At the 48 dp
            // minimum, 12 percent is about 5.8 dp; Medium gives 4 dp and Small about 2.6 dp. A
            // larger button gets a larger radius.
            return RoundedCornerShape(12)
        }
    }

    object Medium : ButtonSizes() {
        override fun getPadding(): PaddingValues {
            return PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 0.dp
            )
        }

        override fun getTextSize(): TextUnit {
            return 14.sp
        }

        override fun getFontWeight(): FontWeight {
            return FontWeight.C
        }

        override fun getIconSize(): TextUnit {
            return 20.sp
        }

        override fun getMinSize(): DpSize {
            return DpSize(40.dp, 40.dp)
        }

        override fun getShape(): Shape {
            return RoundedCornerShape(10)
        }
    }

    object Small : ButtonSizes() {
        override fun getPadding(): PaddingValues {
            return PaddingValues(
                start = 12.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp
            )
        }

        override fun getTextSize(): TextUnit {
            return 14.sp
        }

        override fun getFontWeight(): FontWeight {
            return FontWeight.C
        }

        override fun getIconSize(): TextUnit {
            return 20.sp
        }

        override fun getMinSize(): DpSize {
            return DpSize(32.dp, 32.dp)
        }

        override fun getShape(): Shape {
            return RoundedCornerShape(8)
        }
    }
}
