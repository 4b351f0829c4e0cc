/*
 * Holds one organization record parsed from a JSON object, with each field read through the
 * ZDModelObject helpers and exposed through getters and setters. An object is built either from a
 * JSON object or from a bare id; with a bare id, every other field stays null until a setter runs.
 * getGroupFromJSON is the path that consults ZendeskModel's organization cache. When a cache
 * exists, it fetches the cached instance for the entry's id and refreshes it in place, so anyone
 * holding that object sees the new values. Without a cache, it builds a fresh object.
 */
package com.zendesk.android.model;

import org.json.JSONObject;

public class Organization {

	/**
	 * JSON keys read by update. KEY_DEFAULT fills defaultDomain and KEY_IS_SHARED_COMMENTS fills
	 * sharedComments, so these field names and keys differ.
	 */
	private static final String KEY_DETAILS = "details";
	private static final String KEY_GROUP_ID = "group_id";
	private static final String KEY_CREATED_AT = "created_at";
	private static final String KEY_NAME = "name";
	private static final String KEY_SUSPENDED = "suspended";
	private static final String KEY_ID = "id";
	private static final String KEY_UPDATED_AT = "updated_at";
	private static final String KEY_CURRENT_TAGS = "current_tags";
	private static final String KEY_NOTES = "notes";
	private static final String KEY_IS_SHARED_COMMENTS = "is_shared_comments";
	private static final String KEY_IS_SHARED = "is_shared";
	private static final String KEY_DEFAULT = "default";

	private String name;
	private ZDDate createdAt;
	private String currentTags;
	private String details;
	private ZDDate updatedAt;
	private String notes;
	private String defaultDomain;
	private Long id;
	private Long groupId;
	private Boolean shared;
	private Boolean suspended;
	private Boolean sharedComments;

	@Deprecated private String tagRestrictionMode;

	public Organization(JSONObject object) {
		update(object);
	}

	/**
	 * Creates an object that carries only its id; every other field is null.
	 */
	public Organization(Long organizationId) {
		this.id = organizationId;
	}

	/**
	 * Assigns all twelve parsed fields on every call, so a refresh replaces earlier values with
	 * whatever the helpers return for this object rather than merging with them.
	 */
	private void update(JSONObject object) {

		name = ZDModelObject.cleanStringFromJSON(object, KEY_NAME);
		createdAt = ZDModelObject.dateFromJSON(object, KEY_CREATED_AT);
		currentTags = ZDModelObject.cleanStringFromJSON(object, KEY_CURRENT_TAGS);
		details = ZDModelObject.cleanStringFromJSON(object, KEY_DETAILS);
		updatedAt = ZDModelObject.dateFromJSON(object, KEY_UPDATED_AT);
		notes = ZDModelObject.cleanStringFromJSON(object, KEY_NOTES);
		sharedComments = ZDModelObject.boolFromJSON(object, KEY_IS_SHARED_COMMENTS);
		defaultDomain = ZDModelObject.cleanStringFromJSON(object, KEY_DEFAULT);
		id = ZDModelObject.longFromJSON(object, KEY_ID);
		groupId = ZDModelObject.longFromJSON(object, KEY_GROUP_ID);
		shared = ZDModelObject.boolFromJSON(object, KEY_IS_SHARED);
		suspended = ZDModelObject.boolFromJSON(object, KEY_SUSPENDED);

	}

	/**
	 * Reads only the id key, so a caller can find a cached instance before the rest of the entry
	 * is parsed.
	 */
	public static Long getId(JSONObject object) {
		return ZDModelObject.longFromJSON(object, KEY_ID);
	}

	static Organization getGroupFromJSON(JSONObject object) {
		Organization group = null;
		// With a cache present, the cached object for this id is reused and updated in place, and
		// other holders of it see the refresh. Without a cache, each call returns a new, unshared
		// instance.
		if (ZendeskModel.getOrganizationCache() != null) {
			group = ZendeskModel.getOrganizationCache().getOrganization(
					getId(object));
			group.update(object);
		} else {
			group = new Organization(object);
		}
		return group;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ZDDate getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(ZDDate createdAt) {
		this.createdAt = createdAt;
	}

	public String getCurrentTags() {
		return currentTags;
	}

	public void setCurrentTags(String currentTags) {
		this.currentTags = currentTags;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public ZDDate getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(ZDDate updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Boolean isSharedComments() {
		return sharedComments;
	}

	public void setSharedComments(Boolean sharedComments) {
		this.sharedComments = sharedComments;
	}

	public String getDefaultDomain() {
		return defaultDomain;
	}

	public void setDefaultDomain(String defaultDomain) {
		this.defaultDomain = defaultDomain;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Boolean isShared() {
		return shared;
	}

	public void setShared(Boolean shared) {
		this.shared = shared;
	}

	public Boolean isSuspended() {
		return suspended;
	}

	public void setSuspended(Boolean suspended) {
		this.suspended = suspended;
	}

}
