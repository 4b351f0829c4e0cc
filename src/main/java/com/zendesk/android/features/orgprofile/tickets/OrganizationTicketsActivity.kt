/*
 * Shows the tickets of one organization in the shared ticket list screen. The static launch method
 * puts the organization name, id and ticket count into intent extras, and the activity reads them
 * back later. onCreate sets the layout and the toolbar texts. setUpTicketSource keys the injected
 * data source by the organization id, and getTicketSource hands that source to the base class. A
 * tapped ticket opens through the ticket details launcher in the assigned tickets carousel screen.
 */
package com.zendesk.android.features.orgprofile.tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.tickets.grouping.GroupOption
import com.zendesk.android.api.tickets.grouping.ViewGroupOption
import com.zendesk.android.databinding.ActivityRelatedTicketListBinding
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.ticketlist.BaseTicketListActivity
import com.zendesk.android.user.UserAssignedTicketsCarouselActivity
import com.zendesk.api2.model.ticket.Ticket
import javax.inject.Inject
import javax.inject.Named

class OrganizationTicketsActivity : BaseTicketListActivity() {
    /**
     * Named source of an organization's tickets keyed by organization id. It is set by
     * injectDependencies and returned from getTicketSource.
     */
    @Inject
    @Named("organizationTicketsSource")
    lateinit var dataSource: DataSource<Ticket, Long>

    @Inject
    lateinit var ticketDetailsLauncher: TicketDetailsLauncher

    private lateinit var binding: ActivityRelatedTicketListBinding

    override fun injectDependencies() {
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and bound before super.onCreate, so the base class's onCreate
        // runs with the content view already in place.
        binding = ActivityRelatedTicketListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ButterKnife.bind(this)

        super.onCreate(savedInstanceState)

        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        // Both extras are read as strings. They are null if the activity was started without going
        // through launch.
        val ticketsCount = intent.getStringExtra(EXTRA_TICKETS_COUNT)
        val organizationName = intent.getStringExtra(EXTRA_ORGANIZATION_NAME)

        binding.relatedInformationContainer.relatedInformationToolbarTitle.text = organizationName
        binding.relatedInformationContainer.relatedInformationToolbarSubtitle.text =
            getString(R.string.related_tickets_title, ticketsCount)
    }

    override fun getGroupOption(): GroupOption {
        return ViewGroupOption.UPDATED_AT
    }

    override fun setUpTicketSource() {
        // Defaults to -1 when the extra is missing, and the source is then keyed with -1.
        val organizationId = intent.getLongExtra(EXTRA_ORGANIZATION_ID, -1)

        // Clears anything loaded earlier before the new key is set, so tickets from another key
        // are not mixed in.
        ticketSource.clear()
        ticketSource.setFetcherKey(organizationId)
    }

    override fun getTicketSource(): DataSource<Ticket, Long> = dataSource

    override fun openTicketInCarousel(ticketId: Long?) {
        // A null id does nothing. Otherwise the launcher gets this activity, the carousel screen
        // class, the id, true and 0.
        ticketId?.let {
            ticketDetailsLauncher.launch(
                this,
                UserAssignedTicketsCarouselActivity::class.java,
                ticketId,
                true,
                0
            )
        }
    }

    override fun shouldEnableTicketItemViews(): Boolean {
        return true
    }

    companion object {
        private const val EXTRA_ORGANIZATION_NAME = "extra_organization_name"
        private const val EXTRA_ORGANIZATION_ID = "extra_organization_id"
        private const val EXTRA_TICKETS_COUNT = "extra_tickets_count"

        /**
         * The count is passed as a ready-made string and later formatted into the related tickets
         * subtitle.
         */
        fun launch(
            context: Context,
            organizationName: String,
            organizationId: Long,
            ticketsCount: String
        ) {
            val intent = Intent(context, OrganizationTicketsActivity::class.java)
            intent.putExtra(EXTRA_ORGANIZATION_NAME, organizationName)
            intent.putExtra(EXTRA_ORGANIZATION_ID, organizationId)
            intent.putExtra(EXTRA_TICKETS_COUNT, ticketsCount)
            context.startActivity(intent)
        }
    }
}
