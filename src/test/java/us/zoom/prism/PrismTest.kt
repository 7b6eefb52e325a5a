/*
 * Checks the Prism widgets and theme in a Robolectric activity. It covers the view-based
 * checkbox's text colour and background handling, and how ZMPrismTheme feeds a flavour's colour
 * tokens into MaterialTheme and the widget defaults. It also checks that the Compose button and
 * menu item expose their label on a clickable semantics node. Compose cases set content, settle,
 * then read texts or click by label through ComposeScreen.
 */
package us.zoom.prism

import android.graphics.Color.RED
import android.graphics.drawable.BitmapDrawable
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.ComposeScreen
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.bottomsheet.BottomSheetColors
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSizes
import us.zoom.prism.compose.widgets.button.ZMPrismButton
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.proguard.ZMPrismColors
import us.zoom.proguard.ZMPrismDesignTokens

@RunWith(RobolectricTestRunner::class)
class PrismTest {
    private val screen = ComposeScreen()

    @After
    fun close() = screen.close()

    @Test
    fun checkBoxTakesBackgroundsThroughItsHelperAndKeepsItsTextColourOverAppearances() {
        // The attribute sets the text colour to opaque red, matching Color.RED.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textColor, "#FFFF0000").build()
        val box = ZMPrismCheckBox(screen.activity, attrs)
        // A text appearance carries its own colour; the checkbox is expected to keep red anyway.
        box.setTextAppearance(android.R.style.TextAppearance_Large)
        assertEquals(RED, box.currentTextColor)

        // A drawable resource yields a BitmapDrawable, and resource id 0 removes the background.
        box.setBackgroundResource(R.drawable.zds_ic_x_outline)
        assertTrue(box.background is BitmapDrawable)
        box.setBackgroundResource(0)
        assertNull(box.background)
    }

    @Test
    fun themeProvidesTheFlavourTokensToMaterialAndToTheWidgets() {
        // Filled during composition with the values read inside each theme.
        val seen = ArrayList<Any>()
        screen.activity.setContent {
            ZMPrismTheme(ZMPrismFlavor.Dark) {
                // For the Dark flavour, surface is expected to equal the palette's background and
                // onSurface its icon colour; the bottom sheet defaults are expected to read
                // background and handle.
                seen.addAll(listOf(ZMPrismDesignTokens.colors(), MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.onSurface,
                    BottomSheetColors.Default.getBackgroundColor(), BottomSheetColors.Default.getHandleColor()))
            }
            // Auto is expected to provide a default-constructed ZMPrismColors.
            ZMPrismTheme(ZMPrismFlavor.Auto) { seen.add(ZMPrismDesignTokens.colors()) }
        }
        screen.settle()
        val dark = ZMPrismColors.Dark
        // Only the first six are checked, since a later recomposition could append more.
        assertEquals(listOf(dark, dark.background, dark.icon, dark.background, dark.handle, ZMPrismColors()), seen.take(6))
    }

    @Test
    fun prismButtonShowsItsTextAndClicks() {
        var clicks = 0
        screen.activity.setContent { ZMPrismTheme { ZMPrismButton(colors = ButtonColors.Primary, size = ButtonSizes.Small, text = "Join", onClick = { clicks++ }) } }
        screen.settle()
        // click finds the clickable node containing "Join", runs its action and settles.
        screen.click("Join")
        assertEquals(1, clicks)
    }

    @Test
    fun menuItemShowsItsTextAndClicks() {
        var clicks = 0
        screen.activity.setContent { ZMPrismTheme { ZMMenuItem(text = "Mute", onClick = { clicks++ }) } }
        screen.settle()
        // The menu item's only text node is its label.
        assertEquals(listOf("Mute"), screen.texts())
        screen.click("Mute")
        assertEquals(1, clicks)
    }
}
