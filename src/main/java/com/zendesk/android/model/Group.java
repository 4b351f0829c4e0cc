/*
 * Represents one group, with its metadata and its member users, built or refreshed from JSON. When
 * ZendeskModel has a group cache, getGroupFromJSON takes the cached instance for that id and
 * updates it in place rather than creating one. Without a cache it builds a fresh Group. Both
 * paths read the JSON through update.
 */
package com.zendesk.android.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Group {
    private static final String KEY_ID = "id";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_IS_ACTIVE = "is_active";
    private static final String KEY_NAME = "name";
    private static final String KEY_UPDATED_AT = "updated_at";
    private static final String KEY_USERS = "users";
    
    private Long id;
    private ZDDate createdAt;
    private Boolean active;
    private String name;
    private ZDDate updatedAt;
    private final List<User> users = new ArrayList<User>();
    
    public Group(Long groupId) {
        id = groupId;
    }
    
    public Group(JSONObject json) {
        update(json);
    }
    
    /**
     * Scalar fields are overwritten on every call. The users list is replaced only when the JSON
     * has a "users" array, so a reply without one keeps the current members.
     */
    private void update(JSONObject json) {
        id = ZDModelObject.longFromJSON(json, KEY_ID);
        createdAt = ZDModelObject.dateFromJSON(json, KEY_CREATED_AT);
        active = ZDModelObject.boolFromJSON(json, KEY_IS_ACTIVE);
        name = ZDModelObject.cleanStringFromJSON(json, KEY_NAME);
        updatedAt = ZDModelObject.dateFromJSON(json, KEY_UPDATED_AT);
        
        // When the JSON carries users, they replace the existing list.
        JSONArray usersArray = json.optJSONArray(KEY_USERS);
        if (usersArray != null) {
            users.clear();
            for (int i = 0; i < usersArray.length(); i++) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed on to User.getUserFromJSON.
                users.add(User.getUserFromJSON(usersArray.optJSONObject(i)));
            }
        }
    }
    
    // Reads the group id for the cache lookup in getGroupFromJSON
    private static Long getId(JSONObject json) {
        return ZDModelObject.longFromJSON(json, KEY_ID);
    }
    
    static Group getGroupFromJSON(JSONObject json) {
        Group u = null;
        if (ZendeskModel.getGroupCache() != null) {
            u = ZendeskModel.getGroupCache().getGroup(getId(json));
            u.update(json);
        } else {
            u = new Group(json);
        }
        return u;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * A null active, as after the id-only constructor, reads as false.
     */
    public boolean isActive() {
        return active != null && active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ZDDate getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(ZDDate updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<User> getUsers() {
        return users;
    }
}
