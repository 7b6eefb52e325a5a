/*
 * Wraps the Material 3 dropdown menu and menu item with fixed Prism sizing and colors, and adds a
 * preview that puts them together. ZMMenu only owns the popup and its rounded container. Callers
 * fill its ColumnScope content with ZMMenuItem rows and, if they want, dividers between them. Each
 * ZMMenuItem gets its colors from a MenuItemVariation, which defaults to Default. Its text size,
 * row height and padding are hard-coded, not taken from parameters.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.R
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.ZMPrismDesignTokens

/**
 * The shape override reaches only the DropdownMenu inside this call. copy() keeps every other
 * shape from the enclosing theme. Because modifier comes first with a default while expanded has
 * none, callers pass expanded and onDismissRequest by name.
 */
@Composable
fun ZMMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // DropdownMenu takes its container shape from the theme's extraSmall shape
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(12.dp))
    ) {
        // Content runs in a ColumnScope, so items and dividers stack vertically in call order.
        // Visibility is driven only by expanded. The caller must set it back to false inside
        // onDismissRequest, or the menu stays open.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            content = content
        )
    }
}


/**
 * Only the label, click handler, icons, enabled flag and variation can be changed. Text is always
 * 16sp with a 24sp line height and at least 140dp wide. Rows are at least 56dp tall.
 */
@Composable
fun ZMMenuItem(
    variation: MenuItemVariation = MenuItemVariation.Default,
    text: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,

) {
    // This is computed on every recomposition because colors() reads design tokens at composition
    // time. When enabled is false, DropdownMenuItem uses the disabled entries of this set and does
    // not respond to clicks.
    val colors = variation.colors()
    // Vertical padding is zero, so a row's height comes from the 56dp minimum unless its content
    // is taller. For example, one 24sp line is shorter than the minimum, so the row stays 56dp.
    // Horizontally, 12dp is added on each side.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                modifier = Modifier
                    .sizeIn(minWidth = 140.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp

            )
        },
        onClick = onClick,
        modifier = Modifier
            .sizeIn(minHeight = 56.dp),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 0.dp,
            end = 12.dp,
            bottom = 0.dp
        )
    )
}

/**
 * Renders an open menu of four icon rows with a 0.5dp divider between each pair.
 */
@Preview
@Composable
private fun PreviewMenu() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Auto) {
        PreviewContent {
            // Expanded is fixed to true and dismiss does nothing, so nothing can close the popup
            // in the preview.
            ZMMenu(
                expanded = true,
                onDismissRequest = {}
            ){
                // The tints set here are explicit, so they override the content color that
                // DropdownMenuItem provides from MenuItemColors. Leading icons use iconSecondary
                // and trailing chevrons use iconPrimary, and these icons would not switch to the
                // disabled icon colors.
                ZMMenuItem(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_hand_clap_outline),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconSecondary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_chevron_right_02),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconPrimary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = "Default Menu 1",
                    onClick = {}
                )
                // A divider is a plain sibling in the column. It is inset 10dp on both sides and
                // has no vertical padding, so it sits flush between the 56dp rows.
                Divider(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp, ),
                    thickness = 0.5.dp,
                    color = ZMPrismDesignTokens.colors().iconSecondary()
                )

                ZMMenuItem(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_reactions_outline),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconSecondary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_chevron_right_02),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconPrimary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = "Default Menu 2",
                    onClick = {}
                )
                // Same divider as above, separating the second and third rows.
                Divider(
                    thickness = 0.5.dp,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),

                    color = ZMPrismDesignTokens.colors().iconSecondary()
                )

                ZMMenuItem(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_x_outline),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconSecondary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_chevron_right_02),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconPrimary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = "Default Menu 3",
                    onClick = {}
                )
                // Same divider again, before the last row.
                Divider(
                    thickness = 0.5.dp,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),

                    color = ZMPrismDesignTokens.colors().iconSecondary()
                )

                // The last row has no divider after it, so the menu ends at the row's bottom edge.
                ZMMenuItem(
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_x_outline),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconSecondary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.zds_ic_chevron_right_02),
                            contentDescription = "var 2",
                            tint = ZMPrismDesignTokens.colors().iconPrimary(),
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = "Default Menu 3",
                    onClick = {}
                )
            }

        }
    }
}
