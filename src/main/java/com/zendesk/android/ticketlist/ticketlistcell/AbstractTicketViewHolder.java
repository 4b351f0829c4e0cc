/*
 * Base RecyclerView row for the ticket list: it binds the shared cell views with ButterKnife,
 * clears state left over from an earlier bind, and sends taps and long presses to a Host callback
 * interface. Subclasses call bind first. It resets the views, records the ticket id, attaches
 * listeners, and shows the Host's selection and background-operation state. The subclass then
 * fills in its own text. A tap opens the ticket unless the Host is editing or the avatar was
 * tapped; in those cases the row's selection is toggled through onCellLongClicked with the adapter
 * position.
 */
package com.zendesk.android.ticketlist.ticketlistcell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.ticketlist.Editable;
import com.zendesk.android.ui.widget.SlaBadge;
import com.zendesk.android.ui.widget.StatusBubble;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.api2.model.ModelIdentifier;

public abstract class AbstractTicketViewHolder<T extends ModelIdentifier> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Requester line of ticket number then name joined by a middle dot; for example, id 42 and
     * name "Sam" give "#42 · Sam".
     */
    protected static final String REQUESTER_NAME_FORMATTER = "#%d \u00b7 %s";

    @BindView(R.id.separator)
    View separator;

    @BindView(R.id.section_header)
    View sectionHeader;

    @BindView(R.id.section_label)
    TextView sectionLabel;

    @BindView(R.id.ticket_cell_requester)
    TextView requesterName;

    @BindView(R.id.ticket_list_cell_subject)
    TextView ticketSubject;

    @BindView(R.id.ticket_list_cell_comment)
    TextView ticketComment;

    @BindView(R.id.ticket_list_cell_status_bubble)
    StatusBubble ticketStatusBubble;

    @BindView(R.id.ticket_date)
    TextView ticketCellDate;

    @BindView(R.id.avatar_view)
    AvatarView avatarView;

    @BindView(R.id.ticket_cell_content_container)
    View ticketCellContainer;

    @BindView(R.id.updating_ticket_list_cell)
    FrameLayout updatingTicket;

    @BindView(R.id.suspended_ticket_cause)
    TextView cause;

    @BindView(R.id.ticket_sla_badge)
    SlaBadge slaBadge;

    private final Host host;
    /**
     * Id of the most recently bound ticket, null until the first bind; onClick reads it to report
     * which ticket was tapped.
     */
    private Long ticketId;

    AbstractTicketViewHolder(View itemView, Host host) {
        super(itemView);
        // Must run before any bound field is touched, because it fills every @BindView field from
        // itemView.
        ButterKnife.bind(this, itemView);
        this.host = host;
    }

    public void bind(T ticket) {
        // Holders are recycled, so the header, comment and SLA badge a previous ticket showed are
        // hidden here; subclasses show them again only when the new ticket needs them.
        reset();
        this.ticketId = ticket.getId();
        // Runs after ticketId is set, so a click can never report an id from before this bind.
        setupClickListeners();
        setSelected(host.isTicketSelected(ticket.getId()));
        setUpdating(host.isTicketOnBackgroundOperation(ticket.getId()));
    }

    private void setUpdating(boolean isUpdating) {
        if (isUpdating) {
            updatingTicket.setVisibility(View.VISIBLE);
        } else {
            updatingTicket.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        itemView.setOnClickListener(this);
        // Long press and avatar taps are wired only when the Host is editable; otherwise only the
        // plain row tap has a listener.
        if (host.isEditable()) {
            itemView.setOnLongClickListener(this);
            avatarView.setOnClickListener(this);
            avatarView.setOnLongClickListener(this);
        }
    }

    public void setSelected(boolean selected) {
        itemView.setSelected(selected);
        avatarView.setSelected(selected);
        ticketCellContainer.setSelected(selected);
    }

    private void toggleTicketListRowSelection() {
        // Reports the adapter position rather than the ticket id; RecyclerView returns NO_POSITION
        // (-1) when the holder is not attached to an adapter item.
        host.onCellLongClicked(getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        toggleTicketListRowSelection();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    private void reset() {
        sectionHeader.setVisibility(View.GONE);
        avatarView.reset();
        ticketComment.setVisibility(View.GONE);
        slaBadge.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // While not editing, a row tap opens the ticket by id. While editing, any tap toggles
        // selection, and an avatar tap toggles selection at any time; avatar taps arrive here only
        // when the Host is editable.
        if (!getHost().isEditing() && !(v instanceof AvatarView)) {
            getHost().onTicketSelected(getTicketId());
        } else {
            toggleTicketListRowSelection();
        }
    }

    protected Host getHost() {
        return host;
    }

    protected Long getTicketId() {
        return ticketId;
    }

    /**
     * Supplied by the owning list: per-id selection and background-operation queries, subject
     * decoration, current grouping, SLA visibility, and open/select events; Editable adds the
     * isEditable and isEditing checks used above.
     */
    public interface Host extends Editable {

        boolean isTicketSelected(Long ticketId);

        boolean isTicketOnBackgroundOperation(Long ticketId);

        CharSequence decorateTicketSubject(CharSequence subject);

        GroupOption getGroupOption();

        void onTicketSelected(Long ticketId);

        void onCellLongClicked(int position);

        boolean shouldShowSla();
    }
}
