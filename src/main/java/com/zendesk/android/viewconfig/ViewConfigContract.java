/*
 * Declares the MVP pair for the view configuration screen. Presenter lists the user and system
 * events the screen forwards. View lists the rendering and navigation commands the presenter may
 * issue.
 */
package com.zendesk.android.viewconfig;

import com.zendesk.android.base.BasePresenter;
import com.zendesk.android.base.BaseView;
import com.zendesk.api2.model.view.ViewDefinition;

import java.util.List;

interface ViewConfigContract {
    /**
     * Shared constant visible to both sides of the contract; nothing in this interface enforces
     * it.
     */
    int MAX_VIEWS_SELECTED = 32;

    /**
     * Each method matches one screen event: item tap, page end, back, discard, pull-to-refresh,
     * save or connectivity change.
     */
    interface Presenter extends BasePresenter {
        void onViewClicked(ViewDefinition viewDefinition);

        void onEndOfPageReached();

        void onGoBackPressed();

        void onDiscardChangesSelected();

        void onRefreshTriggered();

        void onSaveClicked();

        void onConnectivityChange(boolean isConnected);
    }

    interface View extends BaseView {

        void showViewsSelected(List<ViewDefinition> selectedViewDefinitions);

        void showLoadingProgress();

        /**
         * Receives one page of views, its page number and whether a further page may be requested.
         */
        void addViewsToList(List<ViewDefinition> views, int pageNumber, boolean canLoadMore);

        void hideLoadingProgress();

        void showMinimumSelectedViewsError();

        void showViewSelected(ViewDefinition viewDefinition);

        void showViewDeselected(ViewDefinition viewDefinition);

        void hideRefreshingProgress();

        void exit();

        void resetEndlessScrollListener();

        void setTitle(String title);

        /**
         * Updates the displayed count of a single view, leaving the rest of the list untouched.
         */
        void showViewCount(ViewDefinition defaultView);

        void showDisconnectedStateView();

        void hideDisconnectedStateView();

        void showDiscardChangesDialog();

        /**
         * Toggles whether unselected views can be picked, separately from the selected ones.
         */
        void setUncheckedViewsEnabled(boolean enabled);

        /**
         * Controls whether the save action is enabled.
         */
        void setSaveEnabled(boolean enabled);
    }
}
