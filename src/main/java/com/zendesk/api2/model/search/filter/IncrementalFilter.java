/*
 * Collects search criteria in mutable lists that the accessors hand out directly, so callers add
 * and remove API values in place. toFilterSyntax walks the lists in a fixed order, then the date
 * and the sort order, and joins every non-empty term with one space. applyFrom merges another
 * filter's criteria without duplicates, and copyFrom builds an independent copy that includes the
 * order. DateFilter and SortOrderFilter are also Serializable, so a whole filter can be serialized
 * together with its parts.
 */
package com.zendesk.api2.model.search.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The criteria narrowing a search: ticket types, statuses, tags, assignees, requesters, the
 * "updated" date and the result order. Each list holds API values; values of one list are
 * alternatives.
 */
public class IncrementalFilter implements Serializable {

    private final List<String> types = new ArrayList<>();
    private final List<String> status = new ArrayList<>();
    /**
     * Kept apart from status because its values are written with "status<" instead of "status:".
     */
    private final List<String> beforeStatus = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<String> assignees = new ArrayList<>();
    private final List<String> requesters = new ArrayList<>();
    private final DateFilter updated = new DateFilter("updated");
    private final SortOrderFilter sortOrder = new SortOrderFilter();

    /**
     * Builds the copy in a new filter: applyFrom fills its empty lists and takes the date because
     * the new date is NONE. The order is copied separately because applyFrom never touches it. The
     * lists are new, so later changes to either filter do not reach the other.
     */
    public static IncrementalFilter copyFrom(IncrementalFilter filter) {
        IncrementalFilter copy = new IncrementalFilter();
        copy.applyFrom(filter);
        copy.sortOrder.copyFrom(filter.sortOrder);
        return copy;
    }

    public List<String> types() {
        return types;
    }

    public List<String> status() {
        return status;
    }

    /**
     * Statuses the tickets must be below, e.g. "closed" gives "status<closed".
     */
    public List<String> beforeStatus() {
        return beforeStatus;
    }

    public List<String> tags() {
        return tags;
    }

    public List<String> assignees() {
        return assignees;
    }

    public List<String> requesters() {
        return requesters;
    }

    public DateFilter updatedFilter() {
        return updated;
    }

    public SortOrderFilter sortOrderFilter() {
        return sortOrder;
    }

    /**
     * Clears every criterion; the order is kept.
     */
    public void reset() {
        // Clears the lists in place, so any list already handed out by an accessor is emptied as
        // well.
        types.clear();
        status.clear();
        beforeStatus.clear();
        tags.clear();
        assignees.clear();
        requesters.clear();
        updated.reset();
    }

    /**
     * Adds the criteria of another filter to this one (the date is taken when this has none).
     */
    public void applyFrom(IncrementalFilter other) {
        addMissing(types, other.types);
        addMissing(status, other.status);
        addMissing(beforeStatus, other.beforeStatus);
        addMissing(tags, other.tags);
        addMissing(assignees, other.assignees);
        addMissing(requesters, other.requesters);
        // A date already set here wins: if this filter has the past week and the other has the
        // past day, the past week stays.
        if (updated.getType() == DateFilterType.NONE) {
            updated.copyFrom(other.updated);
        }
    }

    /**
     * Appends in the source order and skips values already present, so merging the same filter
     * twice adds nothing the second time.
     */
    private static void addMissing(List<String> to, List<String> from) {
        for (String value : from) {
            if (!to.contains(value)) to.add(value);
        }
    }

    /**
     * The criteria and order in the search syntax, e.g.
     * "ticket_type:problem status:open tags:vip assignee:a@b.c updated>1week order_by:updated_at sort:desc".
     */
    public String toFilterSyntax() {
        StringBuilder sb = new StringBuilder();
        // Each value becomes its own term; types question and problem give "ticket_type:question
        // ticket_type:problem".
        append(sb, "ticket_type:", types);
        append(sb, "status:", status);
        append(sb, "status<", beforeStatus);
        append(sb, "tags:", tags);
        append(sb, "assignee:", assignees);
        append(sb, "requester:", requesters);
        appendTerm(sb, updated.toFilterSyntax());
        appendTerm(sb, sortOrder.toFilterSyntax());
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, List<String> values) {
        for (String value : values) {
            // A value containing a space is quoted, so the tag vip customer is written tags:"vip
            // customer"; any other value goes in as it is.
            appendTerm(sb, key + (value.contains(" ") ? "\"" + value + "\"" : value));
        }
    }

    private static void appendTerm(StringBuilder sb, String term) {
        // Empty terms, such as those from an unset date or order, add nothing, and a space is
        // placed only between terms, so the result has no leading, trailing or doubled spaces.
        if (term.isEmpty()) return;
        if (sb.length() > 0) sb.append(' ');
        sb.append(term);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IncrementalFilter)) return false;
        IncrementalFilter that = (IncrementalFilter) o;
        // Lists compare in order, so the same values added in a different order make the filters
        // unequal.
        return types.equals(that.types) && status.equals(that.status) && beforeStatus.equals(that.beforeStatus)
                && tags.equals(that.tags) && assignees.equals(that.assignees) && requesters.equals(that.requesters)
                && updated.equals(that.updated) && sortOrder.equals(that.sortOrder);
    }

    @Override
    public int hashCode() {
        // Derived from the syntax string, which reflects every part that equals compares, so equal
        // filters always give equal hashes.
        return toFilterSyntax().hashCode();
    }
}
