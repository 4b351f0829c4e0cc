package com.zendesk.android.user.edit

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zendesk.android.user.property.UserProperty

/**
 * Type of the abstract viewholders.
 */
sealed class EditableUserPropertyViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds the view holder to the given property.
     *
     * @param userProperty User property to bind
     * @param isLastInCategory boolean indicating if the user property is the last of its category
     */
    abstract fun bind(userProperty: UserProperty, isLastInCategory: Boolean)
}
