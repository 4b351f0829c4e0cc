/*
 * Holds one text property row in a RecyclerView and forwards clicks and long clicks on the row
 * root to the adapter's listener, along with the property shown. The adapter must assign
 * userProperty when binding, before any click can arrive.
 */
package com.zendesk.android.user.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import com.zendesk.android.R
import com.zendesk.android.user.property.UserProperty

class PropertyViewHolder(
    itemView: View,
    private val onClickListener: UserPropertiesListAdapter.OnPropertyClickListener
) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.user_property_cell_value)
    lateinit var value: TextView

    @BindView(R.id.user_property_cell_label)
    lateinit var label: TextView

    @BindView(R.id.user_property_category_divider)
    lateinit var categoryDivider: View

    /**
     * Both click handlers use !!, so a click while this is null throws NullPointerException.
     */
    var userProperty: UserProperty? = null

    init {
        // Fills the lateinit views and wires the click annotations; reading a view before this
        // runs throws.
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.user_property_cell_root)
    fun onClick() = onClickListener.onPropertyClick(userProperty!!)

    /**
     * The listener's result is returned, and it tells Android whether the long click was consumed.
     */
    @OnLongClick(R.id.user_property_cell_root)
    fun onLongClick(): Boolean = onClickListener.onPropertyLongClick(userProperty!!)
}
