/*
 * Pages a tree of options, with one TaggerOptionsListAdapter per level stored by index. Each page
 * is a new RecyclerView bound to its level's adapter. addNextLevel cuts off the level it is given
 * and every later one, appends a new adapter and notifies the pager. Because getItemPosition
 * reports POSITION_NONE, each notify makes the pager rebuild its pages. selectedOptions is pushed
 * to all current adapters and is also used to seed new ones.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.zendesk.android.adapter.OnClearSelectedItemListener
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerOptionsListAdapter
import com.zendesk.api2.model.MultiLevelModel
import com.zendesk.api2.model.MultiLevelTree

class NestedLevelPagerAdapter<ItemType : MultiLevelModel>(
    private val context: Context,
    private val optionViewHolderFactory: TaggerOptionsListAdapter.OptionViewHolderFactory<ItemType>
) : PagerAdapter() {
    private var adapters: List<TaggerOptionsListAdapter<ItemType>> = emptyList()

    var selectedOptions: Set<ItemType> = emptySet()
        set(value) {
            field = value
            adapters.forEach { optionsAdapter ->
                optionsAdapter.selectedOptions = value
            }
        }

    override fun instantiateItem(container: ViewGroup, position: Int) =
        RecyclerView(context).run {
            layoutManager = LinearLayoutManager(context)
            // There is no bounds check, so position must be below adapters.size.
            adapter = adapters[position]
            container.addView(this)
            this
        }

    override fun getCount() = adapters.size

    /**
     * The page object returned by instantiateItem is the RecyclerView itself.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    fun addNextLevel(
        level: Int,
        nextOptions: List<MultiLevelTree<ItemType>.TreeNode>,
        onItemSelected: OnItemSelectedListener<MultiLevelTree<ItemType>.TreeNode>,
        onBackPressedListener: EditTaggerNestedLevelContainerView.OnBackPressedListener,
        clearListener: OnClearSelectedItemListener?
    ) {
        val adapter =
            TaggerOptionsListAdapter(
                nextOptions,
                selectedOptions,
                if (level == 0) clearListener else null,
                if (level != 0) onBackPressedListener else null,
                optionViewHolderFactory,
                onItemSelected
            )

        adapters = when {
            // Worked cases: size 3 and level 1 drops two adapters, keeping index 0, and the append
            // makes the size 2. When level is equal to or larger than the size, nothing is
            // dropped; with size 1 and level 3, the new adapter lands at index 1.
            adapters.size - level > 0 -> {
                adapters.dropLast(adapters.size - level)
            }
            else -> {
                adapters
            }
        } + listOf(adapter)

        this.notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE marks every page as changed, so each notify destroys the old RecyclerViews and
     * creates new ones.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
