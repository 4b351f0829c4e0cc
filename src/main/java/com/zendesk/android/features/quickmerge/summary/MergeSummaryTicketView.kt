/*
 * Custom vertical layout that shows one side of a merge, as a ticket label and body plus a comment
 * label and body with a clickable edit area. It inflates its own layout, then callers fill it
 * either as the merging-tickets block (plural label and id list) or as the destination block (id
 * and subject). The ticket body and comment body can be set again later, and the comment text can
 * be read back.
 */
package com.zendesk.android.features.quickmerge.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zendesk.android.R
import com.zendesk.android.ext.getColorCompat
import com.zendesk.android.ext.lazyView

class MergeSummaryTicketView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val ticketListLabel: TextView by lazyView(R.id.quick_merge_ticket_label)
    private val ticketListBody: TextView by lazyView(R.id.quick_merge_ticket_body)
    private val commentLabel: TextView by lazyView(R.id.quick_merge_comment_label)
    private val commentBody: TextView by lazyView(R.id.quick_merge_comment_body)
    private val commentEditContents: RelativeLayout by lazyView(R.id.quick_merge_edit_comment)

    init {
        // Inflates into this view, so the padding and background set next apply to the layout
        // itself and the lazy child lookups can find their ids.
        val view = View.inflate(context, R.layout.quick_merge_summary_view, this)
        view.setPadding(context.resources.getDimensionPixelOffset(R.dimen.properties_margin_horizontal), 0,
            context.resources.getDimensionPixelOffset(R.dimen.properties_margin_horizontal), 0)
        view.setBackgroundColor(context.getColorCompat(R.color.colorPrimaryDark))

        // Default label; setTicketLabelForMergingTickets replaces it with a plural form.
        ticketListLabel.setText(R.string.quick_merge_ticket_title_one)
        commentLabel.setText(R.string.metadata_ticket_comment)

        orientation = VERTICAL
    }

    fun setTicketLabelForMergingTickets(count: Int) {
        // Picks the plural variant for count, e.g. count 1 versus count 3.
        ticketListLabel.text = resources.getQuantityString(R.plurals.quick_merge_ticket_title, count)
    }

    /**
     * Shares ticketListBody with setTicketBodyForDestinationTicket; whichever is called last sets
     * the text.
     */
    fun setListOfIdsForMergingTickets(ticketIds: List<Long>) {
        ticketListBody.text = composeListOfIdsString(ticketIds)
    }

    fun setTicketBodyForDestinationTicket(ticketId: Long,
                                          ticketSubject: String) {
        ticketListBody.text = context.getString(R.string.quick_merge_ticket_item_id_and_requester, ticketId.toString(), ticketSubject)
    }

    fun setCommentBodyValue(text: String) {
        commentBody.text = text
    }

    /**
     * Example: [12, 34, 56] gives "#12, #34, #56"; an empty list still yields "#" because the
     * prefix is always added.
     */
    fun composeListOfIdsString(ticketIds: List<Long>) = ticketIds.joinToString(separator = ", #", prefix = "#")

    /**
     * Returns whatever the comment body currently shows, including text set through
     * setCommentBodyValue.
     */
    fun getComment() = commentBody.text.toString()

    /**
     * Replaces any earlier click listener on the edit area; block runs on every click.
     */
    fun editCommentClicked(block: () -> Unit) {
        commentEditContents.setOnClickListener {
            block.invoke()
        }
    }
}
