/*
 * Models a user as exchanged with the API. Gson fills most fields from JSON, while a few setters
 * let callers replace name, email, phone, groups, identities, organizations and roles. The
 * snake_case key constants are shared with UserPatch, so a patch writes the same keys this class
 * reads. Related counts live in relatedInfo, which Gson skips by default because it is transient,
 * so it is set only through setRelatedInfo. Equality and hashing depend on id, name and email
 * alone.
 */
package com.zendesk.api2.model.user;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Representation of User within the zendesk system.
 */

public class User {

    public static final String NOTES = "notes";
    public static final String DETAILS = "details";
    public static final String USER_FIELDS = "user_fields";
    public static final String TAGS = "tags";
    public static final String USER = "user";
    /**
     * Like the other keys, this one is snake_case, and UserPatch sends exactly this spelling.
     */
    public static final String ORGANIZATION_ID = "organization_id";

    /**
     * Starts as an empty list in the no-arg constructor. setIdentities stores the caller's list
     * itself, not a copy.
     */
    private List<Identity> identities;

    private Long id;
    private String url;
    private String name;
    private String email;
    private Date createdAt;
    private Date updatedAt;
    private List<Organization> organizations;
    @SerializedName(ORGANIZATION_ID)
    private Long organizationId;
    private Long customRoleId;
    private List<Role> roles;
    private String timeZone;
    private String phone;
    private Locale locale;
    @SerializedName("shared_phone_number")
    private Boolean sharedPhoneNumber;
    private com.zendesk.api2.model.enums.Role role;
    private Integer roleType;
    /**
     * Transient, so default Gson parsing and serialization skip it. Populate it with
     * setRelatedInfo after loading.
     */
    private transient UserRelatedInfo relatedInfo;
    private Boolean verified;
    @SerializedName(TAGS)
    private List<String> tags;
    private String alias;
    private Boolean active;
    private Boolean shared;
    private Boolean sharedAgent;
    private Date lastLoginAt;
    private String signature;
    @SerializedName(DETAILS)
    private String details;
    @SerializedName(NOTES)
    private String notes;
    private Boolean moderator;
    private Boolean onlyPrivateComments;
    private Boolean restrictedAgent;
    private Boolean suspended;
    private TicketRestrictionLevel ticketRestriction;
    private Attachment photo;
    private List<Group> groups;
    private Map<String, Object> abilities;
    private Long defaultGroupId;

    /**
     * Gives empty collections for identities, organizations, roles and abilities, so their getters
     * return empty rather than null when the payload leaves them out.
     */
    public User() {
        super();
        identities = new ArrayList<>();
        organizations = new ArrayList<>();
        roles = new ArrayList<>();
        abilities = new HashMap<>();
    }

    /**
     * Simple constructor.
     * @param name user name
     * @param email user email
     */
    public User(String name, String email) {
        // Unlike the no-arg constructor, this leaves identities, organizations, roles and
        // abilities null, so their getters return null for users built here.
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<Identity> getIdentities() {
        // Returns the stored list directly, so changes made through it modify this user.
        return identities;
    }

    public void setIdentities(List<Identity> identities) {
        this.identities = identities;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Locale getLocale() {
        return locale;
    }

    public com.zendesk.api2.model.enums.Role getRole() {
        return role;
    }

    public int getRoleType() {
        // Maps a missing role type to -1 so the result fits a primitive int. A stored 2 gives 2,
        // and a null gives -1.
        if (roleType == null) {
            return -1;
        }
        return roleType;
    }

    public Boolean isVerified() {
        return verified;
    }

    public List<String> getTags() {
        // Passes tags through CollectionUtils.ensureEmpty, unlike identities, organizations and
        // roles, which are returned as stored.
        return CollectionUtils.ensureEmpty(tags);
    }

    public String getAlias() {
        return alias;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isShared() {
        return shared;
    }

    public Boolean isSharedAgent() {
        return sharedAgent;
    }

    public Date getLastLoginAt() {
        return lastLoginAt;
    }

    public String getSignature() {
        return signature;
    }

    public String getDetails() {
        return details;
    }

    public String getNotes() {
        return notes;
    }

    public Boolean isModerator() {
        return moderator;
    }

    public Boolean isOnlyPrivateComments() {
        return onlyPrivateComments;
    }

    public Boolean isRestrictedAgent() {
        return restrictedAgent;
    }

    public Boolean isSuspended() {
        return suspended;
    }

    public Attachment getPhoto() {
        return photo;
    }

    public List<Group> getGroups() {
        return CollectionUtils.ensureEmpty(groups);
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public TicketRestrictionLevel getTicketRestriction() {
        return ticketRestriction;
    }

    public Map<String, Object> getAbilities() {
        // Returns the live map, which is empty after the no-arg constructor.
        return abilities;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getCustomRoleId() {
        return customRoleId;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public void setRelatedInfo(UserRelatedInfo relatedInfo) {
        // This is the only way the field gets a value, because default Gson does not read
        // transient fields.
        this.relatedInfo = relatedInfo;
    }

    public UserRelatedInfo getRelatedInfo() {
        return relatedInfo;
    }

    /**
     * Null when the payload carries no user fields or the user came from the two-argument
     * constructor.
     */
    @Nullable
    public Map<String, Object> getUserFields() {
        return userFields;
    }

    /**
     * Declared after its getter, but read from the same USER_FIELDS key that
     * UserPatch.setUserFields writes.
     */
    @SerializedName(USER_FIELDS)
    private Map<String, Object> userFields;

    @Nullable
    public Boolean isSharedPhoneNumber() {
        return sharedPhoneNumber;
    }

    @Nullable
    public Long getDefaultGroupId() {
        return defaultGroupId;
    }

    /**
     * Compares only id, name and email. Two users with id 7, name "Ann" and the same email are
     * equal even if their phones or roles differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        User user = (User) o;

        // Null-safe comparison: two null ids count as a match, but one null and one set do not.
        if (id != null ? !id.equals(user.id) : user.id != null) {
            return false;
        }
        if (name != null ? !name.equals(user.name) : user.name != null) {
            return false;
        }
        return email != null ? email.equals(user.email) : user.email == null;
    }

    /**
     * Hashes the same three fields as equals, with the usual 31 multiplier, so equal users hash
     * alike. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }
}
