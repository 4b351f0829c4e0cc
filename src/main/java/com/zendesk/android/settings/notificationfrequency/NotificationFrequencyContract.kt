/*
 * Declares the four roles of the notification frequency screen: a presenter fed by clicks, a view
 * that shows the choice, a settings store, and a router that navigates after each click.
 */
package com.zendesk.android.settings.notificationfrequency

import com.zendesk.android.clientextension.api.model.NotificationSettings

interface NotificationFrequencyContract {

    interface Presenter {
        fun init()
        fun onViewClicked(viewId: Int)
    }

    interface View {
        fun setAlwaysSelected()
        fun setSpecificTimesSelected()
    }

    interface NotificationSettingsRepository {
        fun getNotificationSettings(): NotificationSettings
        fun saveNotificationSettings(notificationSettings: NotificationSettings)
    }

    interface Router {
        fun routeForNavigableViewClicked(viewId: Int)
    }
}
