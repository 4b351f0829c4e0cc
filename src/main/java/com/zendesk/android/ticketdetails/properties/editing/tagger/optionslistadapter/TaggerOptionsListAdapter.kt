/*
 * Shows one level of a multi-level tree in a RecyclerView, optionally preceded by a back row and a
 * clear row. The constructor flattens these into a fixed items list. getItemViewType maps each
 * position to a view type, and onCreateViewHolder builds the holder, using the injected
 * OptionViewHolderFactory for option rows. onBindViewHolder then binds the item at that position.
 * Selection lives in selectedOptions, and replacing it redraws every row. Row clicks go straight
 * to the listeners given to the constructor.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.adapter.OnClearSelectedItemListener
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.databinding.EditTaggerBackCellBinding
import com.zendesk.android.databinding.EditTaggerClearCellBinding
import com.zendesk.android.ticketdetails.properties.editing.tagger.EditTaggerNestedLevelContainerView.OnBackPressedListener
import com.zendesk.api2.model.MultiLevelModel
import com.zendesk.api2.model.MultiLevelTree

class TaggerOptionsListAdapter<ItemType : MultiLevelModel>(
    options: List<MultiLevelTree<ItemType>.TreeNode>,
    initiallySelectedOptions: Set<ItemType>,
    onClearSelectedItemListener: OnClearSelectedItemListener?,
    onBackPressedListener: OnBackPressedListener?,
    private val optionViewHoldersFactory: OptionViewHolderFactory<ItemType>,
    onItemSelected: OnItemSelectedListener<MultiLevelTree<ItemType>.TreeNode>
) : RecyclerView.Adapter<TaggerOptionsListAdapter.DropdownViewHolder<ItemType>>() {

    /**
     * Back and Clear extend Item<Nothing>, which the out variance lets sit in a
     * List<Item<ItemType>> next to typed Option entries.
     */
    private sealed class Item<out T: MultiLevelModel> {
        data class Back(val onBackPressedListener: OnBackPressedListener): Item<Nothing>()
        data class Clear(val listener: OnClearSelectedItemListener): Item<Nothing>()
        data class Option<T: MultiLevelModel>(
            val data: MultiLevelTree<out T>.TreeNode,
            val onClickListener: () -> Unit
        ): Item<T>()
    }

    // Back and clear cells, when present, come before the option cells.
    private val items: List<Item<ItemType>> = buildList {
        onBackPressedListener?.let {
            add(Item.Back(onBackPressedListener))
        }
        onClearSelectedItemListener?.let {
            add(Item.Clear(onClearSelectedItemListener))
        }
        // Each option gets its own closure that reports that node. For example, with both
        // listeners and three options, items holds five entries and the first option is at
        // position 2.
        options.mapTo(this) { option ->
            Item.Option(option) {
                onItemSelected.onItemSelected(option)
            }
        }
    }

    companion object {
        /**
         * The values only need to be distinct; getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        private const val VIEW_TYPE_OPTION = 2
        private const val VIEW_TYPE_CLEAR = 3
        private const val VIEW_TYPE_BACK = 4
    }

    /**
     * The items list never changes; only this set does. The setter calls notifyDataSetChanged so
     * every row rebinds with a recomputed isSelected.
     */
    var selectedOptions: Set<ItemType> = initiallySelectedOptions
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder<ItemType> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The option layout comes from the factory, so one adapter class serves both dropdown
            // and multi-select lists.
            VIEW_TYPE_OPTION -> optionViewHoldersFactory.createViewHolder(parent)
            VIEW_TYPE_CLEAR -> {
                val binding = EditTaggerClearCellBinding.inflate(inflater, parent, false)
                DropdownViewHolder.ClearOptionViewHolder(binding)
            }
            VIEW_TYPE_BACK -> {
                val binding = EditTaggerBackCellBinding.inflate(inflater, parent, false)
                DropdownViewHolder.BackViewHolder(binding)
            }
            else -> throw IllegalArgumentException("viewType $viewType in TaggerOptionsListAdapter not handled")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: DropdownViewHolder<ItemType>, position: Int) {
        // This dispatches on the holder kind. The casts below hold because getItemViewType and
        // onCreateViewHolder pair each holder kind with the item kind at the same position.
        when (holder) {
            is DropdownViewHolder.OptionViewHolder<*> -> {
                val item = items[position] as Item.Option<ItemType>
                val option = item.data
                val onItemClick = item.onClickListener
                // The node's data may be null, in which case the row is drawn as unselected.
                val isSelected = isSelected(option.data)
                (holder as DropdownViewHolder.OptionViewHolder<ItemType>).bindOption(option, isSelected, onItemClick)
            }
            is DropdownViewHolder.ClearOptionViewHolder -> {
                val item = items[position] as Item.Clear
                holder.bind(item.listener)
            }
            is DropdownViewHolder.BackViewHolder -> {
                val item = items[position] as Item.Back
                holder.bind(item.onBackPressedListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is Item.Back -> VIEW_TYPE_BACK
            is Item.Clear -> VIEW_TYPE_CLEAR
            is Item.Option<*> -> VIEW_TYPE_OPTION
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Membership uses the set's lookup, so it depends on ItemType's equals and hashCode; a null
     * option is never selected.
     */
    private fun isSelected(option: ItemType?) = option != null && selectedOptions.contains(option)

    /**
     * With in variance, Clear and Back holders typed for MultiLevelModel can be returned where a
     * DropdownViewHolder<ItemType> is expected.
     */
    sealed class DropdownViewHolder<in T : MultiLevelModel>(view: View) : RecyclerView.ViewHolder(view) {
        abstract class OptionViewHolder<T: MultiLevelModel>(view: View) : DropdownViewHolder<T>(view) {
            abstract fun bindOption(
                option: MultiLevelTree<out T>.TreeNode,
                isSelected: Boolean,
                onItemClickListener: () -> Unit
            )
        }

        class ClearOptionViewHolder(private val binding: EditTaggerClearCellBinding) : DropdownViewHolder<MultiLevelModel>(binding.root) {

            fun bind(listener: OnClearSelectedItemListener) {
                binding.root.setOnClickListener {
                    listener.onSelectionCleared()
                }
            }
        }

        class BackViewHolder(private val binding: EditTaggerBackCellBinding) : DropdownViewHolder<MultiLevelModel>(binding.root) {

            fun bind(onBackListener: OnBackPressedListener) {
                binding.root.setOnClickListener {
                    onBackListener.onBackPressed()
                }
            }
        }
    }

    /**
     * As a fun interface, a factory can be written as a lambda that takes the parent ViewGroup.
     */
    fun interface OptionViewHolderFactory<T: MultiLevelModel> {
        fun createViewHolder(parentView: ViewGroup): DropdownViewHolder.OptionViewHolder<T>
    }
}
