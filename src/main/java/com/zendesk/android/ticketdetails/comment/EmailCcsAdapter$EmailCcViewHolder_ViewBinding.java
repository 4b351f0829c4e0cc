/*
 * Binds the recipient text view of an email-CC row to the view with id email_cc_value, and clears
 * it again on unbind.
 */
package com.zendesk.android.ticketdetails.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientTextView;

public class EmailCcsAdapter$EmailCcViewHolder_ViewBinding implements Unbinder {
    private EmailCcsAdapter.EmailCcViewHolder target;

    public EmailCcsAdapter$EmailCcViewHolder_ViewBinding(EmailCcsAdapter.EmailCcViewHolder target, View source) {
        this.target = target;

        target.recipientTextView = Utils.findRequiredViewAsType(source, R.id.email_cc_value, "field 'recipientTextView'", RecipientTextView.class);
    }

    @Override
    public void unbind() {
        EmailCcsAdapter.EmailCcViewHolder target = this.target;
        // Unbinding twice throws an exception, since the target was already cleared the first
        // time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recipientTextView = null;
    }
}
