package com.zendesk.conversations.internal.bottombar

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions the popup directly above the anchor, with its left edge at the anchor's left edge
 * for LTR layouts or its right edge at the anchor's right edge for RTL layouts.
 */
internal class MentionsPopupPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Determine the x-coordinate based on layout direction
        val x = when (layoutDirection) {
            // The returned offset is the popup's top-left corner in window coordinates.
            LayoutDirection.Ltr -> anchorBounds.left
            LayoutDirection.Rtl -> anchorBounds.right - popupContentSize.width
        }

        // Calculate the y-coordinate to position the popup above the anchor
        val y = anchorBounds.top - popupContentSize.height

        return IntOffset(x, y)
    }
}
