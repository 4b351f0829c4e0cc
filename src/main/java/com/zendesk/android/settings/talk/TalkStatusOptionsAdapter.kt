/*
 * Shows Talk status rows in a RecyclerView and reports a tapped row's state to the given listener.
 * showOptions replaces the whole list and redraws every row. Each bind sets the icon, label and
 * check mark, and attaches a click handler that passes that option's state on.
 */
package com.zendesk.android.settings.talk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.TalkStatusOptionBinding

class TalkStatusOptionsAdapter(
    private val listener: TalkStatusSelectionDialog.TalkStatusSelectionListener
) : RecyclerView.Adapter<TalkStatusOptionsAdapter.StatusViewHolder>() {

    /**
     * The adapter owns this list. showOptions copies entries in, so later changes to the caller's
     * list are not shown.
     */
    private val statusOptions = mutableListOf<StatusOption>()

    inner class StatusViewHolder(private val views: TalkStatusOptionBinding) :
        RecyclerView.ViewHolder(views.root) {

        fun bind(option: StatusOption) {
            views.apply {
                talkStatusIcon.setImageResource(option.icon)
                talkStatusLabel.setText(option.label)
                // INVISIBLE rather than GONE keeps the check mark's space reserved whether or not
                // the row is selected.
                talkStatusCheck.visibility = if (option.isSelected) View.VISIBLE else View.INVISIBLE
                root.setOnClickListener { listener.onOptionSelected(option.state) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val views = TalkStatusOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(views)
    }

    override fun getItemCount(): Int = statusOptions.count()

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.bind(statusOptions[position])
    }

    fun showOptions(newOptions: List<StatusOption>) {
        statusOptions.clear()
        statusOptions.addAll(newOptions)
        notifyDataSetChanged()
    }
}
