/*
 * Feeds an ArrayAdapter-based list widget from a fixed list of date-filter options, so the base
 * adapter's own item storage is never read. getView inflates the compact selected-item layout and
 * getDropDownView the row layout. Both go through getViewAndHolder, which keeps a holder in each
 * view's tag so recycled views skip the view lookups. Holders fetch the option at a position and
 * set its label, and dropdown rows also toggle an icon.
 */
package com.zendesk.android.features.search.filter.date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zendesk.android.R
import com.zendesk.android.databinding.SearchFilterDateOptionBinding
import com.zendesk.android.databinding.SearchFilterDateOptionSelectedBinding
import com.zendesk.api2.model.search.filter.DateFilterType

class DateOptionsAdapter(context: Context) : ArrayAdapter<DateOption>(context, -1) {

    /**
     * List order defines adapter positions, so position 0 is NONE. Only the three options that
     * pick a date set displayIcon to true.
     */
    private val data = listOf(
        DateOption(
            DateFilterType.NONE, false, R.string.search_filter_date_none
        ),
        DateOption(
            DateFilterType.PAST_DAY, false, R.string.search_filter_date_past_day
        ),
        DateOption(
            DateFilterType.PAST_WEEK, false, R.string.search_filter_date_past_week
        ),
        DateOption(
            DateFilterType.PAST_MONTH, false, R.string.search_filter_date_past_month
        ),
        DateOption(
            DateFilterType.PAST_YEAR, false, R.string.search_filter_date_past_year
        ),
        DateOption(
            DateFilterType.SPECIFIC_DATE, true, R.string.search_filter_date_select_specific
        ),
        DateOption(
            DateFilterType.AFTER_DATE, true, R.string.search_filter_date_select_after
        ),
        DateOption(
            DateFilterType.BEFORE_DATE, true, R.string.search_filter_date_select_before
        )
    )

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The factory lambdas run only when there is no view to recycle.
        val (holder, view) = getViewAndHolder(convertView, {
            LayoutInflater.from(parent.context).inflate(
                R.layout.search_filter_date_option,
                parent,
                false
            )
        }, {
            DropdownOptionHolder(SearchFilterDateOptionBinding.bind(it))
        })
        // Every dropdown row passes true, so the icon depends only on the option: position 5
        // (SPECIFIC_DATE) shows it, while position 1 (PAST_DAY) hides it.
        holder.bind(position, isSelected = true)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (holder, view) = getViewAndHolder(convertView, {
            LayoutInflater.from(parent.context).inflate(
                R.layout.search_filter_date_option_selected,
                parent,
                false
            )
        }, {
            ViewOptionHolder(SearchFilterDateOptionSelectedBinding.bind(it))
        })
        // ViewOptionHolder ignores this flag, so the collapsed view never shows an icon.
        holder.bind(position, isSelected = false)
        return view
    }

    // Reuses the holder stored in the view's tag, or creates view and holder when nothing can be recycled.
    private fun getViewAndHolder(
        convertView: View?,
        viewFactory: () -> View,
        holderFactory: (view: View) -> OptionHolder
    ): Pair<OptionHolder, View> {
        return if (convertView == null) {
            val view = viewFactory()
            val holder = holderFactory(view)
            // Storing the holder in the tag is what lets the cast below find it when the view is
            // recycled.
            view.tag = holder

            Pair(holder, view)
        } else {
            // This assumes the recycled view was built by this method, or the cast throws
            // ClassCastException.
            val holder = convertView.tag as OptionHolder
            Pair(holder, convertView)
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Out-of-range positions throw IndexOutOfBoundsException.
     */
    override fun getItem(position: Int) = data[position]

    override fun getItemId(position: Int): Long {
        // The id follows DateFilterType declaration order rather than list position, and it is
        // distinct per option because the types are distinct.
        return getItem(position).type.ordinal.toLong()
    }

    private abstract class OptionHolder {
        abstract fun bind(position: Int, isSelected: Boolean)
    }

    private inner class DropdownOptionHolder(
        val binding: SearchFilterDateOptionBinding
    ) : OptionHolder() {
        override fun bind(position: Int, isSelected: Boolean) {
            val option = getItem(position)

            binding.searchFilterDateOptionLabel.text = context.getString(option.optionResource)

            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether or not the icon shows.
            val displayIcon = isSelected && option.displayIcon
            binding.searchFilterDateOptionIcon.visibility =
                if (displayIcon) View.VISIBLE else View.INVISIBLE
        }
    }

    private inner class ViewOptionHolder(
        val binding: SearchFilterDateOptionSelectedBinding
    ) : OptionHolder() {
        override fun bind(position: Int, isSelected: Boolean) {
            val option = getItem(position)

            binding.searchFilterDateOptionLabel.text = context.getString(option.optionResource)
        }
    }
}
