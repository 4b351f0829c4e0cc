package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class MentionsPopupPositionProvider() : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The popup's left edge is at the anchor's left edge in LTR; its right edge is at the
        // anchor's right edge in RTL.
        val x = when (layoutDirection) {
            LayoutDirection.Ltr -> anchorBounds.left
            LayoutDirection.Rtl -> anchorBounds.right - popupContentSize.width
        }

        // Place the popup directly above the anchor
        val y = anchorBounds.top - popupContentSize.height

        // An anchor top of 500 and a popup height of 120 give y = 380. windowSize is never read,
        // so y is not clamped.
        return IntOffset(
            x,
            y,
        )
    }
}
