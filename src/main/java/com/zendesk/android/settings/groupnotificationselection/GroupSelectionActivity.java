/*
 * Shows the list of groups the user can pick for notifications and acts as the passive view of
 * GroupSelectionPresenter. User events (save, back, row taps) go to the presenter, and the
 * presenter calls back to set the groups, the save state and the toolbar title, or to finish.
 * onCreate must bind views before creating the presenter, since init writes the title and save
 * state, and must create the presenter before building the list, since init supplies the groups
 * the adapter gets. The save action is enabled only while a save is allowed and the device is
 * connected. A snackbar stays up while nothing is selected.
 */
package com.zendesk.android.settings.groupnotificationselection;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.api2.model.group.Group;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GroupSelectionActivity extends BaseActivity
        implements GroupSelectionContract.View, GroupSelectionListAdapter.Host, DiscardChangesDialog.OnDialogDismissedListener {

    @Inject UserCache userCache;
    @Inject PreferencesProxy preferencesProvider;
    @Inject NotificationSettingsManager notificationSettingsManager;

    @BindView(R.id.toolbar)                                 Toolbar toolbar;
    @BindView(R.id.toolbar_title)                           TextView toolbarTitle;
    @BindView(R.id.group_selection_group_list)              RecyclerView groupList;

    @BindString(R.string.group_selection_title_with_count)  String toolbarTitleFormatter;

    /**
     * Last save state from the presenter, kept so menu preparation and connectivity changes can
     * apply it again.
     */
    private boolean saveEnabled;

    /**
     * Set by the presenter during init; the adapter keeps this same reference.
     */
    private List<Group> groups;

    private GroupSelectionContract.Presenter presenter;
    private Snackbar nonSelectionSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_selection);
        // Views must be bound first because presenter.init writes toolbarTitle through
        // updateToolbarTitle.
        ButterKnife.bind(this);
        // Must run before setUpGroupsList, because init calls setGroups, which fills the list the
        // adapter is given.
        initPresenter();

        setUpToolbar();
        setUpGroupsList();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_white_tick_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; returning false for other items leaves them to
        // default handling.
        if (R.id.menu_item_save == item.getItemId()){
            presenter.onSaveClicked();
            return true;
        }
        return false;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            MenuItem save = menu.findItem(R.id.menu_item_save);
            if (save != null) {
                // Only enabled when saving is allowed and there is an internet connection
                ViewsUtil.enableActionItem(save, saveEnabled && isConnected);
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter instead of super, so the screen closes only when the
        // presenter calls finish, directly or after a discard.
        presenter.onBackPressed();
    }

    @Override
    protected void injectDependencies() {
        // Fills the three @Inject fields that initPresenter passes to the presenter.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    private void setUpGroupsList() {
        // The adapter holds this list reference, so a later setGroups call would not reach it.
        GroupSelectionListAdapter groupsListAdapter = new GroupSelectionListAdapter(groups, this);
        groupList.setAdapter(groupsListAdapter);
        groupList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        presenter = new GroupSelectionPresenter(this, notificationSettingsManager, userCache, preferencesProvider);
        presenter.init();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        saveEnabled = enabled;
        // Makes the menu be prepared again, so onPrepareOptionsMenu applies the new state to the
        // save action.
        invalidateOptionsMenu();
        // While offline, the snackbar is left as it is; onConnectionChanged calls this again when
        // connectivity changes.
        if (!isConnected) {
            return;
        }
        // The isShown checks avoid showing or dismissing twice. With nothing selected (enabled
        // false), the indefinite snackbar appears; selecting one group dismisses it.
        if (enabled && getNonSelectionSnackbar().isShown()) {
            getNonSelectionSnackbar().dismiss();
        } else if (!enabled && !getNonSelectionSnackbar().isShown()) {
            getNonSelectionSnackbar().show();
        }
    }

    @Override
    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    @Override
    public void updateToolbarTitle(int selectedGroupCount, int groupCount) {
        // Formats as (selected, total), for example 2 and 5; Locale.US keeps the number formatting
        // the same whatever the device locale.
        String title = String.format(Locale.US, toolbarTitleFormatter, selectedGroupCount, groupCount);
        toolbarTitle.setText(title);
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        // The toolbar arrow takes the same path as the back key, including the unsaved-changes
        // check.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onGroupSelected(Group group) {
        presenter.onGroupSelected(group);
    }

    @Override
    public boolean isGroupSelected(Group group) {
        return presenter.isGroupSelected(group);
    }

    @Override public void showDiscardChangesDialog() {
        DiscardChangesDialog.show(getSupportFragmentManager(), this);
    }

    @Override
    public void onDiscardChangesDialogDismissed(boolean discardSelected) {
        // Only the discard choice closes the screen; any other dismissal keeps the user editing.
        if (discardSelected) {
            presenter.onDiscardChangesSelected();
        }
    }

    public Snackbar getNonSelectionSnackbar(){
        // Created once and reused, so isShown refers to the snackbar actually on screen;
        // LENGTH_INDEFINITE keeps it up until dismiss.
        if (nonSelectionSnackbar == null){
            nonSelectionSnackbar = Snackbar.make(getSnackbarHostView(),
                                                 R.string.group_selection_minimum_one_group_selected_error_msg,
                                                 Snackbar.LENGTH_INDEFINITE);
        }
        return nonSelectionSnackbar;
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Applies the stored state again, so the menu and snackbar match the new connectivity; for
        // example, coming online with nothing selected shows the snackbar.
        setSaveEnabled(saveEnabled);
    }
}
