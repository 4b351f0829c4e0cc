/*
 * Shows user properties in a RecyclerView, with one header row at position 0. The layout resource
 * id doubles as the view type: getItemViewType picks the header, a checkbox cell for custom
 * checkbox fields, or a plain cell, and onCreateViewHolder inflates that layout. getUserProperty
 * shifts every position by one for the header. Binding draws a category divider under a row when
 * the next property belongs to another category.
 */
package com.zendesk.android.user.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zendesk.android.R
import com.zendesk.android.user.property.UserProperty
import com.zendesk.api2.model.user.UserFieldType

class UserPropertiesListAdapter(
    context: Context,
    private val onClickListener: OnPropertyClickListener
) : Adapter<ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    private var userProperties: List<UserProperty> = emptyList()

    /**
     * Replaces the list wholesale, and notifyDataSetChanged rebinds every row because no diff is
     * computed.
     */
    fun setup(userProperties: List<UserProperty>) {
        this.userProperties = userProperties
        notifyDataSetChanged()
    }

    /**
     * viewType is a layout id produced by getItemViewType, so any other id throws through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.user_profile_list_header -> {
                object : RecyclerView.ViewHolder(
                    layoutInflater.inflate(R.layout.user_profile_list_header, parent, false)
                ) {}
            }

            R.layout.user_property_cell -> PropertyViewHolder(
                layoutInflater.inflate(R.layout.user_property_cell, parent, false),
                onClickListener
            )

            R.layout.user_property_cell_checkbox -> {
                CheckBoxPropertyViewHolder(
                    layoutInflater.inflate(R.layout.user_property_cell_checkbox, parent, false)
                )
            }

            else -> error("Not expected type of view")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PropertyViewHolder) {
            // The header has no property, so getUserProperty returns null for it and binding stops
            // here.
            val userProperty = getUserProperty(position) ?: return
            holder.apply {
                label.text = userProperty.label
                value.text = userProperty.displayValue
                this.userProperty = userProperty

                // The divider shows only when a next row exists and its category differs. For
                // categories A, A, B, only the second row gets a divider, and the last row never
                // gets one.
                val nextUserProperty = getUserProperty(position + 1)
                val hasNextProperty = nextUserProperty != null
                val nextItemInNewCategory = userProperty.category != nextUserProperty?.category
                categoryDivider.isVisible = hasNextProperty && nextItemInNewCategory
            }
        }
        if (holder is CheckBoxPropertyViewHolder) {
            val userProperty = getUserProperty(position) ?: return
            holder.apply {
                bind(userProperty.label, userProperty.displayValue)
                val nextUserProperty = getUserProperty(position + 1)
                val hasNextProperty = nextUserProperty != null
                val nextItemInNewCategory = userProperty.category != nextUserProperty?.category
                setCategoryDividerVisibility(hasNextProperty && nextItemInNewCategory)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.user_profile_list_header
            else -> {
                // Every position from 1 to itemCount - 1 maps to a property, because getItemCount
                // adds exactly one header row.
                val userProperty = getUserProperty(position)!!
                when (userProperty is UserProperty.Custom &&
                    userProperty.userFieldType == UserFieldType.CHECKBOX) {
                    true -> R.layout.user_property_cell_checkbox
                    false -> R.layout.user_property_cell
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row holds the header, so an empty list still shows the header alone and the
        // count is 1.
        return if (userProperties.isNotEmpty()) 1 + userProperties.size else 1
    }

    /**
     * Subtracting the header row turns an adapter position into a list index. With three
     * properties, position 3 gives userProperties[2], while positions 0 and 4 give null.
     */
    private fun getUserProperty(position: Int): UserProperty? {
        val offsetPosition = position - 1
        return if (userProperties.isEmpty() || offsetPosition < 0 || offsetPosition >= userProperties.size) null else userProperties[offsetPosition]
    }

    /**
     * Only PropertyViewHolder receives this listener; checkbox rows are created without it.
     */
    interface OnPropertyClickListener {
        fun onPropertyClick(property: UserProperty)
        fun onPropertyLongClick(property: UserProperty): Boolean
    }
}
