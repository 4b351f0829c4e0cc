/*
 * Shows a tree of options as pages in a pager, one page per level of depth. bind adds the
 * top-level options to the adapter as level 0 and then installs the adapter. One OnItemSelected
 * instance handles selections on every page. Picking a node with children adds those children as
 * the level after the current page and moves the pager forward; picking a leaf hands its data to
 * the caller's listener. Back actions from deeper pages call onBackPressed, and the clear listener
 * is passed on only for the DROPDOWN tagger type.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zendesk.android.R
import com.zendesk.android.adapter.OnClearSelectedItemListener
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.databinding.EditTaggerNestedLevelContainerViewBinding
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerType
import com.zendesk.android.ui.widget.ViewPager
import com.zendesk.api2.model.MultiLevelModel
import com.zendesk.api2.model.MultiLevelTree

class EditTaggerNestedLevelContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(context, R.layout.edit_tagger_nested_level_container_view, this).run {
        orientation = VERTICAL
        EditTaggerNestedLevelContainerViewBinding.bind(this).apply {
            viewpager.offscreenPageLimit = 1
        }
    }

    fun <ItemType : MultiLevelModel> bind(
        taggerType: TaggerType,
        onClearSelectedItemListener: OnClearSelectedItemListener?,
        itemSelectedListener: OnItemSelectedListener<ItemType>,
        options: List<MultiLevelTree<ItemType>.TreeNode>,
        nestedLevelPagerAdapter: NestedLevelPagerAdapter<ItemType>
    ) {

        // For every tagger type other than DROPDOWN, null is passed down, so no page receives a
        // clear listener.
        val clearListener = if (taggerType == TaggerType.DROPDOWN) onClearSelectedItemListener else null

        binding.viewpager.run {
            // Level 0 is added before the adapter is assigned, so the pager already has one page
            // when it attaches; the back callback is a reference to this view's onBackPressed.
            nestedLevelPagerAdapter.addNextLevel(0, options, OnItemSelected(nestedLevelPagerAdapter, itemSelectedListener, this, clearListener, ::onBackPressed), OnBackPressedListener(::onBackPressed), clearListener)
            adapter = nestedLevelPagerAdapter
        }
    }

    fun onBackPressed() = binding.viewpager.pageBack()

    /**
     * Shared by all levels: viewOptionsInNextLevel passes this same instance to each new level, so
     * the same branch-or-leaf decision applies at any depth.
     */
    private class OnItemSelected<ItemType : MultiLevelModel>(
        private val pagerAdapter: NestedLevelPagerAdapter<ItemType>,
        private val parentListener: OnItemSelectedListener<ItemType>,
        private val viewPager: ViewPager,
        private val clearListener: OnClearSelectedItemListener?,
        private val backListener: () -> Unit
    ) :
        OnItemSelectedListener<MultiLevelTree<ItemType>.TreeNode> {
        override fun onItemSelected(item: MultiLevelTree<ItemType>.TreeNode) {
            //There is another level of options available to select
            if (item.hasChildNodes()) {
                viewOptionsInNextLevel(pagerAdapter, item.getChildNodes())
            } else {
                parentListener.onItemSelected(item.data)
            }
        }

        private fun viewOptionsInNextLevel(
            pagerAdapter: NestedLevelPagerAdapter<ItemType>,
            options: List<MultiLevelTree<ItemType>.TreeNode>
        ) {
            // The new level is placed right after the page being viewed. For example, picking on
            // page 0 after having gone back from page 2 adds level 1, and the adapter drops the
            // old levels 1 and 2.
            val level = viewPager.currentItem + 1
            pagerAdapter.addNextLevel(level, options, this, OnBackPressedListener(backListener), clearListener)
            viewPager.pageForward()
        }
    }

    /**
     * It is a fun interface, so the method reference ::onBackPressed converts to it directly.
     */
    fun interface OnBackPressedListener {
        fun onBackPressed()
    }
}
