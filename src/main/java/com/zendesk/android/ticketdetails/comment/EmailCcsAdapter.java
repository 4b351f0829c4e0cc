/*
 * Lists the users copied on an email, one cell each, in the order given. The list is fixed when
 * the adapter is built.
 */
package com.zendesk.android.ticketdetails.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientTextView;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class EmailCcsAdapter extends RecyclerView.Adapter<EmailCcsAdapter.EmailCcViewHolder> {

    private List<User> itemList;

    public EmailCcsAdapter(List<User> list) {
        // Null entries are removed here, so bind never gets a null user and the item count leaves
        // them out.
        itemList = CollectionUtils.filter(list, item -> item != null);
    }

    @Override
    public EmailCcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmailCcViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipient_email_ccs_cell, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(EmailCcViewHolder holder, int position) {
        holder.bind(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class EmailCcViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.email_cc_value)
        RecipientTextView recipientTextView;

        EmailCcViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bind(User recipient) {
            // Shows the user's name and email together in a single recipient view.
            recipientTextView.setRecipient(recipient.getName(), recipient.getEmail());
        }
    }
}
