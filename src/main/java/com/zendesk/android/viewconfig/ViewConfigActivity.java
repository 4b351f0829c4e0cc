/*
 * Screen where the user chooses which views to keep, built as the View half of ViewConfigContract.
 * The activity only renders state and forwards user and system events to ViewConfigPresenter,
 * which drives it back through the contract methods. onCreate binds the layout, builds the toolbar
 * and list, then creates and subscribes the presenter. Teardown unsubscribes the presenter and
 * detaches the scroll listener. The outcome reaches the caller through sendResult, which maps to
 * setResult on this activity.
 */
package com.zendesk.android.viewconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.ResultSender;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketlist.EndlessRecyclerOnScrollListener;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.api2.provider.ViewsProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The activity is also its own list-item, refresh, discard-dialog and result listener, so each of
 * these is wired by passing this.
 */
public class ViewConfigActivity extends BaseActivity implements ViewConfigContract.View, OnItemSelectedListener<ViewDefinition>,
        SwipeRefreshLayout.OnRefreshListener, DiscardChangesDialog.OnDialogDismissedListener, ResultSender {

    @Inject
    ViewsProvider viewsProvider;
    @Inject
    PreferencesProxy preferencesProvider;
    @Inject
    ResourcesProvider resourcesProvider;
    @Inject
    ViewCounter viewCounter;
    @Inject
    ViewsCache viewsCache;
    @Inject
    ViewsStoreProxy viewsStoreProxy;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Visible-cell threshold handed to the endless scroll listener built in setUpViewsList.
     */
    private static final int ENDLESS_SCROLL_VISIBLE_CELL_THRESHOLD = 3;

    @BindView(R.id.view_config_views_list)
    RecyclerView viewsList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_Config_list_progress_spinner)
    View progressSpinner;

    @BindView(R.id.view_config_list_swipe_refresh)
    com.zendesk.android.ui.widget.SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.view_config_disconnected_state_view)
    View disconnectedStateView;

    /**
     * Cached save state read by onPrepareOptionsMenu. It only reaches the menu after
     * setSaveEnabled invalidates it.
     */
    private boolean saveEnabled;

    /**
     * Filled from the string resource when ButterKnife binds, and shown by
     * showMinimumSelectedViewsError.
     */
    @BindString(R.string.view_config_minimum_one_view_selected_error_msg)
    String minViewsSelected;

    private ViewConfigContract.Presenter presenter;
    private EndlessRecyclerOnScrollListener scrollListener;
    private ViewConfigListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_config);
        // Binding must follow setContentView, so the ids resolve, and precede the setUp calls,
        // which dereference the bound fields.
        ButterKnife.bind(this);

        setUpToolbar();
        // The list is set up before initPresenter, so listAdapter and scrollListener already exist
        // if the presenter calls back during subscribe.
        setUpViewsList();
        initPresenter();
    }

    @Override
    public void initPresenter() {
        // The activity is passed twice, as the contract View and again among the later arguments,
        // since it also implements ResultSender.
        presenter = new ViewConfigPresenter(this, viewsProvider, preferencesProvider, viewCounter, viewsCache,
                resourcesProvider, this, viewsStoreProxy);
        presenter.subscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_white_tick_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is consumed; other items return false and are left to default
        // handling.
        if (R.id.menu_item_save == item.getItemId()) {
            presenter.onSaveClicked();
            return true;
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both the menu and the save item are null-checked before enableActionItem applies the
        // cached saveEnabled flag.
        if (null != menu) {
            MenuItem saveMenuItem = menu.findItem(R.id.menu_item_save);
            if (saveMenuItem != null) {
                ViewsUtil.enableActionItem(saveMenuItem, saveEnabled);
            }
        }

        return true;
    }

    private void setUpViewsList() {
        listAdapter = new ViewConfigListAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewsList.setLayoutManager(layoutManager);
        viewsList.setAdapter(listAdapter);

        // An anonymous subclass turns reaching the end of a page into a presenter call, which
        // loads the next page.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager, ENDLESS_SCROLL_VISIBLE_CELL_THRESHOLD) {
            @Override
            public void onPageEndReached() {
                ViewConfigActivity.this.presenter.onEndOfPageReached();
            }
        };
        // The listener is kept in a field so resetEndlessScrollListener can reset it and
        // unsubscribe can remove it.
        viewsList.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon goes through onBackPressed, so it takes the same presenter
        // path as the back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    public static void launch(Activity activity) {
        Intent actionIntent = new Intent(activity, ViewConfigActivity.class);
        // Started for a result with request code 171. The caller receives whatever code the
        // presenter passes to sendResult.
        activity.startActivityForResult(actionIntent, 171);
    }

    @Override
    public void showViewCount(ViewDefinition view) {
        listAdapter.showViewCount(view);
    }

    @Override
    public void showLoadingProgress() {
        progressSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingProgress() {
        progressSpinner.setVisibility(View.GONE);
    }

    @Override
    public void addViewsToList(List<ViewDefinition> views, int page, boolean canLoadMore) {
        // Page number and canLoadMore go to the adapter unchanged, which decides how to append or
        // stop loading.
        listAdapter.addViews(views, page, canLoadMore);
    }

    @Override
    public void showViewsSelected(List<ViewDefinition> selectedViews) {
        listAdapter.setSelectedViews(selectedViews);
    }

    @Override
    public void showMinimumSelectedViewsError() {
        showSnackbar(Snackbar.make(getSnackbarHostView(), minViewsSelected, Snackbar.LENGTH_LONG));
    }

    @Override
    public void showDiscardChangesDialog() {
        DiscardChangesDialog.show(getSupportFragmentManager(), this);
    }

    @Override
    public void showViewSelected(ViewDefinition view) {
        listAdapter.setSelected(view);
    }

    @Override
    public void showViewDeselected(ViewDefinition view) {
        listAdapter.setDeselected(view);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void hideRefreshingProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void resetEndlessScrollListener() {
        scrollListener.reset();
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void showDisconnectedStateView() {
        disconnectedStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDisconnectedStateView() {
        disconnectedStateView.setVisibility(View.GONE);
    }

    @Override
    public void setUncheckedViewsEnabled(boolean enabled) {
        listAdapter.setUncheckedViewsEnabled(enabled);
    }

    @Override
    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
        // Invalidating the menu makes the framework call onPrepareOptionsMenu again, which applies
        // the new flag.
        invalidateOptionsMenu();
    }

    @Override
    protected void onPause() {
        // When finishing, teardown starts in onPause. onDestroy calls unsubscribe again, so on
        // finish both calls run twice.
        if (isFinishing()) {
            unsubscribe();
        }
        super.onPause();
    }

    private void unsubscribe() {
        presenter.unSubscribe();
        viewsList.removeOnScrollListener(scrollListener);
    }

    @Override
    protected void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(ViewDefinition viewDefinition) {
        presenter.onViewClicked(viewDefinition);
    }

    @Override
    public void onRefresh() {
        presenter.onRefreshTriggered();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen only closes when the presenter calls exit. The
        // presenter may ask for the discard dialog first.
        presenter.onGoBackPressed();
    }

    @Override
    public void onDiscardChangesDialogDismissed(boolean discardSelected) {
        // Only the discard choice is forwarded; any other dismissal leaves the screen and its
        // pending changes as they were.
        if (discardSelected ) {
            presenter.onDiscardChangesSelected();
        }
    }

    @Override
    public void sendResult(int result) {
        setResult(result);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // The base class handles the change first, then the presenter is told, so it can toggle
        // the disconnected state view.
        super.onConnectionChanged(isConnected);
        presenter.onConnectivityChange(isConnected);
    }
}
