/*
 * Parses two JSON shapes in parseJSONObject. A view definition (title, ids, page size, output
 * settings) is told apart from a page of tickets by whether a "tickets" array is present. Paging
 * comes from ZDPagingModelObject: getAPIRequester asks ViewTicketsRequester for the current page,
 * and parseResponse feeds the reply back so the tickets are appended and given section headers.
 * Headers need viewOutput, so a View built from an id alone gets none unless a definition is
 * parsed or setViewOutput is called. ViewOutput decides whether grouping applies, HeaderContent
 * pairs a label with a value, and sectionHeaders marks only the first ticket of each run of equal
 * values.
 */
package com.zendesk.android.model;

import android.util.Log;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.ViewTicketsRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class View extends ZDPagingModelObject<Ticket, View> {

    private static final long serialVersionUID = 2763603164884597626L;

    private static final String TAG = "View";

    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";
    private static final String KEY_OWNER_ID = "owner_id";
    private static final String KEY_IS_ACTIVE = "is_active";
    private static final String KEY_PER_PAGE = "per_page";
    private static final String KEY_OWNER_TYPE = "owner_type";
    private static final String KEY_COUNT = "count";
    private static final String KEY_TICKETS = "tickets";
    private static final String KEY_OUTPUT = "output";
    private static final String KEY_POSITION = "position";

    private String title;
    private Long ownerId;
    private Long id;
    private Boolean active;
    private Integer perPage;
    private String ownerType;
    private Integer count;
    private boolean approxCount;
    private Integer position;
    private ViewOutput viewOutput;
    /**
     * Looked up by Ticket through its equals and hashCode, and filled only for tickets that start
     * a new group.
     */
    private Map<Ticket, String> sectionHeaders = new HashMap<Ticket, String>();
    /**
     * Kept across pages so that a group running over a page boundary does not get a second header
     * on the next page; reset only when page 1 is parsed.
     */
    private HeaderContent lastHeader;

    /**
     * Used for each entry of a views list, which carries the definition fields and no tickets.
     */
    public View(JSONObject obj) {
        parseJSONObject(obj);
    }

    /**
     * Title, viewOutput and the other definition fields stay null until a definition is parsed or
     * set, so grouping is off for such a view.
     */
    public View(Long id) {
        this.id = id;
    }

    @Override
    Request getAPIRequester() {
        // The requester is built from id and the current page, so id must be set before paging
        // starts.
        return new ViewTicketsRequester(id, getCurrentPage());

    }

    @Override
    void parseResponse(String responseObject) throws JSONException {
        parseJSONObject(new JSONObject(responseObject));
    }

    private void parseJSONObject(JSONObject json) {
        // optJSONArray returns null when the key is absent or is not an array, which selects the
        // definition branch.
        JSONArray tickets = json.optJSONArray(KEY_TICKETS);
        if (tickets == null) {
            position = ZDModelObject.intFromJSON(json, KEY_POSITION);
            title = ZDModelObject.cleanStringFromJSON(json, KEY_TITLE);
            JSONObject vo = json.optJSONObject(KEY_OUTPUT);
            if (vo != null) {
                viewOutput = new ViewOutput(vo);
            }
            id = ZDModelObject.longFromJSON(json, KEY_ID);
            ownerId = ZDModelObject.longFromJSON(json, KEY_OWNER_ID);
            active = ZDModelObject.boolFromJSON(json, KEY_IS_ACTIVE);
            perPage = ZDModelObject.intFromJSON(json, KEY_PER_PAGE);
            // Hands the server's page size to the paging base class.
            setItemsPerPage(perPage);
            ownerType = ZDModelObject.cleanStringFromJSON(json, KEY_OWNER_TYPE);
        } else {
            count = ZDModelObject.intFromJSON(json, KEY_COUNT);
            int startIndex = 0;
            // Headers are built only for the tickets this call appends: startIndex is the list
            // size before appending. For example, 25 tickets already loaded and 25 more arriving
            // gives startIndex 25, so indexes 25 to 49 are examined.
            if (getCurrentPage() >= 1) {
                startIndex = getListItems().size();
            }
            if (tickets != null) {
                for (int i = 0; i < tickets.length(); i++) {
                    // optJSONObject yields null for an entry that is not an object, and that null
                    // is passed on to Ticket.getTicketFromJson.
                    getListItems().add(Ticket.getTicketFromJson(tickets.optJSONObject(i)));
                }
            }
            // Header generation reads viewOutput, so no headers are made until the definition
            // has been parsed.
            generateSectionHeaders(startIndex);
        }
    }

    /**
     * Gets a ticket from the tickets loaded into this view, or null if none has the given id.
     */
    public Ticket getTicket(Long id) {
        // Linear scan in load order; the first ticket whose id equals the argument wins.
        for (Ticket t : getListItems()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public ViewOutput getViewOutput() {
        return viewOutput;
    }

    public void setViewOutput(ViewOutput viewOutput) {
        this.viewOutput = viewOutput;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isApproxCount() {
        return approxCount;
    }

    public void setApproxCount(boolean approxCount) {
        this.approxCount = approxCount;
    }

    @Override
    public int getReportedCount() {
        // Reports 0 while count has not been loaded.
        return count != null ? count : 0;
    }

    /**
     * A new header is stored only when a ticket's group value differs from the previous ticket's.
     * For example, statuses Open, Open, Pending give "Status: Open" on the first ticket and
     * "Status: Pending" on the third, and nothing on the second.
     */
    private void generateSectionHeaders(int startIndex) {
        // Parsing page 1 starts a fresh list of headers, so a reload does not keep markers from
        // earlier tickets.
        if (getCurrentPage() == 1) {
            sectionHeaders.clear();
            lastHeader = null;
        }
        if (viewOutput != null && viewOutput.shouldGroup) {
            for (int i = startIndex; i < getListItems().size(); i++) {
                Ticket t = getListItems().get(i);
                HeaderContent header = getValForSectionHeader(t);
                if (header != null) {
                    if (lastHeader == null) {
                        sectionHeaders.put(t, header.getDisplayString());
                        lastHeader = header;
                    } else {
                        // Only the normalised value is compared, not the label, so null and "null"
                        // values join the same "-" group.
                        if (!header.val.equals(lastHeader.val)) {
                            sectionHeaders.put(t, header.getDisplayString());
                            lastHeader = header;
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets the string to be used as a section header for ticket t, if any, otherwise null.
     */
    public String getTicketSectionHeader(Ticket t) {
        return sectionHeaders.get(t);
    }

    /**
     * Matches the grouping name without regard to case and returns a label with that ticket's
     * value. Names with no branch here fall through to the custom field case.
     */
    private HeaderContent getValForSectionHeader(Ticket t) {
        HeaderContent out = null;
        if (viewOutput.getGroup().equalsIgnoreCase("description")) {
            out = new HeaderContent("Description", t.getDescription());
        } else if (viewOutput.getGroup().equalsIgnoreCase("status")) {
            out = new HeaderContent("Status", t.getStatus().getDisplayVal());
        } else if (viewOutput.getGroup().equalsIgnoreCase("type")) {
            out = new HeaderContent("Type", t.getTicketType().getDisplayVal());
        } else if (viewOutput.getGroup().equalsIgnoreCase("priority")) {
            out = new HeaderContent("Priority", t.getPriority().getDisplayVal());
        } else if (viewOutput.getGroup().equalsIgnoreCase("requester")) {
            out = new HeaderContent("Requester", t.getRequester().getName());
        } else if (viewOutput.getGroup().equalsIgnoreCase("group")) {
            // Group names come from the shared group cache in ZendeskModel, looked up by the
            // ticket's group id.
            out = t.getGroupId() != null ? new HeaderContent("Group", ZendeskModel.getGroupCache().getGroup(t.getGroupId()).getName()) : new HeaderContent(
                    "Group", "-");
        } else if (viewOutput.getGroup().equalsIgnoreCase("updated")) {
            out = t.getUpdatedAt() != null ? new HeaderContent("Updated", t.getUpdatedAt().getDateString()) : new HeaderContent(
                    "Updated", "-");
        } else if (viewOutput.getGroup().equalsIgnoreCase("assignee")) {
            out = t.getAssignee() != null ? new HeaderContent("Assignee", t.getAssignee().getName()) : new HeaderContent("Assignee", "-");
        } else if (viewOutput.getGroup().equalsIgnoreCase("created")) {
            out = new HeaderContent("Created", t.getCreatedAt().getDateString());
        } else if (viewOutput.getGroup().equalsIgnoreCase("assigned")) {
            out = t.getAssignedAt() != null ? new HeaderContent("Assigned", t.getAssignedAt().getDateString()) : new HeaderContent(
                    "Assigned", "-");
        } else if (viewOutput.getGroup().equalsIgnoreCase("requested")) {
            // "requested" uses the creation date, the same as "created".
            out = new HeaderContent("Requested", t.getCreatedAt().getDateString());
        } else if (viewOutput.getGroup().equalsIgnoreCase("satisfaction_score")) {
            out = t.getSatisfactionRating() != null ? new HeaderContent("Satisfaction Score", t.getSatisfactionRating().getDisplayString())
                    : new HeaderContent("Satisfaction Score", "-");
        } else {
            // Any other grouping is expected to be the id of a custom ticket field
            Long tfid = null;
            try {
                // A grouping such as "360001" parses to a custom ticket field id. For a name that
                // doesn't parse, only a warning is logged and tfid stays null, yet it is still
                // passed to getTicketFieldEntry.
                tfid = Long.parseLong(viewOutput.getGroup());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Unknown view grouping: " + viewOutput.getGroup());
            }

            TicketFieldEntry tfe = t.getTicketFieldEntry(tfid);
            if (tfe != null) {
                out = new HeaderContent(tfe.getTicketField().getTitle(), tfe.getValue());
            } else {
                // A ticket with no matching field entry gets the header "Updated: -".
                out = new HeaderContent("Updated", "-");
            }
        }

        return out;
    }

    private class HeaderContent {
        String val;
        String label;

        HeaderContent(String label, String val) {
            this.label = label;
            this.val = val;
            // Normalising null and the literal "null" to "-" makes missing values display alike
            // and compare equal.
            if (this.val == null || this.val.equals("null")) {
                this.val = "-";
            }
        }

        String getDisplayString() {
            // For example, label "Status" and value "Open" give "Status: Open".
            return label + ": " + val;
        }
    }

    /**
     * Built from the view's "output" object and read by header generation through group and
     * shouldGroup.
     */
    public class ViewOutput {
        private static final String KEY_TYPE = "type";
        private static final String KEY_ORDER = "order";
        private static final String KEY_GROUP = "group";
        private static final String KEY_ORDER_ASC = "order_asc";
        private static final String KEY_COLUMNS = "columns";

        private String type;
        private String order;
        private String group;
        private Boolean orderAsc;
        /**
         * Final and returned as is by getColumns, so callers share this list.
         */
        private final List<String> columns = new ArrayList<String>();
        /**
         * Fixed in the constructor; setType and setGroup do not recompute it.
         */
        private boolean shouldGroup;

        public ViewOutput(JSONObject jsonObject) {
            type = ZDModelObject.cleanStringFromJSON(jsonObject, KEY_TYPE);
            order = ZDModelObject.cleanStringFromJSON(jsonObject, KEY_ORDER);
            group = ZDModelObject.cleanStringFromJSON(jsonObject, KEY_GROUP);
            orderAsc = ZDModelObject.boolFromJSON(jsonObject, KEY_ORDER_ASC);

            // Grouping is on only for type "table" (a case-sensitive match) with a group that is
            // not on this exclusion list (matched without regard to case). For example, type
            // "table" with group "status" groups; type "list" with the same group does not, and
            // neither does group "Due_At".
            if (group != null && type != null && type.equals("table")
                    && !(group.equalsIgnoreCase("submitter") || group.equalsIgnoreCase("updated_requester") || group.equalsIgnoreCase("updated_assignee")
                    || group.equalsIgnoreCase("updated_by_type") || group.equalsIgnoreCase("organization") || group.equalsIgnoreCase("solved") || group
                    .equalsIgnoreCase("due_at"))) {
                shouldGroup = true;
            } else {
                shouldGroup = false;
            }

            JSONArray c = jsonObject.optJSONArray(KEY_COLUMNS);
            if (c != null) {
                for (int i = 0; i < c.length(); i++) {
                    // Column names are kept in the order of the JSON array.
                    columns.add(c.optString(i));
                }
            }
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public Boolean isOrderAsc() {
            return orderAsc;
        }

        public void setOrderAsc(Boolean orderAsc) {
            this.orderAsc = orderAsc;
        }

        public List<String> getColumns() {
            return columns;
        }

        public boolean isShouldGroup() {
            return shouldGroup;
        }
    }
}
