/*
 * Serves as the base for dialogs that edit one ticket property whose value has type T. onCreate
 * looks up the ticket editor and its field editor from the "ticketId" and "ticketFieldId"
 * arguments, and subclasses then read and write the value through getCurrentValue and
 * setEditedValue. While the dialog is resumed it watches network connectivity, keeps the result in
 * isConnected and passes each change to subclasses that implement DisabledStateHandler. The cancel
 * button, the back key and a confirmed discard all go through cancelDialog, which marks the dialog
 * canceled so that onDismiss can report this to the host activity.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.zendesk.android.R;
import com.zendesk.android.adapter.ConnectionChangeListener;
import com.zendesk.android.adapter.ConnectionChangeSubscriber;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.logger.Logger;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class EditPropertyDialogFragment<T> extends DialogFragment implements DiscardChangesDialog.OnDialogDismissedListener,
        ConnectionChangeSubscriber, ConnectionChangeListener, DialogInterface.OnKeyListener {

    private static final String TAG = "EditPropertyDialogFragment";

    /**
     * Subclasses add their subscriptions here, and all of them are released together in
     * onDestroyView.
     */
    protected final CompositeSubscription compositeSubscription = new CompositeSubscription();
    protected TicketField ticketField;
    protected TicketFieldEditor<T> ticketFieldEditor;
    protected TicketEditor ticketEditor;
    protected Unbinder unbinder;
    /**
     * Starts as true, so the dialog counts as online until the first connectivity event arrives.
     */
    protected boolean isConnected = true;
    /**
     * Only cancelDialog sets this flag, so any other kind of dismissal reports false to the host.
     */
    private boolean canceled = false;
    private Subscription internetConnectionSubscription;
    private final TicketEditors ticketEditors = TicketEditors.get();

    public abstract String getDialogTag();

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setStyle(STYLE_NORMAL, R.style.Zendesk_Base_Theme_Dialog_Backgroundless);

        // When either key is missing, ticketEditor, ticketFieldEditor and ticketField all stay
        // null, so hasEditPermissions returns false and the value accessors only log a warning.
        if (getArguments() == null
                || !getArguments().containsKey("ticketId")
                || !getArguments().containsKey("ticketFieldId")) {
            return;
        }

        long ticketId = getArguments().getLong("ticketId");
        long ticketFieldId = getArguments().getLong("ticketFieldId");

        ticketEditor = ticketEditors.getTicketEditor(ticketId);

        if (ticketEditor != null) {
            // This is an unchecked cast, so the subclass's T must match the value type that the
            // field editor really holds.
            ticketFieldEditor = (TicketFieldEditor<T>) ticketEditor.getFieldEditorByTicketFieldId(ticketFieldId);
            if (ticketFieldEditor != null) {
                ticketField = ticketFieldEditor.getTicketField();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Clearing these flags lets the dialog's inputs take focus and show the soft keyboard, and
        // ADJUST_RESIZE shrinks the window so that the keyboard does not cover it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getDialog().setOnKeyListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayUtil.setDialogSize(this);
        // Any earlier subscription is released first; the one made here is released in onDismiss.
        connectionUnsubscribe();
        connectionSubscribe();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // If the host is not a PropertyDialogDismissListener, the keyboard is not hidden and no
        // result is delivered.
        if (activity instanceof PropertyDialogDismissListener) {
            KeyboardUtil.hideKeyboard(getActivity(), null);
            ((PropertyDialogDismissListener) activity).onPropertyDialogDismiss(canceled);
        }
        connectionUnsubscribe();
    }

    @OnClick(R.id.cancel)
    protected void onCancelSelected() {
        // By default no confirmation is asked and the dialog cancels at once. A subclass turns on
        // the discard prompt by overriding shouldShowDiscardChangesDialog.
        if (shouldShowDiscardChangesDialog()) {
            DiscardChangesDialog.show(getFragmentManager(), this);
        } else {
            cancelDialog();
        }
    }

    @Override
    public void onDiscardChangesDialogDismissed(boolean discard) {
        // If the user chooses not to discard, the dialog stays open with its edits kept.
        if (discard) {
            cancelDialog();
        }
    }

    private void cancelDialog() {
        // The flag has to be set before cancel(), because cancelling dismisses the dialog and
        // onDismiss reads the flag at that point.
        canceled = true;
        getDialog().cancel();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The method acts only on the release of a back press that was not canceled. Returning
        // true consumes the event, so the dialog's own back handling does not run and canceled is
        // still set. A back press skips the discard prompt.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            cancelDialog();
            return true;
        }
        return false;
    }

    /**
     * This is a hook that subclasses override to return true when there are unsaved edits.
     */
    protected boolean shouldShowDiscardChangesDialog() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This only logs the problem; the fragment keeps working, but onDismiss will then skip the
        // dismissal callback.
        if (!(activity instanceof PropertyDialogDismissListener)) {
            Logger.e(TAG, "Property dialog activity host must implement PropertyDialogDismissListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }

    protected boolean hasEditPermissions() {
        // Returns false when no ticket editor was found for the arguments.
        return ticketEditor != null && ticketEditor.canEditProperties();
    }

    protected T getCurrentValue() {
        if (ticketFieldEditor != null) {
            return ticketFieldEditor.getCurrentValue();
        } else {
            Logger.w(TAG, "TicketFieldEditor is null");
            return null;
        }
    }

    protected void setEditedValue(T editedValue) {
        if (ticketFieldEditor != null) {
            ticketFieldEditor.setEditedValue(editedValue);
        } else {
            Logger.w(TAG, "TicketFieldEditor is null");
        }
    }

    @Override
    public void connectionSubscribe() {
        // Each connectivity update is filtered for repeats and mapped to whether its state is
        // CONNECTED, then handed to onConnectionChanged. An error is only logged and ends the
        // stream until the next onResume subscribes again.
        internetConnectionSubscription = ReactiveNetwork.observeNetworkConnectivity(getActivity())
                .compose(new IoToMainThreadObservableTransformer<>())
                .distinctUntilChanged()
                .map(connectivity -> connectivity.getState() == NetworkInfo.State.CONNECTED)
                .subscribe(
                        this::onConnectionChanged,
                        e -> Logger
                                .d(TAG, "Error handling connection change: ", e));
    }

    @Override
    public void connectionUnsubscribe() {
        if (internetConnectionSubscription != null && !internetConnectionSubscription.isUnsubscribed()) {
            internetConnectionSubscription.unsubscribe();
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        isConnected = connected;
        // A subclass opts into being told about connection changes, for example to disable its
        // controls, by implementing DisabledStateHandler.
        if (this instanceof DisabledStateHandler) {
            ((DisabledStateHandler) this).onStateChange(connected);
        }
    }
}
