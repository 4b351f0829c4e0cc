/*
 * Backs the search result tabs: each page is a ResultsFragment for tickets, users or
 * organizations, and each tab title shows a formatted count when the facets supply one. The page
 * count comes from the types registered with addItem, while the fragment and the title depend only
 * on the position constants. updateTabsTitle stores the latest facets and pushes fresh titles onto
 * a TabLayout.
 */
package com.zendesk.android.features.search.core

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zendesk.android.R
import com.zendesk.android.features.search.result.ResultsFragment
import com.zendesk.android.util.NumberFormatUtil
import com.zendesk.api2.model.search.Facets
import com.zendesk.api2.model.search.SearchResultType

class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(
    fragmentManager
) {

    /**
     * Only the list's size is read, and it sets how many pages exist.
     */
    private val items = mutableListOf<SearchResultType>()
    private var facets: Facets? = null

    companion object {
        const val INDEX_TICKET = 0
        const val INDEX_USER = 1
        const val INDEX_ORGANIZATION = 2
    }

    /**
     * Positions 0, 1 and 2 map to ticket, user and organization; any other position also yields a
     * ticket fragment.
     */
    override fun getItem(position: Int): Fragment {

        return when (position) {
            INDEX_TICKET -> ResultsFragment.createResultForType(SearchResultType.TICKET)
            INDEX_USER -> ResultsFragment.createResultForType(SearchResultType.USER)
            INDEX_ORGANIZATION -> ResultsFragment.createResultForType(SearchResultType.ORGANIZATION)
            else -> ResultsFragment.createResultForType(SearchResultType.TICKET)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            INDEX_TICKET -> chooseTitle(
                facets?.type?.ticket,
                R.string.search_results_ticket_tab,
                R.string.search_results_ticket_tab_with_results
            )
            INDEX_USER -> chooseTitle(
                facets?.type?.user,
                R.string.search_results_user_tab,
                R.string.search_results_user_tab_with_results
            )
            INDEX_ORGANIZATION -> chooseTitle(
                facets?.type?.organization,
                R.string.search_results_organization_tab,
                R.string.search_results_organization_tab_with_results
            )
            else -> ""
        }
    }

    /**
     * A null count picks the plain title; any other count, zero included, is formatted with
     * NumberFormatUtil into titleWithResults, so a count of 0 still gets the with-results title.
     */
    private fun chooseTitle(count: Long?, @StringRes titleWithoutResults: Int, @StringRes titleWithResults: Int): String {
        return if (count == null) {
            context.getString(titleWithoutResults)
        } else {
            context.getString(
                titleWithResults,
                NumberFormatUtil.format(context.resources, count)
            )
        }
    }

    fun addItem(resultType: SearchResultType) {
        items.add(resultType)
    }

    fun updateTabsTitle(facets: Facets?, tabs: TabLayout?) {
        // The facets are stored first because getPageTitle reads them; with null tabs nothing is
        // redrawn, but later page titles still use these facets.
        this.facets = facets
        (0..items.size).forEach {
            tabs?.getTabAt(it)?.text = getPageTitle(it)
        }
    }
}
