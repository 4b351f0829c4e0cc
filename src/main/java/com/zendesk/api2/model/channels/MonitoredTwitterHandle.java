/*
 * Read-only description of a watched Twitter account: its screen name, display name, avatar, reply
 * permission and the brand it is attached to. The ids and the reply flag are primitives, so when
 * no value was set they read as 0 or false rather than null, unlike the boxed fields in Brand.
 */
package com.zendesk.api2.model.channels;

import java.util.Date;

public class MonitoredTwitterHandle {

    private String url;
    /**
     * A primitive long, so an absent id reads as 0, never null.
     */
    private long id;
    private String screenName;
    private long twitterUserId;
    private Date createdAt;
    private Date updatedAt;
    private String avatarUrl;
    private String name;
    private boolean allowReply;
    /**
     * Stored as a primitive long, while Brand keeps its id as a boxed Long.
     */
    private long brandId;

    public String getUrl() {
        return url;
    }

    public long getId() {
        return id;
    }

    public String getScreenName() {
        return screenName;
    }

    public long getTwitterUserId() {
        return twitterUserId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowReply() {
        return allowReply;
    }

    public long getBrandId() {
        return brandId;
    }
}
