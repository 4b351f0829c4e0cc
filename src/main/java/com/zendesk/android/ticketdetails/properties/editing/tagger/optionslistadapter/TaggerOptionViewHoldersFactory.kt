/*
 * Builds, for a given TaggerType, a factory that inflates the row layout for one node of a
 * multi-level tree and wraps it in the matching option view holder. TaggerOptionsListAdapter calls
 * that factory from onCreateViewHolder for option rows. It then calls bindOption with the node,
 * its selection state and its click callback. Dropdown rows show selection with a semi-bold
 * accent-colored title and a tick. Multi-select rows show it with a check mark that parent nodes
 * never display.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendesk.android.R
import com.zendesk.android.databinding.EditTaggerMultiSelectOptionCellBinding
import com.zendesk.android.databinding.EditTaggerOptionCellBinding
import com.zendesk.android.ext.context
import com.zendesk.android.ui.Themes
import com.zendesk.android.ui.spans.Fonts
import com.zendesk.api2.model.MultiLevelModel
import com.zendesk.api2.model.MultiLevelTree

internal class TaggerOptionViewHoldersFactory {

    @Suppress("UNCHECKED_CAST")
    fun <ItemType : MultiLevelModel> createViewHolderFactory(taggerType: TaggerType): TaggerOptionsListAdapter.OptionViewHolderFactory<ItemType> {
        // The when covers both enum values with no else, so adding a TaggerType value will not
        // compile until it gets a branch here.
        return when (taggerType) {
            TaggerType.DROPDOWN -> TaggerOptionsListAdapter.OptionViewHolderFactory { parentView: ViewGroup ->
                val inflater = LayoutInflater.from(parentView.context)
                // The parent is passed so the root's layout params resolve, but attachToParent is
                // false because RecyclerView attaches the row itself.
                val binding = EditTaggerOptionCellBinding.inflate(inflater, parentView, false)

                DropdownOptionViewHolder<ItemType>(binding)
            }
            TaggerType.MULTISELECT -> TaggerOptionsListAdapter.OptionViewHolderFactory { parentView: ViewGroup ->
                val inflater = LayoutInflater.from(parentView.context)
                val binding = EditTaggerMultiSelectOptionCellBinding.inflate(inflater, parentView, false)

                MultiSelectOptionViewHolder<ItemType>(binding)
            }
        }
    }

    private class DropdownOptionViewHolder<T : MultiLevelModel>(
        private val binding: EditTaggerOptionCellBinding
    ) : TaggerOptionsListAdapter.DropdownViewHolder.OptionViewHolder<T>(binding.root) {

        /**
         * Resolved once per holder at construction, whereas the unselected color is looked up
         * again on every bind.
         */
        private val colorAccent = Themes.getThemeColor(binding.context, R.attr.colorAccent)

        override fun bindOption(
            option: MultiLevelTree<out T>.TreeNode,
            isSelected: Boolean,
            onItemClickListener: () -> Unit
        ) {
            with(binding) {
                optionTitle.text = option.title
                // Typeface and color are set on every bind, for both states, because holders are
                // recycled. A row that last showed a selected option would otherwise keep the
                // semi-bold accent style.
                optionTitle.typeface = getTypeface(isSelected)
                optionTitle.setTextColor(getTextColor(isSelected))
                nextButton.run {
                    // The next arrow appears only for nodes with children, marking that a tap
                    // leads to a deeper level.
                    isVisible = option.hasChildNodes()
                }
                selectedTick.isVisible = isSelected
                // The listener is replaced on each bind, so a recycled row reports a click for the
                // option it currently shows.
                root.setOnClickListener {
                    onItemClickListener()
                }
            }
        }

        private fun getTypeface(isSelected: Boolean) = when (isSelected) {
            true -> Fonts.getSemiBoldTypeface()
            false -> Fonts.getRegularTypeface()
        }

        private fun getTextColor(isSelected: Boolean) = when (isSelected) {
            true -> colorAccent
            false -> Themes.getThemeColor(binding.context, android.R.attr.textColorPrimary)
        }
    }

    private class MultiSelectOptionViewHolder<T : MultiLevelModel>(
        private val binding: EditTaggerMultiSelectOptionCellBinding
    ) : TaggerOptionsListAdapter.DropdownViewHolder.OptionViewHolder<T>(binding.root) {

        override fun bindOption(
            option: MultiLevelTree<out T>.TreeNode,
            isSelected: Boolean,
            onItemClickListener: () -> Unit
        ) {
            with(binding) {
                optionTitle.text = option.title
                nextButton.run {
                    isVisible = option.hasChildNodes()
                }
                // Nodes with children hide the check mark and show only the next arrow, so only
                // leaf rows display a checked state.
                selectedCheckMark.isGone = option.hasChildNodes()
                selectedCheckMark.isChecked = isSelected
                root.setOnClickListener {
                    onItemClickListener()
                }
            }
        }
    }
}
