/*
 * Decides which group option appears selected and applies the user's choice. init reads the
 * locally stored notification settings and marks select groups when specific groups are listed,
 * otherwise all groups. Both taps close the screen afterwards: select groups hands off to the
 * router, while all groups updates and saves the settings first.
 */
package com.zendesk.android.settings.groupnotificationsettings;

import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.util.CollectionUtils;

class GroupNotificationSettingsPresenter implements GroupNotificationSettingsContract.Presenter {

    private final GroupNotificationSettingsContract.View view;
    private final GroupNotificationSettingsContract.Router router;
    private final NotificationSettingsManager notificationSettingsManager;

    GroupNotificationSettingsPresenter(GroupNotificationSettingsContract.View view,
            GroupNotificationSettingsContract.Router router,
            NotificationSettingsManager notificationSettingsManager) {
        this.view = view;
        this.router = router;
        this.notificationSettingsManager = notificationSettingsManager;
    }

    @Override
    public void init() {
        // A list with two group ids shows select groups, while an empty list shows all groups.
        if (CollectionUtils.isNotEmpty(notificationSettingsManager.getLocalNotificationSettings().getNotifyOnGroups())) {
            view.setSelectGroupsSelected();
        } else {
            view.setAllGroupsSelected();
        }
    }

    @Override
    public void onSelectGroupsSelected() {
        // Nothing is saved here, and the picker is started before this screen finishes.
        router.launchSelectGroupsActivity();
        view.finish();
    }

    @Override
    public void onAllGroupsSelected() {
        NotificationSettings localNotificationSettings = notificationSettingsManager.getLocalNotificationSettings();
        // The object returned by getLocalNotificationSettings is changed and then handed to
        // saveUserNotificationSettings, and only then does finish close the screen.
        localNotificationSettings.selectAllGroups();
        notificationSettingsManager.saveUserNotificationSettings(localNotificationSettings);
        view.finish();
    }
}
