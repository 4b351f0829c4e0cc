/*
 * Feeds a sticky-header RecyclerView with ticket or suspended-ticket cells read from a DataSource,
 * plus one trailing cell that is either a loading-more spinner or an end-of-list marker. When the
 * data source changes, callers use the notify methods. These rebuild an ItemGrouper from a copy of
 * the data so that getHeaderId and onBindHeaderViewHolder can map each position to a section Item.
 * The adapter also tracks bulk-edit selection by ticket id and reports counts and permissions to a
 * BulkEditModeListener. It also marks tickets under background operations so their cells redraw.
 * setDataSource and setBulkEditToolbarListener must be called before the methods that read those
 * fields.
 */
package com.zendesk.android.ticketlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ItemGrouper;
import com.zendesk.android.api.tickets.grouping.ProblemTicketGrouper;
import com.zendesk.android.api.tickets.grouping.ProblemTicketsGroupOption;
import com.zendesk.android.api.tickets.grouping.SuspendedTicketGrouper;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.api.tickets.grouping.TicketGrouper;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewType;
import com.zendesk.android.api.tickets.grouping.item.Item;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.permission.TicketUserPermissions;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.ticketlist.sortheader.HomeSortHandleViewModel;
import com.zendesk.android.ticketlist.ticketlistcell.AbstractTicketViewHolder;
import com.zendesk.android.ticketlist.ticketlistcell.SuspendedTicketViewHolder;
import com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The adapter that serves data to the underlying {@link RecyclerView}
 * Positions in the adapter translate to positions in the {@link List<T>}
 */
public class TicketListAdapter extends LoggingRvAdapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<TicketListAdapter.SectionHeaderHolder>, Editable, AbstractTicketViewHolder.Host {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Positions
     * below cellAfterTicketsPosition get one of the two ticket types, and the position equal to it
     * gets loading-more or end-of-list.
     */
    private static final int TYPE_TICKET = 0;
    private static final int TYPE_LOADING_MORE = 1;
    private static final int TYPE_END_OF_LIST = 2;
    private static final int TYPE_SUSPENDED_TICKET = 3;

    /**
     * When non-null, this replaces the group option that getGroupOption would otherwise look up
     * for the current view type.
     */
    private GroupOption customGroupOption;
    private Host host;
    private Context context;
    private DataSource dataSource;
    /**
     * Lazily created groupers, one per kind of group option. getItemGrouper picks among them on
     * each call.
     */
    private TicketGrouper ticketGrouper;
    private SuspendedTicketGrouper suspendedTicketGrouper;
    private ProblemTicketGrouper problemTicketGrouper;

    private BulkEditModeListener bulkEditModeListener;
    private boolean loadingMore = false;
    private boolean isBulkEditable;
    private boolean bulkEditing;
    /**
     * Stores ids rather than positions, so a selection survives rows moving. Positions are looked
     * up again through the data source when cells must redraw.
     */
    private List<Long> selectedTicketIds = new ArrayList<>();
    /**
     * While this list is non-empty, long clicks are ignored. Cells ask
     * isTicketOnBackgroundOperation to draw that state.
     */
    private List<Long> ticketsOnBackgroundOperation = new ArrayList<>();
    private LayoutInflater layoutInflater;

    /**
     * Starts as Empty, so no header is styled as the sort handle until setSortHeaderState supplies
     * an Available state.
     */
    private HomeSortHandleViewModel.SortHandleState sortHandleState = HomeSortHandleViewModel.SortHandleState.Empty.INSTANCE;

    @Inject
    UserCache userCache;

    @Inject
    TicketUserPermissionsVerifier permissionsVerifier;

    public TicketListAdapter(final Context context, final Host host) {
        this(context, host, null);
    }

    public TicketListAdapter(final Context context, final Host host, final GroupOption customGroupOption) {
        // Injection runs first, so userCache and permissionsVerifier are set before any binding or
        // selection code uses them. The data source is not set here and must come from
        // setDataSource.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        this.context = context;
        this.host = host;
        this.customGroupOption = customGroupOption;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void updateTicketsOnBackgroundOperation(final List<Long> ticketIds) {
        // Both the new ids and the previously stored ids are notified, so cells entering and
        // leaving the background state redraw, but only the new ids are kept. For example,
        // previous [1, 2] and new [2, 3] notify 2, 3, 1 and 2 again, and leave [2, 3] stored.
        List<Long> ticketIdsToUpdate = new ArrayList<>(ticketIds);
        // combine the tickets to update and the tickets from the previous list
        ticketIdsToUpdate.addAll(ticketsOnBackgroundOperation);
        // assign the new list
        ticketsOnBackgroundOperation.clear();
        ticketsOnBackgroundOperation.addAll(ticketIds);

        for (Long ticketId : ticketIdsToUpdate) {
            notifyItemChanged(getPositionInList(ticketId));
        }
    }

    /**
     * Notifies adapter that backing list has been replaced.
     */
    public void notifyTicketsSet() {
        // resetList clears the loading flag and reapplies the group option. updateGrouping then
        // refills the grouper from the new data. The last resetItems runs after that, so headers
        // are read from the rebuilt groups.
        resetList();
        updateGrouping();
        resetItems();
    }

    public void notifyTicketsAdded(final int itemCount) {
        // The loading flag is cleared and groups are rebuilt before the insertion is reported, so
        // new rows get their section headers.
        setLoadingMore(false);
        updateGrouping();
        insertItems(getItemCount(), itemCount);
    }

    /**
     * Should be called after tickets are set on the data source
     */
    private void updateGrouping() {
        // Groups are rebuilt from a copy of the whole data set each time, not incrementally.
        final List<ModelIdentifier> tickets = getDataSource().getCopyOfData();
        setTicketsForGrouper(tickets);
    }

    private void setTicketsForGrouper(final List<ModelIdentifier> tickets) {
        // Clearing first keeps removed or reordered tickets from lingering in old groups.
        getItemGrouper().clear();
        getItemGrouper().addAll(tickets);
    }

    void notifyTicketsChanged() {
        resetItems();
    }

    public void notifyTicketRemoved(final long ticketId) {
        // The position is read before the item is removed. A result of -1 means the ticket is
        // absent, so nothing is removed from the list, but groups are still rebuilt.
        int position = dataSource.positionOf(ticketId);
        if (position != -1) {
            dataSource.removeItemById(ticketId);
            removeItemAtPosition(position);
        }
        updateGrouping();
    }

    void notifyTicketsRemoved(@NonNull long[] ticketIds) {
        // Bulk-edit action mode is switched off before any removal, which needs
        // bulkEditModeListener to be set already.
        bulkEditModeListener.setBulkEditActionModeEnabled(false);

        for (long ticketId : ticketIds) {
            // Each position is taken after the earlier ids were removed, so it matches the data
            // source's current order when that removal is reported.
            final int position = dataSource.positionOf(ticketId);
            dataSource.removeItemById(ticketId);
            removeItemAtPosition(position);
        }
        updateGrouping();
    }

    public void setSortHeaderState(final HomeSortHandleViewModel.SortHandleState sortHandleState) {
        this.sortHandleState = sortHandleState;
    }

    /**
     * If the last ticket is removed (position = 0), we want to remove both the ticket and the end-of-list cell
     * (cellAfterTicketsPosition = 1). Note that loadingMore cell is not considered here because if the last
     * ticket in the view is removed and it still has more tickets to load, then the loadingMore cell (cellAfterTicketsPosition = 1)
     * and the ticket  (recyclerAdapterPosition = 0) should not be removed.
     *
     * @param position The position of the ticket that has been removed.
     */
    private void removeItemAtPosition(final int position) {
        // This check runs after the data source removal. getItemCount is 0 only when the source
        // has no data and no more pages. Removing the sole ticket then reports two rows gone: the
        // ticket and the end-of-list cell.
        if (position == 0 && getItemCount() == 0 && host.shouldDisplayEndOfList()) {
            removeItems(0, 2);
        } else {
            removeItem(position);
        }
    }

    private List<Integer> getSelectedTicketPositions() {
        List<Integer> ticketPositions = new ArrayList<>();
        // Positions come out in the order of selectedTicketIds, not in list order.
        for (Long ticketId : selectedTicketIds) {
            ticketPositions.add(dataSource.positionOf(ticketId));
        }
        return ticketPositions;
    }

    void resetList() {
        // Each cached grouper is built with the option current at creation, so the option is
        // pushed again here.
        loadingMore = false;
        getItemGrouper().setGroupOption(getGroupOption());
        resetItems();
    }

    public void setLoadingMore(final boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    protected boolean isLoadingMore() {
        return loadingMore;
    }

    protected int cellAfterTicketsPosition() {
        // The trailing cell sits right after the last data item, e.g. at index 20 when the source
        // holds 20 tickets.
        return dataSource.getItemCount();
    }

    /**
     * Convenience method for getting a {@link Ticket} from the data source.
     *
     * @param position position of the desired Ticket
     * @return the Ticket at the given position, null if the position is not less than the Ticket collection size.
     */
    private Ticket getTicket(int position) {
        // Positions at or past the source's count, such as the trailing cell, yield null.
        return position < getTicketSource().getItemCount() ? getTicketSource().getItem(position) : null;
    }

    /**
     * Convenience method for getting a {@link SuspendedTicket} from the data source.
     *
     * @param position position of the desired Ticket
     * @return the Ticket at the given position, null if the position is not less than the Ticket collection size.
     */
    private SuspendedTicket getSuspendedTicket(int position) {
        return position < getSuspendedTicketSource().getItemCount() ? getSuspendedTicketSource().getItem(position) : null;
    }

    @Override
    public int getItemCount() {
        // With 20 items: more pages gives 21, with the loading cell at 20. No more pages but some
        // data gives 21 if the host wants an end-of-list cell, else 20. No data and no more pages
        // gives 0, with no trailing cell.
        if (dataSource.hasMorePages()) {
            return dataSource.hasMorePages() ? dataSource.getItemCount() + 1 : dataSource.getItemCount();
        } else if (dataSource.hasData()) {
            return host.shouldDisplayEndOfList() ? dataSource.getItemCount() + 1 : dataSource.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == cellAfterTicketsPosition()) {
            // The trailing position becomes a loading-more cell while more pages exist, otherwise
            // an end-of-list cell.
            return dataSource.hasMorePages() ? TYPE_LOADING_MORE : TYPE_END_OF_LIST;
        }
        // Every other position takes its type from the host's view type, so one list shows only
        // one kind of ticket cell.
        return getViewType() == ViewType.SUSPENDED_VIEW ? TYPE_SUSPENDED_TICKET : TYPE_TICKET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_TICKET:
                // Both ticket types inflate the same cell layout and pass this adapter as the
                // holder's Host for selection, background and SLA queries.
                return new TicketViewHolder(layoutInflater.inflate(R.layout.ticket_list_cell, parent, false), this);

            case TYPE_LOADING_MORE:
                // RecyclerView.ViewHolder is abstract, so the static footer cells use empty
                // anonymous subclasses.
                return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.list_loading_more_cell, parent, false)) {};

            case TYPE_END_OF_LIST:
                return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.end_of_list, parent, false)) {};

            case TYPE_SUSPENDED_TICKET:
                return new SuspendedTicketViewHolder(layoutInflater.inflate(R.layout.ticket_list_cell, parent, false), this);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof AbstractTicketViewHolder) {
            AbstractTicketViewHolder ticketViewHolder = (AbstractTicketViewHolder) holder;
        }
        // Footer holders match neither branch and are never bound.
        if (holder instanceof TicketViewHolder) {
            TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
            final Ticket resultTicket = getTicket(position);
            // A null ticket, for a position beyond the source, leaves the holder unbound.
            if (resultTicket == null) {
                return;
            }

            ticketViewHolder.bind(resultTicket);
        } else if (holder instanceof SuspendedTicketViewHolder) {
            SuspendedTicketViewHolder suspendedTicketViewHolder = (SuspendedTicketViewHolder) holder;
            final SuspendedTicket currentTicket = getSuspendedTicket(position);
            if (currentTicket == null) {
                return;
            }
            // The author is added to the user cache before the holder is bound.
            userCache.addUser(currentTicket.getAuthor());
            suspendedTicketViewHolder.bind(currentTicket);
        }
    }

    public void setDataSource(DataSource<? extends ModelIdentifier, ?> dataSource) {
        this.dataSource = dataSource;
    }

    private ViewType getViewType() {
        // A host that is not a ViewHost is treated as a regular VIEW.
        return this.host instanceof ViewHost ? ((ViewHost) this.host).getViewType() : ViewType.VIEW;
    }

    private DataSource<SuspendedTicket, ?> getSuspendedTicketSource() {
        // The element type comes from getDataSource's type parameter and is inferred from this
        // return type, so no cast or check happens here.
        return getDataSource();
    }

    protected DataSource<Ticket, ?> getTicketSource() {
        return getDataSource();
    }

    <T extends ModelIdentifier> DataSource<T, ?> getDataSource() {
        return dataSource;
    }

    private ItemGrouper getItemGrouper() {
        // getGroupOption is re-evaluated on each call, so the grouper returned follows the current
        // option kind. Each grouper is created once and then reused.
        if (getGroupOption() instanceof SuspendedViewGroupOption) {
            if (this.suspendedTicketGrouper == null) {
                this.suspendedTicketGrouper = new SuspendedTicketGrouper((SuspendedViewGroupOption) getGroupOption());
            }
            return this.suspendedTicketGrouper;
        } else if (getGroupOption() instanceof ProblemTicketsGroupOption) {
            // The problem grouper is built only for a ProblemTicketsListHost. Its lambda asks the
            // host whether a current problem exists each time the grouper calls it.
            if (this.problemTicketGrouper == null && host instanceof ProblemTicketsListHost) {
                this.problemTicketGrouper = new ProblemTicketGrouper((ProblemTicketsGroupOption) getGroupOption(),
                        () -> ((ProblemTicketsListHost) host).hasCurrentProblem());
            }
            return this.problemTicketGrouper;
        }
        if (this.ticketGrouper == null) {
            // Any option that is neither a suspended nor a problem option is cast to
            // ViewGroupOption.
            this.ticketGrouper = new TicketGrouper((ViewGroupOption) getGroupOption());
        }
        return this.ticketGrouper;
    }

    @Override
    public SectionHeaderHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        final View view = inflater.inflate(R.layout.ticket_list_section_header, parent, false);
        return new SectionHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final SectionHeaderHolder holder, final int position) {
        // findItem maps an adapter position to its section item. With no item, the holder's views
        // are left as they were.
        final Item item = getItemGrouper().findItem(position);

        if (item == null) {
            return;
        }

        // The cast happens only after the state is known to be Available. The header whose item id
        // equals the state's id gets sort-handle styling, title and icon. Every other header shows
        // its item's label.
        if (isSortHandleAvailable() && isSortHandle(item, (HomeSortHandleViewModel.SortHandleState.Available) sortHandleState)) {
            bindSortHandleHeader(holder, (HomeSortHandleViewModel.SortHandleState.Available) sortHandleState);
        } else {
            bindSortValueHeader(holder, item);
        }
    }

    @Override
    public long getHeaderId(final int position) {
        final Item item = getItemGrouper().findItem(position);

        if (item != null) {
            // Positions whose items share an id from ItemIdProvider share one sticky header. -1 is
            // returned when no item is found.
            return ItemIdProvider.INSTANCE.getId(item);
        } else {
            return -1;
        }
    }

    /**
     * Convenience method which will either return a custom/filtered group
     * option, if one has been set, or the default option, if no custom value
     * was set
     */
    @Override
    public GroupOption getGroupOption() {
        // The default is looked up again on every call, so a change to it is picked up at the next
        // resetList or grouper lookup.
        return this.customGroupOption == null ? TicketListUtil.getViewGroupOptionPref(getViewType()) : this.customGroupOption;
    }

    private boolean isSortHandleAvailable() {
        return sortHandleState != null && (sortHandleState instanceof HomeSortHandleViewModel.SortHandleState.Available);
    }

    private boolean isSortHandle(final Item item, final HomeSortHandleViewModel.SortHandleState.Available sortHandleState) {
        // This uses the same ItemIdProvider id as getHeaderId, so the sort handle attaches to one
        // header section.
        return ItemIdProvider.INSTANCE.getId(item) == sortHandleState.getId();
    }

    private void bindSortHandleHeader(final SectionHeaderHolder holder,
                                      final HomeSortHandleViewModel.SortHandleState.Available sortHeaderState) {
        // setViewType switches colours and icon visibility first, then the title and the icon for
        // the current sort order are set.
        holder.setViewType(SectionHeaderHolder.ViewType.SORT_HANDLE);
        holder.setHeaderText(sortHeaderState.getTitle());
        holder.setSortIcon(sortHeaderState.getSortOrder());
    }

    private void bindSortValueHeader(final SectionHeaderHolder holder, final Item item) {
        // Resetting the kind hides the sort icon and restores plain colours when a recycled holder
        // last showed the sort handle.
        holder.setViewType(SectionHeaderHolder.ViewType.SORT_VALUE);
        holder.setHeaderText(item.getLabel());
    }

    @Override
    public boolean isEditable() {
        return isBulkEditable;
    }

    void setBulkEditable(boolean bulkEditable) {
        isBulkEditable = bulkEditable;
    }

    @Override
    public boolean isEditing() {
        return bulkEditing;
    }

    List<Long> getSelectedTicketIds() {
        return selectedTicketIds;
    }

    void setBulkEditActivated(boolean enableBulkEditActivated) {
        // Turning bulk edit off redraws each selected row as a regular cell and then empties the
        // selection. Positions are gathered before clearing, because afterwards there would be
        // none to redraw. The listener is told in both cases.
        bulkEditing = enableBulkEditActivated;

        if (!enableBulkEditActivated) {
            List<Integer> selectedItems = getSelectedTicketPositions();
            // change the ticket back to a regular ticket cell
            for (Integer position : selectedItems) {
                changeItem(position);
            }
            selectedTicketIds.clear();
        }
        bulkEditModeListener.setBulkEditActionModeEnabled(enableBulkEditActivated);
    }

    private void setItemSelected(Long ticketId, boolean isSelected) {
        // The permission set is recomputed only when the selection actually changes. The counter
        // is reported on every call, even when nothing changed.
        if (isSelected && !selectedTicketIds.contains(ticketId)) {
            selectedTicketIds.add(ticketId);
            checkBulkTicketActionsPermitted();
        }

        if ((!isSelected) && selectedTicketIds.contains(ticketId)) {
            // ticketId is a boxed Long, so List.remove(Object) is chosen and the value is removed,
            // not an index.
            selectedTicketIds.remove(ticketId);
            checkBulkTicketActionsPermitted();
        }
        updateCounter();
    }

    private void checkBulkTicketActionsPermitted() {
        // Only a TicketBulkEditModeListener receives permissions. Ids whose item is missing or not
        // a Ticket are left out of the check.
        if (bulkEditModeListener instanceof TicketBulkEditModeListener) {
            TicketBulkEditModeListener bulkActionsListener = (TicketBulkEditModeListener) bulkEditModeListener;
            List<Ticket> tickets = new ArrayList<>();
            for (Long ticketId : selectedTicketIds) {
                ModelIdentifier ticket = getDataSource().getItemById(ticketId);
                if (ticket instanceof Ticket) {
                    tickets.add((Ticket) ticket);
                }
            }
            // Permissions are computed over the whole current selection, not just the ticket that
            // changed.
            bulkActionsListener.setBulkEditActions(permissionsVerifier.findPermissionsFor(tickets));
        }
    }

    private void updateCounter() {
        bulkEditModeListener.onSelectedItemCountChanged(selectedTicketIds.size());
    }

    @Override
    public boolean isTicketSelected(Long ticketId) {
        return selectedTicketIds.contains(ticketId);
    }

    @Override
    public boolean isTicketOnBackgroundOperation(Long id) {
        return ticketsOnBackgroundOperation.contains(id);
    }

    @Override
    public boolean shouldShowSla() {
        // Only a ViewHost can turn SLA display on; any other host gets false.
        return host instanceof ViewHost && ((ViewHost) host).shouldShowSla();
    }

    @Override
    public void onTicketSelected(Long id) {
        // In the suspended view, a ViewHost receives the id through onSuspendedTicketSelected.
        // Every other case goes to the plain Host callback.
        if (getViewType() == ViewType.SUSPENDED_VIEW && this.host instanceof ViewHost) {
            ((ViewHost) this.host).onSuspendedTicketSelected(id);
        } else {
            this.host.onTicketSelected(id);
        }
    }

    void setBulkEditToolbarListener(BulkEditModeListener bulkEditModeListener) {
        this.bulkEditModeListener = bulkEditModeListener;
    }

    @CallSuper
    int getSelectedItemCount() {
        return selectedTicketIds.size();
    }

    protected int getPositionInList(long ticketId) {
        return getTicketSource().positionOf(ticketId);
    }

    @Override
    public void onCellLongClicked(int position) {
        // Selection is frozen while any ticket is under a background operation.
        if (!ticketsOnBackgroundOperation.isEmpty()) {
            return;
        }

        ModelIdentifier ticket = dataSource.getItem(position);
        if (ticket != null) {
            // A long click toggles the ticket. For example, long-clicking the only selected ticket
            // leaves an empty selection, which then turns bulk mode off.
            setItemSelected((ticket.getId()), !getSelectedTicketIds().contains(ticket.getId()));
        }
        // Bulk mode is on exactly while at least one ticket is selected. changeItem then redraws
        // the clicked row with its new state.
        setBulkEditActivated(selectedTicketIds.size() > 0);
        changeItem(position);
    }

    @Override
    public CharSequence decorateTicketSubject(CharSequence originalSubject) {
        // Subjects pass through unchanged here.
        return originalSubject;
    }

    /**
     * Receives bulk-edit mode switches and selection counts, and is set through
     * setBulkEditToolbarListener.
     */
    interface BulkEditModeListener {
        void setBulkEditActionModeEnabled(boolean isModeEnabled);

        void onSelectedItemCountChanged(int selectedItemCount);
    }

    /**
     * Also receives the permissions allowed for the current selection.
     */
    interface TicketBulkEditModeListener
            extends BulkEditModeListener {
        void setBulkEditActions(final TicketUserPermissions permissions);
    }

    /**
     * Host that supplies the view type, which chooses the cell type and the default group option.
     * It also handles suspended-ticket clicks and SLA display.
     */
    interface ViewHost extends Host {
        ViewType getViewType();

        void onSuspendedTicketSelected(Long id);

        boolean shouldShowSla();
    }

    /**
     * hasCurrentProblem is queried by the problem grouper through its lambda.
     */
    public interface ProblemTicketsListHost extends Host {
        boolean hasCurrentProblem();
    }

    public interface Host {
        void onTicketSelected(Long id);

        boolean shouldEnableTicketItemViews();

        /**
         * Decides whether a list with data and no more pages gets a trailing end-of-list cell.
         */
        boolean shouldDisplayEndOfList();
    }

    /**
     * Sticky section header showing a label and, on the sort-handle header, a sort-order icon.
     */
    protected static class SectionHeaderHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.section_label)
        TextView sectionLabel;

        @BindView(R.id.sort_icon)
        ImageView sortIcon;

        public SectionHeaderHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills sectionLabel and sortIcon, so both views must exist in the
            // header layout.
            ButterKnife.bind(this, itemView);
        }

        public void setHeaderText(final String header) {
            sectionLabel.setText(header);
        }

        public void setViewType(final ViewType viewType) {
            // All three properties are set on every call, so a recycled header never carries over
            // the other kind's look.
            itemView.setBackgroundColor(getBackgroundColor(viewType, itemView.getContext()));
            sortIcon.setVisibility(getVisibility(viewType));
            sectionLabel.setTextColor(getTextColor(viewType, itemView.getContext()));
        }

        public void setSortIcon(final HomeSortHandleViewModel.SortOrder sortOrder) {
            sortIcon.setImageDrawable(getSortDrawable(sortOrder, itemView.getContext()));
        }

        /**
         * The sort icon is shown only on the sort-handle header.
         */
        private int getVisibility(final ViewType viewType) {
            switch (viewType) {
                case SORT_VALUE:
                    return View.GONE;
                case SORT_HANDLE:
                    return View.VISIBLE;
                default:
                    throw new IllegalViewTypeException(viewType);
            }
        }

        /**
         * Each header kind maps to its own background colour resource, read through the view's
         * context.
         */
        @ColorInt
        private int getBackgroundColor(final ViewType viewType, final Context context) {
            switch (viewType) {
                case SORT_VALUE:
                    return ContextCompat.getColor(context, R.color.base_zendesk_white);
                case SORT_HANDLE:
                    return ContextCompat.getColor(context, R.color.base_zendesk_grey_100);
                default:
                    throw new IllegalViewTypeException(viewType);
            }
        }

        @ColorInt
        private int getTextColor(final ViewType viewType, final Context context) {
            switch (viewType) {
                case SORT_VALUE:
                    return ContextCompat.getColor(context, R.color.base_zendesk_grey_500);
                case SORT_HANDLE:
                    return ContextCompat.getColor(context, R.color.base_zendesk_blue_600);
                default:
                    throw new IllegalViewTypeException(viewType);
            }
        }

        private Drawable getSortDrawable(final HomeSortHandleViewModel.SortOrder sortOrder, final Context context) {
            switch (sortOrder) {
                case ASCENDING:
                    return ContextCompat.getDrawable(context, R.drawable.sort_ascending);
                case DESCENDING:
                    return ContextCompat.getDrawable(context, R.drawable.sort_descending);
                default:
                    throw new IllegalArgumentException("Unsupported sortOrder = " + sortOrder);
            }
        }

        /**
         * Header kind, separate from the grouping ViewType used elsewhere in the adapter.
         */
        enum ViewType {
            SORT_VALUE,
            SORT_HANDLE
        }

        /**
         * Shared exception for a header kind that none of the switches above handles.
         */
        private static class IllegalViewTypeException extends IllegalArgumentException {
            public IllegalViewTypeException(final ViewType viewType) {
                super("Unsupported viewType = " + viewType);
            }
        }
    }
}
