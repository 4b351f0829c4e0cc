/*
 * Shows who a comment goes from and to, plus the email CCs, behind a header that toggles between a
 * summary and the full details. Construction inflates the layout, binds views and sets up a
 * vertical list for the CCs. setPresenter must come before setRecipients or any toggle, because
 * those report each visibility change to the presenter. setRecipients fills both lines, builds the
 * summary text and shows the toggle; taps on the toggle then flip the detail views through
 * showRecipientsViews.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.resources.DefaultResourcesProvider;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.ticketdetails.comment.EmailCcsAdapter;
import com.zendesk.android.ticketdetails.comment.Recipients;
import com.zendesk.android.ticketdetails.comment.RecipientsContract;
import com.zendesk.android.ticketdetails.comment.RecipientsStringDelegate;

import java.util.List;

/**
 * Custom view that provides a view for updating a Presenter of recipient updates (toggle).
 *
 * Additionally the click of the header is able to toggle view between show details or hide detail
 */
public class RecipientsView extends ConstraintLayout implements RecipientsContract.View {

    @BindView(R.id.recipients_show_hide_toggle)
    TextView recipientsShowHideToggle;

    /**
     * Includes the CC label and list, which emailCcsViews also holds, so showRecipientsViews sets
     * those two twice to the same value.
     */
    @BindViews({R.id.from_label, R.id.from_value, R.id.to_label, R.id.to_value, R.id.ccs_label, R.id.email_ccs_list})
    List<View> recipientsViews;

    @BindView(R.id.from_value)
    RecipientTextView fromValue;

    @BindView(R.id.to_value)
    RecipientTextView toValue;

    @BindViews({R.id.ccs_label, R.id.email_ccs_list})
    List<View> emailCcsViews;

    @BindView(R.id.email_ccs_list)
    RecyclerView emailCcsRecyclerView;

    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here.
     */
    private final String hideDetailsText = getContext().getString(R.string.recipients_toggle_hide_details);

    private EmailCcsAdapter adapter;

    /**
     * Summary text built in setRecipients and restored whenever details are hidden.
     */
    private String toggleText;

    private RecipientsContract.Presenter presenter;

    private RecipientsStringDelegate stringDelegate;

    private ResourcesProvider resourcesProvider;

    public RecipientsView(Context context) {
        super(context);
        init();
    }

    public RecipientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecipientsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.recipients_view, this, true);

        ButterKnife.bind(this);
        resourcesProvider = new DefaultResourcesProvider(getResources());
        stringDelegate = new RecipientsStringDelegate(resourcesProvider);
        // Nested scrolling is off so the CC list moves with its scrolling parent rather than
        // scrolling on its own.
        emailCcsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        emailCcsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setPresenter(RecipientsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRecipients(Recipients recipients) {
        fromValue.setRecipient(recipients.getFromName(), recipients.getFromAddress());

        // The summary comes from the to-name and the number of CCs, so getEmailCcs() must not be
        // null here.
        toggleText = stringDelegate.getToggleText(recipients.getToName(), recipients.getEmailCcs().size());
        recipientsShowHideToggle.setText(toggleText);
        showRecipientsToggle(true);

        toValue.setRecipient(recipients.getToName(), recipients.getToAddress());
        adapter = new EmailCcsAdapter(recipients.getEmailCcs());
        emailCcsRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.recipients_show_hide_toggle)
    void toggleRecipients() {
        // Any hidden detail view means the set is collapsed or only partly shown, so the tap shows
        // all; only when every one is visible does it hide them.
        boolean show = false;
        for (View view : recipientsViews) {
            if (view.getVisibility() == View.GONE) {
                show = true;
                break;
            }
        }
        showRecipientsViews(show);
    }

    @Override
    public void showRecipientsToggle(boolean show) {
        recipientsShowHideToggle.setVisibility(show ? VISIBLE : GONE);
        presenter.onShowRecipientsToggle(show);
    }

    @Override
    public void showRecipientsViews(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        for (View view: recipientsViews) {
            view.setVisibility(visibility);
        }
        for (View view: emailCcsViews) {
            view.setVisibility(visibility);
        }
        // The header reads the hide-details text while expanded and the summary while collapsed.
        recipientsShowHideToggle.setText(show ? hideDetailsText : toggleText);
        presenter.onShowRecipientsViews(show);
    }
}
