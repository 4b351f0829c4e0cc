/*
 * Pairs the two sides of the group selection screen. The View renders what the Presenter decides
 * and offers finish, and the Presenter receives the user's actions and the group-selected query
 * the list needs.
 */
package com.zendesk.android.settings.groupnotificationselection;

import com.zendesk.android.base.BaseView;
import com.zendesk.api2.model.group.Group;

import java.util.List;

public interface GroupSelectionContract {

    interface View extends BaseView {
        void setGroups(List<Group> userGroups);

        void setSaveEnabled(boolean enabled);

        /**
         * Arguments are the selected count first, then the total group count.
         */
        void updateToolbarTitle(int selectedGroups, int userGroups);

        void finish();

        void showDiscardChangesDialog();
    }

    interface Presenter {

        void init();

        void onGroupSelected(Group group);

        boolean isGroupSelected(Group group);

        void onSaveClicked();

        void onBackPressed();

        void onDiscardChangesSelected();
    }

}
