/*
 * Decides the group selection screen's state: which group ids are selected, whether saving is
 * allowed, and whether leaving needs a confirmation. The constructor reads the local notification
 * settings, takes their notify-on-groups list as the working selection, and copies it as the
 * baseline for change detection. init must run before the other calls. It loads the current user's
 * groups from the cache and pushes them, the save state and the title to the view. Each toggle
 * updates the save state and the title, and back compares the selection with the baseline.
 */
package com.zendesk.android.settings.groupnotificationselection;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.List;

class GroupSelectionPresenter implements GroupSelectionContract.Presenter {

    private final GroupSelectionContract.View view;
    private final UserCache userCache;

    /**
     * Toggled in place by onGroupSelected; the save action passes notificationSettings, which this
     * list was read from.
     */
    private final List<Long> selectedGroupIds;
    private final NotificationSettings notificationSettings;
    private final List<Long> initialSelectedGroupIds;
    private final NotificationSettingsManager  notificationSettingsManager;

    private List<Group> userGroups;
    private final PreferencesProxy preferencesProvider;

    GroupSelectionPresenter(GroupSelectionContract.View view,
                            NotificationSettingsManager notificationSettingsManager,
                            UserCache userCache,
                            PreferencesProxy preferencesProvider) {
        this.view = view;
        this.notificationSettingsManager = notificationSettingsManager;
        this.userCache = userCache;
        this.notificationSettings = notificationSettingsManager.getLocalNotificationSettings();
        selectedGroupIds = notificationSettings.getNotifyOnGroups();
        // Baseline copy taken before any toggle, used only by hasChanges.
        initialSelectedGroupIds = CollectionUtils.copyOf(selectedGroupIds);
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void onSaveClicked() {
        notificationSettingsManager.saveUserNotificationSettings(notificationSettings);
        view.finish();
    }

    @Override
    public void init() {
        userGroups = getUserGroups();
        // A null group list goes through ensureEmpty before reaching the view.
        view.setGroups(CollectionUtils.ensureEmpty(userGroups));
        updateSaveEnabled();
        updateToolbarTitle();
    }

    private void updateToolbarTitle() {
        // Null or empty user groups give a total of 0 in the title.
        int userGroupCount = CollectionUtils.isNotEmpty(userGroups) ? userGroups.size() : 0;
        view.updateToolbarTitle(selectedGroupIds.size(), userGroupCount);
    }

    @Override
    public void onGroupSelected(Group group) {
        if (group == null) {
            return;
        }

        // Kept boxed as Long, so remove takes the Object overload and removes by value rather than
        // by index. For example, with [7, 12], tapping 12 leaves [7], the title shows 1 selected,
        // and saving stays enabled.
        Long groupId = group.getId();
        if (selectedGroupIds.contains(groupId)) {
            selectedGroupIds.remove(groupId);
        } else {
            selectedGroupIds.add(groupId);
        }
        updateSaveEnabled();
        updateToolbarTitle();
    }

    private void updateSaveEnabled() {
        // An empty selection disables saving, and in the activity that also shows the snackbar.
        view.setSaveEnabled(CollectionUtils.isNotEmpty(selectedGroupIds));
    }

    @Override
    public boolean isGroupSelected(Group group) {
        // A null group counts as not selected.
        return group != null && selectedGroupIds.contains(group.getId());
    }

    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            view.showDiscardChangesDialog();
        } else {
            view.finish();
        }
    }

    @Override
    public void onDiscardChangesSelected() {
        view.finish();
    }

    private boolean hasChanges() {
        // Compares by contents, so selecting group 3 and then deselecting it ([7] → [7, 3] → [7])
        // counts as no change, and back closes without the dialog.
        return !CollectionUtils.equalsByContents(selectedGroupIds, initialSelectedGroupIds);
    }

    private List<Group> getUserGroups() {
        User currentUser = preferencesProvider.getCurrentUser();
        // With no current user, the group list is null, so the screen shows no rows and a total of
        // 0.
        if (currentUser == null) {
            return null;
        }
        long currentUserId = currentUser.getId();
        return userCache.getGroupsForUser(currentUserId);
    }
}
