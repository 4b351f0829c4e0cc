/*
 * Base for search result rows: bind makes a tap report the bound result to the listener, and
 * subclasses call boldedSearchQuery to show text with the search term in semi-bold.
 */
package com.zendesk.android.features.search.result.types

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.util.TextFormatUtil
import com.zendesk.api2.model.search.SearchResult

open class BaseViewHolder(view: View, private val listener: ResultsListener) : RecyclerView.ViewHolder(view) {
    open fun bind(result: SearchResult<*>, searchTerm: String) {
        itemView.setOnClickListener { listener.onItemSelected(result) }
    }

    /**
     * A null originalText shows as empty text, and the span keeps the view's current text color.
     */
    fun boldedSearchQuery(textView: TextView, originalText: String?, searchTerm: String) {
        textView.setText(
            TextFormatUtil.semiBoldQueryInText(originalText ?: "", searchTerm, textView.currentTextColor),
            TextView.BufferType.SPANNABLE
        )
    }
}
