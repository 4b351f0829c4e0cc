/*
 * Shows the notification frequency screen with two rows, always and specific times, and a check
 * mark on the current choice. The activity builds its presenter with itself as both view and
 * router, plus a repository over the user's notification settings manager. A row tap sends the
 * row's view id to the presenter. The presenter updates the marks and may save. It then passes the
 * same id back to routeForNavigableViewClicked, which either closes this screen or opens the
 * specific-times screen.
 */
package com.zendesk.android.settings.notificationfrequency

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.clientextension.api.model.NotificationSettings
import com.zendesk.android.ext.lazyView
import com.zendesk.android.settings.NotificationSettingsManager
import com.zendesk.android.settings.NotificationSpecificTimesActivity

class NotificationFrequencyActivity : BaseActivity(), NotificationFrequencyContract.View,
        NotificationFrequencyContract.Router {

    private lateinit var notificationSettingsManager: NotificationSettingsManager
    private lateinit var presenter: NotificationFrequencyContract.Presenter
    private var notificationSettings: NotificationSettings? = null

    private val toolbar by lazyView<Toolbar>(R.id.toolbar)
    private val toolbarTitle by lazyView<TextView>(R.id.toolbar_title)
    private val alwaysRow by lazyView<android.view.View>(R.id.notification_frequency_always)
    private val specificTimesRow by lazyView<android.view.View>(R.id.notification_frequency_specific_times)
    private val alwaysSelectionMark by lazyView<ImageView>(R.id.notification_frequency_always_selected)
    private val specificTimeSelectionMark by lazyView<ImageView>(R.id.notification_frequency_specific_times_selected)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_notification_frequency)

        // Must be assigned before setUpPresenter runs, because the repository wraps this lateinit
        // manager and reading it earlier throws.
        notificationSettingsManager = ZendeskScarlett.getInstance().userComponentEntryPoint.notificationSettingsManager()
        notificationSettings = notificationSettingsManager.getLocalNotificationSettings()

        setUpToolbar()
        // Runs after setContentView, since presenter.init() toggles the selection marks right
        // away, and those are looked up in the inflated layout.
        setUpPresenter()
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        alwaysRow.setOnClickListener {
            // Passes the layout id; the presenter and router match it against the R.id row
            // constants, so the two must agree.
            presenter.onViewClicked(alwaysRow.id)
        }
        specificTimesRow.setOnClickListener {
            presenter.onViewClicked(specificTimesRow.id)
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {onBackPressed() }
        toolbarTitle.setText(R.string.settings_notification_frequency)
    }

    private fun setUpPresenter() {
        val repository = NotificationSettingsRepository(notificationSettingsManager)
        presenter = NotificationFrequencyPresenter(
            this,
            this,
            repository
        )
        presenter.init()
    }

    override fun setAlwaysSelected() {
        // Only one mark shows at a time; GONE also frees the hidden mark's space in its row.
        alwaysSelectionMark.visibility = android.view.View.VISIBLE
        specificTimeSelectionMark.visibility = android.view.View.GONE
    }

    override fun setSpecificTimesSelected() {
        alwaysSelectionMark.visibility = android.view.View.GONE
        specificTimeSelectionMark.visibility = android.view.View.VISIBLE
    }

    override fun routeForNavigableViewClicked(viewId: Int) {
        // Ids other than the two rows fall through and nothing happens.
        when (viewId) {
            R.id.notification_frequency_always -> {
                finish()
            }
            R.id.notification_frequency_specific_times -> {
                launchSelectFrequencyActivity()
            }
        }
    }

    private fun launchSelectFrequencyActivity() {
        startActivity(Intent(this, NotificationSpecificTimesActivity::class.java))
        // Because this screen finishes, Back from the specific-times screen skips it.
        finish()
    }
}
