package com.zendesk.android.user.edit

import androidx.viewbinding.ViewBinding
import com.zendesk.android.user.property.UserProperty

/**
 * Header view holder of the list.
 */
internal class HeaderViewHolder(viewBinding: ViewBinding) : EditableUserPropertyViewHolder(viewBinding) {
    /**
     * The adapter skips bind for headers, so this is never reached from there.
     */
    override fun bind(userProperty: UserProperty, isLastInCategory: Boolean) {
        // Nothing to do for header view holder.
    }
}
