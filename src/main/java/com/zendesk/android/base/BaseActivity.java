/*
 * Shared Activity base. It owns an RxJava CompositeSubscription for subclass work and watches
 * network connectivity while resumed, showing an indefinite no-internet snackbar when the network
 * drops. It also turns job-queue or ticket-removal result intents into a delayed confirmation
 * snackbar plus a list-removal callback. onCreate builds the subscription container before
 * injectDependencies runs, onResume subscribes to connectivity, and onPause unsubscribes. All the
 * snackbar methods share the snackbar field, and the no-internet flag stops other snackbars from
 * replacing or dismissing that message.
 */
package com.zendesk.android.base;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.ConnectionChangeListener;
import com.zendesk.android.adapter.ConnectionChangeSubscriber;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.adapter.PicassoTargetAdapter;
import com.zendesk.android.adapter.TicketRemovalListener;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.ticketdetails.jobs.JobItem;
import com.zendesk.android.ticketdetails.jobs.JobQueueDelegate;
import com.zendesk.android.ui.Themes;
import com.zendesk.logger.Logger;
import com.zendesk.ticketdetails.TicketRemovalAction;
import com.zendesk.ticketdetails.TicketRemovedResult;

import retrofit2.HttpException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Common code should go here in a modular way so we only change code once, not in every activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements
        ConnectionChangeSubscriber, ConnectionChangeListener {

    private static final String TAG = "BaseActivity";

    protected CompositeSubscription compositeSubscription;

    /**
     * getHttpExceptionCode returns this for any throwable that is not a Retrofit HttpException; -1
     * is never a real HTTP status.
     */
    private static final int NON_HTTP_EXCEPTION = -1;

    private Subscription internetConnectionSubscription;

    /**
     * Starts true, so a first emission of "connected" does not count as a reconnect and does not
     * trigger the Smooch initialisation in onConnectionChanged.
     */
    protected boolean isConnected = true;

    View rootView;
    int removeItemDelay;
    String appName;

    private Snackbar snackbar;
    /**
     * Marks the current snackbar as the no-internet one; it only counts together with
     * snackbar.isShown().
     */
    private boolean noInternetSnackbarShown;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before injectDependencies, so subclass overrides and later lifecycle code can
        // add subscriptions to it.
        compositeSubscription = new CompositeSubscription();
        injectDependencies();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refresh task description with the app icon.
        Picasso.get().load(R.mipmap.ic_launcher).into(new PicassoTargetAdapter() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The task description uses the app name, the launcher icon decoded from resources
                // and the theme's colorPrimary.
                setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                        Themes.getThemeColor(BaseActivity.this, R.attr.colorPrimary)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectionSubscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        connectionUnsubscribe();

        // Subscriptions are released on pause only when the activity is finishing; otherwise they
        // survive the pause and are released in onDestroy.
        if (this.isFinishing() && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }

    protected void injectDependencies() {
        // Intentionally empty. Used by subclasses to inject dependencies
    }

    @Override
    public void connectionSubscribe() {
        // Connectivity is observed off the main thread and delivered on it. distinctUntilChanged
        // compares Connectivity values before map, so equal booleans can still arrive in a row,
        // which onConnectionChanged tolerates. An error is only logged and ends the stream until
        // the next onResume subscribes again.
        internetConnectionSubscription = ReactiveNetwork.observeNetworkConnectivity(
                getApplicationContext())
                .compose(new IoToMainThreadObservableTransformer<>())
                .distinctUntilChanged()
                .map(connectivity -> connectivity.getState() == NetworkInfo.State.CONNECTED)
                .subscribe(this::onConnectionChanged,
                        e -> Logger.e(TAG, "Error monitoring network connection", e));
    }

    @Override
    public void connectionUnsubscribe() {
        // The field is null if onResume never ran, so the check avoids a NullPointerException in
        // onPause.
        if (internetConnectionSubscription != null && !internetConnectionSubscription.isUnsubscribed()) {
            internetConnectionSubscription.unsubscribe();
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Only a change from disconnected to connected re-initialises Smooch; the comparison must
        // run before this.isConnected is overwritten.
        if (isConnected && !this.isConnected) {
            ZendeskScarlett.getInstance().initSmoochIfNotInitialisedAlready();
        }
        // Track connection state
        this.isConnected = isConnected;

        if (this instanceof DisabledStateHandler) {
            ((DisabledStateHandler) this).onStateChange(isConnected);
        }

        // Trace: offline with no warning showing shows the warning; online while it shows
        // dismisses it and clears the flag; repeated values change nothing.
        if (!isConnected && !isNoInternetSnackbarShowing()) {
            showNoInternetSnackbar();
        } else if (isConnected && isNoInternetSnackbarShowing()){
            snackbar.dismiss();
            noInternetSnackbarShown = false;
        }
    }

    private boolean isNoInternetSnackbarShowing() {
        return snackbar != null && snackbar.isShown() && noInternetSnackbarShown;
    }

    public void showSnackbar(Snackbar snackbar) {
        // if no internet snackbar is showing we want to ensure that another
        // snackbar doesn't dismiss the no internet snackbar
        if (snackbar != null && !isNoInternetSnackbarShowing()) {
            // A null argument, or a visible no-internet warning, leaves the current snackbar in
            // place; the passed snackbar is dropped, not queued.
            this.snackbar = snackbar;
            this.snackbar.show();
        }
    }

    public void dismissCurrentSnackbar() {
        // if no internet snackbar is showing we want to ensure that another
        // snackbar doesn't dismiss the no internet snackbar
        if (!isNoInternetSnackbarShowing() && snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private void showNoInternetSnackbar() {
        // With no host view, no warning appears and the flag stays false, so the next offline
        // emission tries again.
        if (getSnackbarHostView() != null) {
            noInternetSnackbarShown = true;
            snackbar = Snackbar.make(getSnackbarHostView(), R.string.error_no_network_connection, Snackbar.LENGTH_INDEFINITE);
            snackbar.show();
        }
    }

    /**
     * For example, an HttpException for a 404 response yields 404, and an IOException yields -1.
     */
    public int getHttpExceptionCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        }

        return NON_HTTP_EXCEPTION;
    }

    protected void updateUiAfterJobQueued(Intent data) {
        // A null intent, or one without a job item, ends here with no snackbar and no removal.
        if (data == null) {
            return;
        }

        JobQueueDelegate jobQueueDelegate = new JobQueueDelegate(this);

        JobItem jobItem = jobQueueDelegate.getJobItemFromIntent(data);

        if (jobItem == null) {
            return;
        }

        // Only activities that also implement TicketRemovalListener get the snackbar and the
        // removal callback.
        if (this instanceof TicketRemovalListener) {
            onRemoveTicketFromList((TicketRemovalListener) this,
                    jobQueueDelegate.getSnackbarMessageForJobItem(jobItem),
                    getSnackbarHostView(),
                    jobItem.getTicketId());
        }
    }

    protected void updateUiOnTicketListModifiedResult(Intent data) {

        // Unlike updateUiAfterJobQueued, there is no null check here: data and its
        // ticket_removed_result extra must be present.
        TicketRemovedResult result = data.getParcelableExtra("ticket_removed_result");

        Long ticketId = result.getTicketId();

        if (this instanceof TicketRemovalListener) {
            TicketRemovalListener listener = (TicketRemovalListener) this;
            TicketRemovalAction action = result.getAction();

            String message;
            // Only DELETE and MARK_AS_SPAM have messages; any other action throws, so a new
            // TicketRemovalAction value needs a case here.
            switch (action) {
                case DELETE:
                    message = getString(R.string.snackbar_message_ticket_deleted_confirmation, ticketId);
                    break;
                case MARK_AS_SPAM:
                    message = getString(R.string.snackbar_message_ticket_marked_as_spam_confirmation, ticketId);
                    break;
                default:
                    throw new IllegalStateException("Cannot get message for: " + action);
            }
            onRemoveTicketFromList(listener, message, getSnackbarHostView(), ticketId);
        }
    }

    private void onRemoveTicketFromList(final TicketRemovalListener listener, final String message, final View rootView, final Long ticketId) {
        // guard against nulls
        if (rootView == null) { return; }

        // Use a handler to delay the removal of the ticket so users can see what is happening in the
        // list view
        Handler h = new Handler();
        // The delay comes from the remove_list_item_delay integer resource. The snackbar goes
        // through showSnackbar, so it is skipped while the no-internet warning shows, but the
        // ticket is still removed.
        h.postDelayed(() -> {
            final Snackbar s = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
            showSnackbar(s);
            listener.notifyTicketRemoved(ticketId);
        }, getResources().getInteger(R.integer.remove_list_item_delay));
    }

    /**
     * Subclasses override this to host snackbars in a view other than root_view; every snackbar in
     * this class uses it.
     */
    protected View getSnackbarHostView() {
        return getRootView();
    }

    protected void changeMenuItemsVisibility(final Menu menu, final boolean shouldBeVisible) {
        // guard against nulls
        if (menu == null) { return; }

        // if the menu is hiding, close any open options menus
        if (!shouldBeVisible) {
            closeOptionsMenu();
        }
        // change visibility of all menu items
        for (int i = 0; i < menu.size(); i++) {
            // Every item is toggled, including items a subclass hid for other reasons.
            menu.getItem(i).setVisible(shouldBeVisible);
        }
    }

    public View getRootView() {
        // Returns null when the layout has no view with id root_view; the snackbar paths above
        // check for that before using it.
        return findViewById(R.id.root_view);
    }

}
