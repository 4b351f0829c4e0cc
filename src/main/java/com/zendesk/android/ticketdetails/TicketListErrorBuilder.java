/*
 * Turns a failed view fetch into user-facing error UI by matching the HTTP status code against 404
 * and 500. The host supplies both the code lookup and every display call, so this class only
 * chooses among them and keeps the last code for getErrorCode.
 */
package com.zendesk.android.ticketdetails;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.ErrorMessageBuilder;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.logger.Logger;

public class TicketListErrorBuilder implements ErrorMessageBuilder {
    private static final String TAG = TicketListErrorBuilder.class.getSimpleName();
    private final HostActivity hostActivity;
    /**
     * Last code seen by handleError; 0 until the first call.
     */
    private int errorCode;
    public TicketListErrorBuilder(HostActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
    @Override
    public void handleError(Throwable throwable) {
        // Stored before the switch, so getErrorCode reports it even for codes that get no
        // handling.
        errorCode = hostActivity.getHttpExceptionCode(throwable);
        switch (errorCode) {
            case 404:
                hostActivity.showViewNotFoundError();
                break;
            // A 500 shows the error state and also a snackbar whose retry action calls back into
            // the host to fetch again.
            case 500:
                hostActivity.showUnableToDisplayViewError();

                // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is
                // tapped.
                Snackbar snackbar = Snackbar.make(
                        hostActivity.getRootView(),
                        ZendeskScarlett.getZdResources().getString(R.string.error_message_unable_to_display_view),
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.error_message_retry_action, view -> hostActivity.retryViewFetching());

                SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar);

                hostActivity.showSnackbar(snackbar);
                break;
            // Any other code, for example 403, is only logged at debug level, and the UI is left
            // unchanged.
            default:
                Logger.d(TAG, "Unrecognised error code, could not show error: ", throwable);
                break;
        }
    }
    public int getErrorCode() {
        return errorCode;
    }

    public interface HostActivity {
        int getHttpExceptionCode(Throwable throwable);
        void showViewNotFoundError();
        void showUnableToDisplayViewError();
        void showSnackbar(Snackbar snackbar);
        void retryViewFetching();
        View getRootView();
    }
}
