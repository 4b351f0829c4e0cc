/*
 * Shows mention search results in a non-modal list popup below the composition input and reports
 * picks and visibility changes. setMentionableUsers either dismisses on an empty list or sizes,
 * positions, fills and shows the window. Screen width and dimensions are read once, at
 * construction.
 */
package com.zendesk.android.composition.mentions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import com.zendesk.android.R
import com.zendesk.android.composition.mentions.MentionsContract.OnMentionPopupListener
import com.zendesk.android.composition.mentions.MentionsContract.OnMentionSelectedListener
import com.zendesk.android.util.DisplayUtil
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger

private const val TAG = "MentionsPopupDelegate"

class MentionsPopupDelegate(theContext: Context,
                            private val listPopupWindow: ListPopupWindow,
                            private val anchorView: View,
                            private val inputEditText: EditText,
                            private val onMentionSelectedListener: OnMentionSelectedListener,
                            private val onMentionPopupListener: OnMentionPopupListener) {

    private val resources: Resources = theContext.resources
    private val windowWidth: Int = DisplayUtil.getScreenSize().x

    private val regularMargin: Int = resources.getDimension(R.dimen.reg_margin).toInt()
    private val popupItemHeight: Int = resources.getDimension(R.dimen.mentions_popup_item_height).toInt()
    private val compositionViewHeaderHeight: Int = resources.getDimension(R.dimen.composition_view_header_height).toInt()
    private val lineHeight: Int = resources.getDimension(R.dimen.composition_input_line_height).toInt()
    private val maxItems: Int = resources.getInteger(R.integer.mentions_popup_max_items)

    private var mentionsArrayAdapter: MentionsArrayAdapter

    init {
        mentionsArrayAdapter = MentionsArrayAdapter(theContext)

        listPopupWindow.setAdapter(mentionsArrayAdapter)

        // Every dismissal, including the one after an item click, is reported with the window's
        // showing state at that moment.
        listPopupWindow.setOnDismissListener {
            this@MentionsPopupDelegate.onMentionPopupListener.onMentionPopUpChange(listPopupWindow.isShowing)
        }
    }

    fun setMentionableUsers(users: ArrayList<User>) {
        if (users.size == 0) {
            listPopupWindow.clearListSelection()
            listPopupWindow.dismiss()
            return
        }

        setWidth(listPopupWindow, windowWidth, regularMargin)
        setHeight(listPopupWindow, users.size, maxItems, popupItemHeight)

        listPopupWindow.verticalOffset = compositionViewHeaderHeight + (inputEditText.height - lineHeight)
        listPopupWindow.anchorView = anchorView
        listPopupWindow.horizontalOffset = regularMargin
        // Keeps the keyboard up and typing in the input while the list shows.
        listPopupWindow.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED
        listPopupWindow.isModal = false

        mentionsArrayAdapter.setUsers(users)

        // The click listener is set again on every call; it resolves the row through the adapter,
        // forwards only non-null users, then dismisses, which also fires the dismiss callback.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            val user = mentionsArrayAdapter.getItem(position)
            Logger.d(TAG, "User selected: ${user?.name}")
            if (user != null) {
                onMentionSelectedListener.onMentionSelected(user)
            }

            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
        onMentionPopupListener.onMentionPopUpChange(listPopupWindow.isShowing)
    }

    /**
     * Takes one margin off each side; with a horizontal offset of one margin, a 1080px screen and
     * 16px margin give 1048px.
     */
    private fun setWidth(listPopupWindow: ListPopupWindow, width: Int, marginInPx: Int) {
        listPopupWindow.width = width - 2 * marginInPx
    }

    /**
     * Fewer rows than maxItems wrap to content; otherwise the height is fixed at maxItems rows and
     * the list scrolls, e.g. maxItems 4 at 48px gives 192px.
     */
    private fun setHeight(listPopupWindow: ListPopupWindow, itemCount: Int, maxItems: Int, popupItemHeight: Int) {
        listPopupWindow.height = if (itemCount < maxItems) ListPopupWindow.WRAP_CONTENT else (maxItems * popupItemHeight)
    }
}
