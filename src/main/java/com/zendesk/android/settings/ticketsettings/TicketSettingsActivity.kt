/*
 * Shows a ticket settings screen with one item for the ticket comment mode, whose description
 * shows the stored mode as a readable label. In onCreate, dependencies are injected before the
 * layout is bound, because the view model is built lazily from the injected factory on its first
 * use in bindItems. Tapping the item opens the comment settings screen through a result launcher.
 * An OK result updates the label from the returned mode and records an analytics event.
 */
package com.zendesk.android.settings.ticketsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zendesk.analytics.Analytics
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivityTicketSettingsBinding
import com.zendesk.ticketdetails.settings.TicketCommentMode
import javax.inject.Inject

class TicketSettingsActivity : BaseActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var factory: TicketSettingsViewModelFactory

    private lateinit var binding: ActivityTicketSettingsBinding
    private val viewModel: TicketSettingsViewModel by viewModels { factory }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the result API requires. A result other than RESULT_OK leaves the label and analytics
     * untouched.
     */
    var ticketCommentSettingsRequest: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The returned intent has to carry a TicketCommentMode under this key, because the
            // cast is non-nullable.
            val ticketCommentMode = result.data?.extras?.get("TICKET_COMMENT_MODE")
                as TicketCommentMode
            val readableString = ticketCommentMode.toReadableString()
            binding.ticketCommentSettingsItem.setDescription(readableString)

            analytics.trackCommentModeChange(ticketCommentMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before bindItems, because analytics and factory are lateinit and the
        // viewModel delegate reads factory on first access.
        ZendeskScarlett.getInstance()
            .getUserComponentEntryPoint()
            .inject(this)
        binding = ActivityTicketSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        bindItems()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbarTitle.text = getString(R.string.ticket_settings)
    }

    private fun bindItems() {
        binding.ticketCommentSettingsItem.apply {
            // First access to viewModel happens here, and the stored mode is read synchronously on
            // the main thread during onCreate.
            val readableString = viewModel.lastSavedMode.toReadableString()
            setDescription(readableString)
            setOnClickListener {
                openTicketCommentSettingsActivity()
            }
        }
    }

    /**
     * The when is exhaustive, so a new TicketCommentMode constant has to be given a label here
     * before the code compiles.
     */
    private fun TicketCommentMode.toReadableString(): String {
        val resId = when (this) {
            TicketCommentMode.PRIVATE -> R.string.private_label
            TicketCommentMode.PUBLIC -> R.string.public_label
            TicketCommentMode.DEFAULT -> R.string.system_default_label
        }
        return getString(resId)
    }

    private fun openTicketCommentSettingsActivity() {
        ticketCommentSettingsRequest.launch(TicketCommentSettingsActivity.createIntent(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled the same as a back
        // press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds a plain intent with no extras, because this screen reads its state from the
         * repository.
         */
        fun intent(context: Context): Intent = Intent(context, TicketSettingsActivity::class.java)
    }
}
