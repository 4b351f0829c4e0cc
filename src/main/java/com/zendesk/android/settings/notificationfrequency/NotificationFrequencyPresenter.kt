/*
 * Turns frequency choices into view updates and saves, then hands the clicked id to the router.
 * Settings are read from the repository once, when the presenter is built. That same object is
 * then changed and saved.
 */
package com.zendesk.android.settings.notificationfrequency

import com.zendesk.android.R
import com.zendesk.android.clientextension.api.model.NotificationSettings

class NotificationFrequencyPresenter(private val view: NotificationFrequencyContract.View,
                                     private val router: NotificationFrequencyContract.Router,
                                     private val repository: NotificationFrequencyContract.NotificationSettingsRepository
) : NotificationFrequencyContract.Presenter {

    val notificationSettings: NotificationSettings = repository.getNotificationSettings()

    override fun init() {
        when (notificationSettings.notificationFrequency.isAlways()) {
            true -> view.setAlwaysSelected()
            false -> view.setSpecificTimesSelected()
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.notification_frequency_always -> onAlwaysSelected()
            R.id.notification_frequency_specific_times -> onSpecificTimesSelected()
        }
        // Called for every id, after any state change, so a save happens before the router may
        // finish the activity.
        router.routeForNavigableViewClicked(viewId)
    }

    private fun onAlwaysSelected() {
        view.setAlwaysSelected()
        notificationSettings.notificationFrequency.setAlways(true)
        repository.saveNotificationSettings(notificationSettings)
    }

    private fun onSpecificTimesSelected() {
        // Only the mark changes; the frequency is neither set nor saved here.
        view.setSpecificTimesSelected()
    }
}
