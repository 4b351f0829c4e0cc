/*
 * Read-only organization model filled by Gson deserialization. The date getters return copies, and
 * the list getters pass the stored lists through CollectionUtils.ensureEmpty.
 */
package com.zendesk.api2.model.user;

import com.zendesk.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * Model object for an organization.
 */
public class Organization {

    private String url;

    private Long id;

    private String name;

    private List<String> domainNames;

    private String externalId;

    private Long groupId;

    private List<String> tags;

    private Date createdAt;

    private Date updatedAt;

    private Boolean sharedComments;

    private Boolean sharedTickets;

    private String notes;

    private String details;

    public String getName() {
        return name;
    }

    public Date getCreatedAt() {
        // Returns a new Date on each call, so a caller that modifies it leaves this object
        // unchanged. createdAt must be set, or getTime throws NullPointerException.
        return new Date(createdAt.getTime());
    }

    public String getDetails() {
        return details;
    }

    public Date getUpdatedAt() {
        // Copies the date the same way as getCreatedAt, and a missing updatedAt throws
        // NullPointerException here.
        return new Date(updatedAt.getTime());
    }

    public String getNotes() {
        return notes;
    }

    public Boolean isSharedComments() {
        // Boxed Boolean that is null when the payload lacks the flag, so unboxing it into a
        // boolean can throw.
        return sharedComments;
    }

    public Boolean isSharedTickets() {
        return sharedTickets;
    }

    public Long getId() {
        return id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getUrl() {
        return url;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<String> getDomainNames() {
        return CollectionUtils.ensureEmpty(domainNames);
    }

    public List<String> getTags() {
        return CollectionUtils.ensureEmpty(tags);
    }
}
