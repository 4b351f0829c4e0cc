/*
 * Renders a list of options with one cell layout, picking at creation time whether rows act as
 * checkboxes or as single taps, based on a mode that never changes. The owner replaces the whole
 * list through setup, which redraws every row. Each row reports its clicks to the listener that
 * matches the mode.
 */
package com.zendesk.android.user.edit.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.OrganisationMultiSelectOptionCellBinding

internal class MultiSelectAdapter(
    context: Context,
    private val mode: Mode,
    private val multiSelectListener: MultiSelectItemListener,
    private val singleSelectListener: SingleSelectItemListener
) : RecyclerView.Adapter<MultiSelectViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setup is called.
     */
    private var options = listOf<MultiSelectOption>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun setup(options: List<MultiSelectOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiSelectViewHolder {
        val binding = OrganisationMultiSelectOptionCellBinding.inflate(inflater, parent, false)
        // The mode is fixed for the adapter's life, so every holder is of one subtype, which is
        // what lets the casts in onBindViewHolder hold.
        return when (mode) {
            Mode.MULTI_SELECT -> MultiSelectViewHolder.MultiOptionsViewHolder(binding, multiSelectListener)
            Mode.SINGLE_SELECT -> MultiSelectViewHolder.SingleOptionViewHolder(binding, singleSelectListener)
        }
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        when (mode) {
            Mode.MULTI_SELECT -> (holder as MultiSelectViewHolder.MultiOptionsViewHolder).bind(options[position])
            Mode.SINGLE_SELECT -> (holder as MultiSelectViewHolder.SingleOptionViewHolder).bind(options[position])
        }
    }

    override fun getItemCount(): Int = options.size
}
