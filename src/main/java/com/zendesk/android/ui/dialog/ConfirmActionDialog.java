/*
 * Shows a confirmation dialog for a job action on one or more tickets and reports a confirmed
 * choice to the host activity. newInstance stores the action, ids, title and button text in the
 * fragment arguments, and onCreateView reads them back and fills the two text views. onCreateView
 * also takes the activity as listener if it implements OnConfirmClickedListener. Pressing confirm
 * sets a flag and dismisses, and onDismiss calls the listener only when that flag is set, so
 * cancelling or any other dismissal reports nothing.
 */
package com.zendesk.android.ui.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.android.ui.Themes;

public class ConfirmActionDialog extends DialogFragment {
    @BindView(R.id.title_message)
    TextView titleMessage;

    @BindView(R.id.action_button)
    TextView actionButton;

    /**
     * Stays null when the host activity does not implement the interface, and onDismiss then sends
     * nothing.
     */
    private OnConfirmClickedListener confirmClickedListener;

    private String actionButtonText;

    private String titleText;

    private JobAction jobAction;

    private long[] ticketIds;

    /**
     * Set only by confirm(). It separates a confirmed dismissal from cancel or other dismissals,
     * which leave it false.
     */
    private boolean confirmSelected;

    public static ConfirmActionDialog newInstance(JobAction ticketAction, String dialogTitle,
                                                  String confirmButtonText, long... ticketIds) {
        ConfirmActionDialog dialog = new ConfirmActionDialog();
        // The capacity matches the four keys below, and each key must match the one read in
        // onCreateView.
        Bundle args = new Bundle(4);
        args.putLongArray("ticketIds", ticketIds);
        args.putSerializable("jobAction", ticketAction);
        args.putString("confirmActionTitle", dialogTitle);
        args.putString("confirmActionButtonText", confirmButtonText);
        dialog.setArguments(args);
        return dialog;
    }

    public interface OnConfirmClickedListener {
        void onConfirmAction(JobAction jobAction, long... ticketId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int dialogStyleRes = Themes.getStyleResFromAttr(getActivity(), android.R.attr.dialogTheme);
        setStyle(DialogFragment.STYLE_NORMAL, dialogStyleRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.ticketIds = getArguments().getLongArray("ticketIds");
        this.jobAction = (JobAction) getArguments().getSerializable("jobAction");
        this.titleText = getArguments().getString("confirmActionTitle");
        this.actionButtonText = getArguments().getString("confirmActionButtonText");

        View root = inflater.inflate(R.layout.dialogfragment_confirm_action, container, false);
        ButterKnife.bind(this, root);

        titleMessage.setText(titleText);
        actionButton.setText(actionButtonText);

        if (getActivity() instanceof OnConfirmClickedListener) {
            confirmClickedListener = (OnConfirmClickedListener)getActivity();
        }

        return root;
    }

    @OnClick(R.id.confirm_action)
    void confirm() {
        confirmSelected = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss and passes the ids exactly as given to newInstance, which may
        // be an empty array.
        if (confirmClickedListener != null && confirmSelected) {
            confirmClickedListener.onConfirmAction(jobAction, ticketIds);
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        // Cancelling the dialog also dismisses it, but confirmSelected is still false, so
        // onDismiss reports no action.
        getDialog().cancel();
    }
}
