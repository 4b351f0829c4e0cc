/*
 * Reads and writes the ticket-list grouping and sort choices in one SharedPreferences file, with
 * separate keys for suspended views and for all other view types, and uses them to build a paged
 * ticket request. For normal views, a boolean flag records whether DEFAULT grouping was chosen.
 * When it is set, the group-option key holds the default view execution's API value rather than
 * DEFAULT's own, and the reader rebuilds a DEFAULT option around it. getTicketListObservable reads
 * these preferences and passes them with a fixed page size to ViewsProvider, wrapping the result
 * as an rx Observable. Display subjects come from the ticket subject, falling back to a truncated
 * description.
 */
package com.zendesk.android.util;

import android.content.SharedPreferences;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.tickets.SortOrder;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewExecutionGroupBy;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewType;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.StringUtils;

import rx.Observable;

public class TicketListUtil {

    /**
     * Lookup key for the DEFAULT ViewGroupOption when the default-grouping flag is set.
     */
    public static final String DEFAULT_API_VALUE = "default";
    /**
     * Page size sent with every grouped-ticket request built here.
     */
    public static final int TICKETS_PER_PAGE = 10;

    /**
     * Name of the preferences file that every getter and setter here opens, always with mode 0.
     */
    private static final String GROUP_AND_SORT_PREFERENCES = "groupAndSortPreferences";

    private static final String SORT_ORDER_PREF = "sortOrder";
    private static final String GROUP_OPTION_PREF = "groupAndSortOption";

    /**
     * Boolean key that only the normal-view setter writes; it tells readers how to interpret the
     * value stored under GROUP_OPTION_PREF.
     */
    private static final String USES_DEFAULT_GROUPING_PREF = "defaultGroupPreferences";
    private static final ViewGroupOption DEFAULT_GROUP_OPTION = ViewGroupOption.DEFAULT;
    private static final SortOrder DEFAULT_GROUP_ORDER = SortOrder.DESCENDING;
    private static final SuspendedViewGroupOption SUSPENDED_VIEW_DEFAULT_GROUP_OPTION = SuspendedViewGroupOption.DEFAULT;
    private static final SortOrder SUSPENDED_VIEW_DEFAULT_GROUP_ORDER = SortOrder.ASCENDING;
    /**
     * Upper bound on the length of a subject derived from a description.
     */
    private static final int MAX_SUBJECT_LENGTH = 150;

    private static final String SUSPENDED_VIEW_SORT_ORDER_PREF = "suspendedSortOrder";
    private static final String SUSPENDED_VIEW_GROUP_OPTION_PREF = "suspendedGroupAndSortOption";

    private TicketListUtil() {
    }

    /**
     * Returns the subject of the ticket
     *
     * @see #getSubjectFromDescription(String)
     */
    public static String getDisplaySubject(Ticket ticket) {
        // Starts empty, so a ticket with neither subject nor description yields "".
        String subject = "";
        if (StringUtils.hasLength(ticket.getSubject())) {
            subject = ticket.getSubject();
        } else if (StringUtils.hasLength(ticket.getDescription())) {
            subject = getSubjectFromDescription(ticket.getDescription());
        }
        return subject;
    }

    /**
     * Substring to obtain the first {@link #MAX_SUBJECT_LENGTH} characters from the ticket description.
     *
     * @param desc
     *         The full description of the ticket.
     *
     * @return A substring of description.
     */
    public static String getSubjectFromDescription(String desc) {
        if (StringUtils.isEmpty(desc)) {
            // initialize to empty string
            return "";
        }

        // A 200-character description returns its first 150 characters; one of exactly 150
        // characters falls through and is returned whole.
        if (desc.length() > MAX_SUBJECT_LENGTH) {
            return desc.substring(0, MAX_SUBJECT_LENGTH);
        }

        return desc.substring(0, desc.length());
    }

    public static ViewGroupOption getViewGroupOptionPref() {
        return (ViewGroupOption)getViewGroupOptionPref(ViewType.VIEW);
    }

    public static GroupOption getViewGroupOptionPref(ViewType viewType) {
        SharedPreferences pref = ZendeskScarlett.getAppContext().getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0);
        // The key and the fallback are both chosen by view type: SUSPENDED_VIEW uses its own key
        // and default, and every other type shares the normal-view key and default.
        String savedValue = pref.getString(
                viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_GROUP_OPTION_PREF : GROUP_OPTION_PREF,
                viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_DEFAULT_GROUP_OPTION.getApiValue() : DEFAULT_GROUP_OPTION.getApiValue());
        // The flag is consulted only for VIEW; when it is set, the stored string is a
        // view-execution API value, so a DEFAULT option is rebuilt and the execution is attached
        // to it.
        if (viewType == ViewType.VIEW && isDefaultViewGroupOptionSelected()) {
            ViewGroupOption option = ViewGroupOption.getByApiValue(DEFAULT_API_VALUE);
            // Use the saved value to decide on what group by type being used.
            option.setDefaultViewExecution(ViewExecutionGroupBy.getByApiValue(savedValue));
            return option;
        } else {
            // Otherwise the stored string is resolved as a plain group option for the given view
            // type.
            return GroupOption.Delegate.getByApiValue(savedValue, viewType);
        }
    }

    private static boolean isDefaultViewGroupOptionSelected() {
        SharedPreferences pref = ZendeskScarlett.getAppContext().getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0);
        // Defaults to false, so until a VIEW option has been saved, the stored value is read as an
        // ordinary group option.
        return pref.getBoolean(USES_DEFAULT_GROUPING_PREF, false);
    }

    private static void setDefaultGroupOptionSelected(final boolean usesDefaulting) {
        ZendeskScarlett.getAppContext().getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0).edit()
                .putBoolean(USES_DEFAULT_GROUPING_PREF, usesDefaulting).apply();
    }

    public static void setViewGroupOptionPref(ViewGroupOption groupBy) {
        setViewGroupOptionPref(groupBy, ViewType.VIEW);
    }

    public static void setViewGroupOptionPref(GroupOption groupBy, ViewType viewType) {
        SharedPreferences.Editor edit = ZendeskScarlett.getAppContext()
                .getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0).edit();
        String prefKey = viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_GROUP_OPTION_PREF : GROUP_OPTION_PREF;
        // For DEFAULT with an execution, the execution's API value is stored so the reader can
        // recover it later; DEFAULT without an execution stores DEFAULT's own API value.
        if (groupBy == ViewGroupOption.DEFAULT && groupBy.getDefaultViewExecution() != null) {
            edit.putString(prefKey, groupBy.getDefaultViewExecution().getApiValue()).apply();
        } else {
            edit.putString(prefKey, groupBy.getApiValue()).apply();
        }

        // Only VIEW updates the default flag, so saving a suspended-view option leaves the
        // normal-view interpretation untouched; the flag is committed through a separate editor
        // after the option value.
        if (viewType == ViewType.VIEW) {
            setDefaultGroupOptionSelected(groupBy == ViewGroupOption.DEFAULT);
        }
    }

    private static SortOrder getViewSortOrderPref() {
        return getViewSortOrderPref(ViewType.VIEW);
    }

    public static SortOrder getViewSortOrderPref(ViewType viewType) {
        SharedPreferences pref = ZendeskScarlett.getAppContext().getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0);
        // When nothing is saved, normal views default to DESCENDING and suspended views to
        // ASCENDING.
        String stringOrder = pref.getString(viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_SORT_ORDER_PREF : SORT_ORDER_PREF,
                                            viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_DEFAULT_GROUP_ORDER.getApiValue() : DEFAULT_GROUP_ORDER.getApiValue());
        return SortOrder.get(stringOrder);
    }

    public static void setViewSortOrderPref(SortOrder sortOrder, ViewType viewType) {
        ZendeskScarlett.getAppContext().getSharedPreferences(GROUP_AND_SORT_PREFERENCES, 0).edit()
                .putString(viewType == ViewType.SUSPENDED_VIEW ? SUSPENDED_VIEW_SORT_ORDER_PREF : SORT_ORDER_PREF,
                           sortOrder.getApiValue()).apply();
    }

    /**
     * Pulls grouped tickets using the stored grouping/sort preferences
     */
    public static Observable<PagedTicketsWrapper> getTicketListObservable(ViewsProvider viewProvider, Long viewId, int pageNum) {
        // A null view id yields null rather than an Observable, so callers must check the result
        // before subscribing.
        if (viewId == null) {
            return null;
        }

        ViewGroupOption groupByViewGroupOption = getViewGroupOptionPref();

        // When the default flag is set, the request carries the attached execution's API value
        // instead of DEFAULT's own; the sort order is always read from the normal-view key.
        return ZendeskRxJavaAdapter.toObservable(
                viewProvider.getGroupedTicketsForView(viewId,
                                                      pageNum,
                                                      TICKETS_PER_PAGE,
                                                      isDefaultViewGroupOptionSelected() ?
                                                              groupByViewGroupOption.getDefaultViewExecution().getApiValue() : groupByViewGroupOption.getApiValue(),
                                                      getViewSortOrderPref().getApiValue()));
    }
}
