/*
 * Holds one ticket as a mutable bean: fields filled from API data sit beside the change fields a
 * caller sets before a create or update. Getters and setters hand list, date and object references
 * straight through, so a list taken from a getter is the ticket's own list, and clone() shares
 * those references too. Three derived methods turn nullable flags and counts into primitives so
 * callers need no null checks: allowsChannelback, getIncidentCount and hasIncidents, where the
 * last uses the count when the flag is not set.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.api2.model.enums.Priority;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.sla.Sla;
import com.zendesk.api2.model.user.CollaboratorChange;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.via.Via;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A ticket as the API v2 sends it; the write-only fields (comment, requester, tag and
 * collaborator changes) are sent on create and update.
 */
public class Ticket implements ModelIdentifier, Cloneable {

    private Long id;
    private String url;
    private String externalId;
    private TicketType type;
    private String subject;
    private String rawSubject;
    private String description;
    private Priority priority;
    private Status status;
    private Long customStatusId;
    private String recipient;
    private Long requesterId;
    private Long submitterId;
    private Long assigneeId;
    private Long organizationId;
    private Long groupId;
    private List<Long> collaboratorIds;
    private List<Long> followerIds;
    private List<Long> emailCcIds;
    /**
     * Unlike the other ids, this one is held as a NullableLong rather than a Long.
     */
    private NullableLong problemId;
    private Boolean hasIncidents;
    private Integer incidentCount;
    private Date dueAt;
    private List<String> tags;
    private Via via;
    /**
     * Starts as an empty list, so getCustomFields on a new Ticket never returns null unless
     * setCustomFields replaces it, including with null.
     */
    private List<Field> customFields = new ArrayList<>();
    private SatisfactionRating satisfactionRating;
    private Long ticketFormId;
    private Long brandId;
    private Boolean allowChannelback;
    private Boolean isPublic;
    private Date createdAt;
    private Date updatedAt;
    private Long commentCount;
    private Comment firstComment;
    private Comment lastComment;
    private Permission permissions;
    private Sla slas;
    private Comment comment;
    private User requester;
    private User assignee;
    private List<String> additionalTags;
    private String removeTags;
    private List<CollaboratorChange> emailCcs;
    private List<CollaboratorChange> followers;
    private List<Long> collaborators;
    private List<Long> macroIds;
    /**
     * The transient modifier leaves this out of Java serialization and out of any JSON mapper that
     * honours the modifier, so it is set only through setOrganization.
     */
    private transient Organization organization;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getExternalId() {
        return externalId;
    }

    public TicketType getType() {
        return type;
    }

    public void setType(TicketType type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRawSubject() {
        return rawSubject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Long getCustomStatusId() {
        return customStatusId;
    }

    public void setCustomStatusId(Long customStatusId) {
        this.customStatusId = customStatusId;
    }

    public String getRecipient() {
        return recipient;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public void setRequesterId(Long requesterId) {
        this.requesterId = requesterId;
    }

    public Long getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(Long submitterId) {
        this.submitterId = submitterId;
    }

    public Long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(Long assigneeId) {
        this.assigneeId = assigneeId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Like the other list getters, returns the stored list itself, not a copy, so a caller's
     * changes alter this ticket and any clone that shares it.
     */
    public List<Long> getCollaboratorIds() {
        return collaboratorIds;
    }

    public List<Long> getFollowerIds() {
        return followerIds;
    }

    public List<Long> getEmailCcIds() {
        return emailCcIds;
    }

    public NullableLong getProblemId() {
        return problemId;
    }

    public void setProblemId(NullableLong problemId) {
        this.problemId = problemId;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public void setDueAt(Date dueAt) {
        this.dueAt = dueAt;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the ticket.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Via getVia() {
        return via;
    }

    public List<Field> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<Field> customFields) {
        this.customFields = customFields;
    }

    public SatisfactionRating getSatisfactionRating() {
        return satisfactionRating;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public void setTicketFormId(Long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the raw Boolean, which may be null; allowsChannelback turns null into false.
     */
    public Boolean getAllowChannelback() {
        return allowChannelback;
    }

    /**
     * Returns a Boolean that is null when the value was never set, so unboxing it directly can
     * throw a NullPointerException.
     */
    public Boolean isPublic() {
        return isPublic;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public Comment getFirstComment() {
        return firstComment;
    }

    public void setFirstComment(Comment firstComment) {
        this.firstComment = firstComment;
    }

    public Comment getLastComment() {
        return lastComment;
    }

    public void setLastComment(Comment lastComment) {
        this.lastComment = lastComment;
    }

    public Permission getPermissions() {
        return permissions;
    }

    public Sla getSlas() {
        return slas;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public User getRequester() {
        return requester;
    }

    public void setRequester(User requester) {
        this.requester = requester;
    }

    public User getAssignee() {
        return assignee;
    }

    public void setAssignee(User assignee) {
        this.assignee = assignee;
    }

    public List<String> getAdditionalTags() {
        return additionalTags;
    }

    public void setAdditionalTags(List<String> additionalTags) {
        this.additionalTags = additionalTags;
    }

    /**
     * Held as a single String, while additionalTags is a List of strings.
     */
    public String getRemoveTags() {
        return removeTags;
    }

    public void setRemoveTags(String removeTags) {
        this.removeTags = removeTags;
    }

    public List<CollaboratorChange> getEmailCcs() {
        return emailCcs;
    }

    public void setEmailCcs(List<CollaboratorChange> emailCcs) {
        this.emailCcs = emailCcs;
    }

    public List<CollaboratorChange> getFollowers() {
        return followers;
    }

    public void setFollowers(List<CollaboratorChange> followers) {
        this.followers = followers;
    }

    public List<Long> getCollaborators() {
        return collaborators;
    }

    public void setCollaborators(List<Long> collaborators) {
        this.collaborators = collaborators;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setMacroIds(List<Long> macroIds) {
        this.macroIds = macroIds;
    }

    /**
     * A shallow copy: lists, dates, comments and via are shared with the original.
     */
    @Override
    public Ticket clone() {
        try {
            return (Ticket) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable; wrapping the
            // exception lets clone() declare no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves every field null except customFields, which starts as an empty list.
     */
    public Ticket() {
    }

    /**
     * The primitive id is boxed into the Long field, so a ticket built this way always has a
     * non-null id.
     */
    public Ticket(long id) {
        this.id = id;
    }

    /**
     * Only an explicit TRUE counts: null and FALSE both return false.
     */
    public boolean allowsChannelback() {
        return Boolean.TRUE.equals(allowChannelback);
    }

    /**
     * A missing count reads as 0; for example, a null incidentCount gives 0 and a count of 3 gives
     * 3.
     */
    public int getIncidentCount() {
        return incidentCount == null ? 0 : incidentCount;
    }

    /**
     * Either source is enough: if hasIncidents is null and incidentCount is 3, the result is true;
     * if the flag is FALSE and the count is null, getIncidentCount gives 0 and the result is
     * false.
     */
    public boolean hasIncidents() {
        return Boolean.TRUE.equals(hasIncidents) || getIncidentCount() > 0;
    }
}
