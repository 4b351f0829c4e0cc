/*
 * Formats the no-results message for a query and sets the inserted query in semi-bold.
 */
package com.zendesk.ticketdetails.internal.macros

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.zendesk.ticketdetails.R
import javax.inject.Inject

class NoMacrosFoundFormatter @Inject constructor(
    private val context: Context
) {

    fun format(query: String) = buildAnnotatedString {
        val string = context.getString(R.string.macros_no_results_found)
        append(String.format(string, query))
        addBolds(string, query.length)
    }

    /**
     * The span starts where "%1$s" sits in the unformatted template, which must contain it or !!
     * throws; with that index at 15 and query "abc", bold covers 15 until 18.
     */
    private fun AnnotatedString.Builder.addBolds(annotatedString: String, includeSize: Int) =
        addStyle(
            SpanStyle(fontWeight = FontWeight.SemiBold),
            start = Regex("%1\$s", RegexOption.LITERAL).find(annotatedString)!!.range.first,
            end = Regex("%1\$s", RegexOption.LITERAL).find(annotatedString)!!.range.first + includeSize
        )
}
