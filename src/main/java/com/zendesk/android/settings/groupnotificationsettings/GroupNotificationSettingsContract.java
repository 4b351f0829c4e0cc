/*
 * Declares the three roles of the group notification settings screen: a View that shows which
 * option is selected, a Presenter that reacts to taps and a Router that opens the group picker.
 */
package com.zendesk.android.settings.groupnotificationsettings;

public interface GroupNotificationSettingsContract {

    interface View {
        void setSelectGroupsSelected();

        void setAllGroupsSelected();

        void finish();
    }

    interface Presenter {
        void init();

        void onAllGroupsSelected();

        void onSelectGroupsSelected();
    }

    @FunctionalInterface
    interface Router {
        void launchSelectGroupsActivity();
    }
}
