/*
 * Holds the last comment of a ticket as a value object, filled once from JSON by its constructor.
 * Its clone gives the copy its own ZDDate for createdAt instead of sharing one.
 */
package com.zendesk.android.model;

import org.json.JSONObject;

/** 
 * The last comment of a ticket, as included in a tickets response.
 */
public class LastComment implements Cloneable {

    private static final String KEY_AUTHOR_ID = "author_id";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_AUTHOR_NAME = "author_name";
    private static final String KEY_VALUE = "value";
    private static final String KEY_VIA_ID = "via_id";
    private static final String KEY_IS_PUBLIC = "is_public";
    
    private Long authorId;
    private ZDDate createdAt;
    private String authorName;
    private String value;
    private Integer viaId;
    private Boolean isPublic;
    
    public LastComment(JSONObject json) {
        authorId = Ticket.longFromJSON(json,  KEY_AUTHOR_ID);
        // createdAt is built only from a non-null string, so a missing or null timestamp leaves it
        // null instead of passing null to ZDDate.
        String s = Ticket.cleanStringFromJSON(json, KEY_CREATED_AT);
        if (s != null) {
            createdAt = new ZDDate(s);
        }
        authorName = Ticket.cleanStringFromJSON(json, KEY_AUTHOR_NAME);
        value = Ticket.cleanStringFromJSON(json, KEY_VALUE);
        viaId = Ticket.intFromJSON(json, KEY_VIA_ID);
        isPublic = Ticket.boolFromJSON(json, KEY_IS_PUBLIC);
    }

    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getViaId() {
        return viaId;
    }

    public void setViaId(Integer viaId) {
        this.viaId = viaId;
    }

    /**
     * Returns the boxed Boolean rather than a primitive, so a null field comes back as null.
     */
    public Boolean isPublic() {
        return isPublic;
    }

    public void setPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies each field by reference, so only createdAt is replaced, with its own
        // clone, and only when it is set.
        LastComment lc = (LastComment)super.clone();
        if (createdAt != null) {
            lc.setCreatedAt((ZDDate)createdAt.clone());
        }
        return lc;
    }
}
