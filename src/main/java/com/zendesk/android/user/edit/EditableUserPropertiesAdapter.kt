package com.zendesk.android.user.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.UserProfileListHeaderBinding
import com.zendesk.android.databinding.UserPropertyCellBinding
import com.zendesk.android.databinding.UserPropertyCellCheckboxBinding
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserProperty.Custom
import com.zendesk.android.user.property.UserProperty.Regular
import com.zendesk.api2.model.user.UserFieldType

/**
 * Adapter displaying the list of the editable user properties.
 *
 * @param context the context to inflate the views
 * @param listener the listener to handle the interactions with the child views
 */
class EditableUserPropertiesAdapter(
    context: Context,
    private val listener: EditUserPropertyClickListener
) : RecyclerView.Adapter<EditableUserPropertyViewHolder>() {

    private var userProperties: List<UserProperty> = emptyList()
    private val inflater = LayoutInflater.from(context)

    /**
     * Setups the data to display.
     *
     * @param userProperties List of [UserProperty] to display
     */
    fun setup(userProperties: List<UserProperty>) {
        this.userProperties = userProperties
        // The whole list is replaced, so every row is rebound rather than animated individually.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableUserPropertyViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.HEADER -> HeaderViewHolder(
                UserProfileListHeaderBinding.inflate(inflater, parent, false)
            )
            ViewType.TEXT -> CustomUserFieldTextViewHolder(
                viewBinding = UserPropertyCellBinding.inflate(inflater, parent, false),
                clickListener = listener
            )
            ViewType.CHECKBOX -> CustomUserFieldCheckboxViewHolder(
                viewBinding = UserPropertyCellCheckboxBinding.inflate(inflater, parent, false),
                clickListener = listener
            )
        }
    }

    override fun onBindViewHolder(holder: EditableUserPropertyViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Nothing to do for header view holder.
            }
            is CustomUserFieldTextViewHolder, is CustomUserFieldCheckboxViewHolder -> {
                val userProperty = getUserProperty(position)
                // This can run past the end of the list, so the null-returning lookup is used
                // instead of getUserProperty.
                val userPropertyNext = getUserPropertyOrNull(position + 1)

                // A property ends its category only when the next one exists and has a different
                // category. The final property gets false because there is no next one.
                val isLastInCategory = userPropertyNext != null && userProperty.category != userPropertyNext.category
                holder.bind(userProperty, isLastInCategory)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = when {
            // Position 0 is reserved for the header. Every other position maps to index position -
            // 1 in userProperties.
            position == 0 -> ViewType.HEADER
            else -> when (val property = getUserProperty(position)) {
                is Regular -> ViewType.TEXT
                is Custom -> toViewType(property.userFieldType)
            }
        }

        return viewType.value
    }

    override fun getItemCount(): Int {
        return if (userProperties.isNotEmpty())
            // The header row is always present, so the count is the number of properties plus one.
            // An empty list still shows the header, and 3 properties give 4 rows.
            1 + userProperties.size
        else
            1
    }

    /**
     * Internal method to get the user property behind the given position. It also accounts for the header items.
     *
     * @param position position requested
     *
     * @return [UserProperty] behind the position
     */
    private fun getUserProperty(position: Int) = userProperties[position - 1]

    /**
     * Somehow equivalent to [getUserProperty] to return the user property behind the given position, if it exists.
     *
     * Note: It also accounts for the header items.
     *
     * @param position position requested
     *
     * @return [UserProperty] behind the position
     */
    private fun getUserPropertyOrNull(position: Int) = (position - 1).let { index ->
        if (index in userProperties.indices) userProperties[index] else null
    }

    /**
     * Returns the [ViewType] based on the [UserFieldType] provided.
     */
    private fun toViewType(userFieldType: UserFieldType): ViewType {
        return when (userFieldType) {
            // Only checkbox fields get their own cell. Every other custom field type, and every
            // regular property, uses the text cell.
            UserFieldType.CHECKBOX -> ViewType.CHECKBOX
            else -> ViewType.TEXT
        }
    }

    /**
     * Enum of the possible view types.
     */
    private enum class ViewType(val value: Int) {
        /**
         * Header view type.
         */
        HEADER(0),
        /**
         * Text view type.
         */
        TEXT(1),
        /**
         * Checkbox view type.
         */
        CHECKBOX(2);

        companion object {
            /**
             * Returns the corresponding [ViewType] based on the [value] provided.
             *
             * @param value value of the view type required
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value }!!
        }
    }
}
