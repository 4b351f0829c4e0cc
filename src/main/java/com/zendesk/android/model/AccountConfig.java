/*
 * Holds account-wide settings as four Boolean flags read from the API. getAPIRequester supplies
 * the request that fetches them, and parseResponse fills each flag from the top level of the JSON
 * response; the ZDModelObject base class decides when each is called. The flags are Boolean
 * objects, so a getter returns null before parsing or after a setter is given null, and callers
 * should check before unboxing.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.AccountConfigRequester;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountConfig extends ZDModelObject<AccountConfig> {

    /**
     * Serialization version of the class; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -7445729496614371937L;
    
    /**
     * JSON keys read from the top-level object of the account configuration response.
     */
    private static final String KEY_COMMENTS_PUBLIC_BY_DEFAULT = "comments_public_by_default";
    private static final String KEY_IS_COLLABORATION_ENABLED = "is_collaboration_enabled";
    private static final String KEY_REVERSE_EVENT_ORDER = "reverse_event_order";
    private static final String KEY_PRIVATE_ATTACHMENTS = "private_attachments";
    
    private Boolean commentsPublicByDefault;
    private Boolean collaborationEnabled;
    private Boolean reverseEventOrder;
    private Boolean privateAttachments;
    

    @Override
    Request getAPIRequester() {
        return new AccountConfigRequester();
    }

    @Override
    void parseResponse(String resp) throws JSONException {
        // A body that is not a JSON object throws JSONException here, before any flag is assigned,
        // so all four keep their earlier values.
        JSONObject json = new JSONObject(resp);
        
        this.commentsPublicByDefault = boolFromJSON(json, KEY_COMMENTS_PUBLIC_BY_DEFAULT);
        this.collaborationEnabled = boolFromJSON(json, KEY_IS_COLLABORATION_ENABLED);
        this.reverseEventOrder = boolFromJSON(json, KEY_REVERSE_EVENT_ORDER);
        this.privateAttachments = boolFromJSON(json, KEY_PRIVATE_ATTACHMENTS);
        
    }
    
    
    public Boolean isCommentsPublicByDefault() {
        return commentsPublicByDefault;
    }

    public void setCommentsPublicByDefault(Boolean commentsPublicByDefault) {
        this.commentsPublicByDefault = commentsPublicByDefault;
    }

    public Boolean isCollaborationEnabled() {
        return collaborationEnabled;
    }

    public void setCollaborationEnabled(Boolean isCollaborationEnabled) {
        this.collaborationEnabled = isCollaborationEnabled;
    }

    public Boolean isReverseEventOrder() {
        return reverseEventOrder;
    }

    public void setReverseEventOrder(Boolean reverseEventOrder) {
        this.reverseEventOrder = reverseEventOrder;
    }

    public Boolean isPrivateAttachments() {
        return privateAttachments;
    }

    public void setPrivateAttachments(Boolean privateAttachments) {
        this.privateAttachments = privateAttachments;
    }
}
