/*
 * Lets the user pick one of three ticket comment modes and hands the choice back to the screen
 * that opened it. On creation it inflates the layout, sets up the toolbar, then checks the option
 * matching the mode the view model reads from the repository. Tapping any option saves that mode
 * through the view model, returns it as a result extra and closes the screen.
 */
package com.zendesk.android.settings.ticketsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.databinding.ActivityTicketCommentSettingsBinding
import com.zendesk.ticketdetails.settings.TicketCommentMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketCommentSettingsActivity : Hilt_TicketCommentSettingsActivity() {

    private lateinit var binding: ActivityTicketCommentSettingsBinding
    private val viewModel: TicketCommentSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
        // The binding must be assigned before setupToolbar and bindViews, because both read this
        // lateinit property.
        binding = ActivityTicketCommentSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        bindViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts like back and closes the screen without setting an OK
        // result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbarTitle.text = getString(R.string.ticket_comment_settings)
    }

    private fun bindViews() {
        // Reading lastSavedMode blocks the main thread until the repository returns.
        when (viewModel.lastSavedMode) {
            TicketCommentMode.PRIVATE -> binding.privateOption.isChecked = true
            TicketCommentMode.PUBLIC  -> binding.publicOption.isChecked = true
            TicketCommentMode.DEFAULT -> binding.defaultOption.isChecked = true
        }

        binding.defaultOption.setOnClickListener { setResultAndFinish(TicketCommentMode.DEFAULT) }
        binding.privateOption.setOnClickListener { setResultAndFinish(TicketCommentMode.PRIVATE) }
        binding.publicOption.setOnClickListener { setResultAndFinish(TicketCommentMode.PUBLIC) }
    }

    private fun setResultAndFinish(mode: TicketCommentMode) {
        viewModel.lastSavedMode = mode
        // Callers read the chosen mode from the result under TICKET_COMMENT_MODE.
        setResult(RESULT_OK, Intent().putExtra(TICKET_COMMENT_MODE, mode))
        finish()
    }

    companion object {
        const val TICKET_COMMENT_MODE = "TICKET_COMMENT_MODE"
        fun createIntent(context: Context) = Intent(context, TicketCommentSettingsActivity::class.java)
    }
}
