/*
 * Shows a screen with two mutually exclusive rows, all groups or selected groups, and passes taps
 * on them to a presenter that reads and saves notification settings. onCreate inflates the layout,
 * binds views with ButterKnife and fetches the settings manager from the user component. It then
 * builds the presenter and calls init, which lights one row's indicator through
 * setAllGroupsSelected or setSelectGroupsSelected. The activity acts as both the presenter's view
 * and its router, and connectivity changes enable or disable both rows together.
 */
package com.zendesk.android.settings.groupnotificationsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity;
import com.zendesk.android.util.ViewsUtil;

import java.util.List;

public class GroupNotificationSettingsActivity extends BaseActivity implements GroupNotificationSettingsContract.View,
        GroupNotificationSettingsContract.Router {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.select_groups_selected) ImageView selectGroupsSelectionIndicator;
    @BindView(R.id.all_groups_selected) ImageView allGroupsSelectionIndicator;
    /**
     * Both tappable rows, in the order all groups then select groups, so onConnectionChanged can
     * toggle them as one set.
     */
    @BindViews({R.id.all_groups_row, R.id.select_groups_row}) List<View> disablableViews;

    private NotificationSettingsManager notificationSettingsManager;
    private GroupNotificationSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notification_settings);
        // Binding has to happen before setUpPresenter, because presenter.init immediately sets the
        // visibility of the indicator fields, which stay null until bound.
        ButterKnife.bind(this);
        notificationSettingsManager = ZendeskScarlett.getInstance()
                                                .getUserComponentEntryPoint()
                                                .notificationSettingsManager();
        setUpPresenter();
        setUpToolbar();
    }

    private void setUpPresenter() {
        // The activity is passed twice: once as the View that shows the selection state and once
        // as the Router that opens the group picker.
        presenter = new GroupNotificationSettingsPresenter(this, this, notificationSettingsManager);
        presenter.init();
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        // A tap on the navigation icon goes through onBackPressed, so leaving by the toolbar
        // behaves like the system back button.
        toolbar.setNavigationOnClickListener(view -> this.onBackPressed());
        toolbarTitle.setText(R.string.group_options_toolbar_title);
    }

    @OnClick(R.id.select_groups_row)
    void onSelectGroupsSelected() {
        presenter.onSelectGroupsSelected();
    }

    @OnClick(R.id.all_groups_row)
    void onAllGroupsSelected() {
        presenter.onAllGroupsSelected();
    }

    @Override
    public void launchSelectGroupsActivity() {
        startActivity(new Intent(this, GroupSelectionActivity.class));
    }

    /**
     * Exactly one indicator is visible at a time; INVISIBLE rather than GONE keeps the hidden
     * icon's space in the layout.
     */
    @Override
    public void setSelectGroupsSelected() {
        selectGroupsSelectionIndicator.setVisibility(View.VISIBLE);
        allGroupsSelectionIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setAllGroupsSelected() {
        allGroupsSelectionIndicator.setVisibility(View.VISIBLE);
        selectGroupsSelectionIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // With isConnected false, both rows are disabled, so no selection or save can start until
        // the connection returns.
        super.onConnectionChanged(isConnected);
        for (View view : disablableViews) {
            ViewsUtil.toggleViewEnabled(view, isConnected);
        }
    }

}
