/*
 * Read-only model of one user identity as deserialized by Gson, covering its owner, kind, value,
 * verification flags and timestamps. The class has no setters or constructors, so its fields are
 * filled only by deserialization.
 */
package com.zendesk.api2.model.user;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.enums.IdentityType;

import java.util.Date;

/**
 * Type that represents Identity payloads.
 */
public class Identity {
    /**
     * JSON key for value. IdentityPatch writes under the same constant, so a patch targets this
     * field.
     */
    public static final String VALUE = "value";
    private Long id;
    private String url;
    private Long userId;
    private IdentityType type;
    @SerializedName(VALUE)
    private String value;
    /**
     * These primitive flags read as false when the payload omits them.
     */
    private boolean verified;
    private boolean primary;
    private Date createdAt;
    private Date updatedAt;
    /**
     * Boxed, so it stays null when the payload omits it instead of reading as zero.
     */
    private Long undeliverableCount;

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Long getUserId() {
        return userId;
    }

    public IdentityType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isPrimary() {
        return primary;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Long getUndeliverableCount() {
        return undeliverableCount;
    }
}
