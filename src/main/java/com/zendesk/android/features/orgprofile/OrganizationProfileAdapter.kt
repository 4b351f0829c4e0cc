/*
 * Shows a fixed list of PropertyItemRow as label/value cells in a RecyclerView. Each bound cell
 * forwards clicks on its row to the OnPropertyClickListener given at construction. The list is
 * read by position and is never changed here, so a change needs a new adapter.
 */
package com.zendesk.android.features.orgprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.OrganizationPropertyCellBinding

class OrganizationProfileAdapter(
    private val items: ArrayList<PropertyItemRow>,
    private val listener: OnPropertyClickListener
) : RecyclerView.Adapter<OrganizationProfileAdapter.PropertyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder {
        val binding = OrganizationPropertyCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PropertyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PropertyViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * Inner so the holder can call the adapter's listener.
     */
    inner class PropertyViewHolder(val binding: OrganizationPropertyCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The click listener is set on every bind, so a recycled holder reports the row it now
        // shows, not the one it showed before.
        fun bind(propertyItemRow: PropertyItemRow) {
            itemView.setOnClickListener {
                listener.onPropertyClick(propertyItemRow)
            }
            binding.orgPropertyCellLabel.text = propertyItemRow.label
            binding.orgPropertyCellValue.text = propertyItemRow.displayValue
        }
    }

    interface OnPropertyClickListener {
        fun onPropertyClick(property: PropertyItemRow)
    }
}
