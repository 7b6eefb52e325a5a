/*
 * Pairs an icon size with its container size and a rounded shape, for three sizes. In each size
 * the container is twice the icon: 24 in 48, 20 in 40 and 16 in 32 dp.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

sealed class IconSizes {

    abstract fun getIconSize(): DpSize
    abstract fun getShape(): Shape
    abstract fun getContainerSize(): DpSize

    object Large : IconSizes() {
        override fun getIconSize(): DpSize {
            return DpSize(24.dp, 24.dp)
        }

        override fun getShape(): Shape {
            // Twelve percent of the 48 dp container is about 5.8 dp. Medium's 10 percent gives 4
            // dp, and Small's 8 percent gives about 2.6 dp.
            return RoundedCornerShape(12)
        }

        override fun getContainerSize(): DpSize {
            return DpSize(48.dp, 48.dp)
        }
    }

    object Medium : IconSizes() {
        override fun getIconSize(): DpSize {
            return DpSize(20.dp, 20.dp)
        }

        override fun getShape(): Shape {
            return RoundedCornerShape(10)
        }

        override fun getContainerSize(): DpSize {
            return DpSize(40.dp, 40.dp)
        }
    }

    object Small : IconSizes() {
        override fun getIconSize(): DpSize {
            return DpSize(16.dp, 16.dp)
        }

        override fun getShape(): Shape {
            return RoundedCornerShape(8)
        }

        override fun getContainerSize(): DpSize {
            return DpSize(32.dp, 32.dp)
        }
    }
}
