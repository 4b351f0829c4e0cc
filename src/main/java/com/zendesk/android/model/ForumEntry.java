/*
 * Holds one forum entry read from JSON, together with the posts (comments) that belong to it. The
 * JSON constructor copies each scalar attribute through the ZDModelObject helpers and splits the
 * tag string into a list. The entry's own attributes are not fetched here, since getAPIRequester
 * returns null and parseResponse does nothing. refreshComments registers a handler and starts a
 * ForumCommentsRequester for the entry id. The handler from getPostsRequestHandler parses the
 * reply into postsCount and posts, and only then notifies every registered handler.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.ForumCommentsRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumEntry extends ZDModelObject<ForumEntry> {

    private static final long serialVersionUID = 7964393524985391885L;

    private static final String KEY_POSITION = "position";
    private static final String KEY_IS_LOCKED = "is_locked";
    private static final String KEY_HITS = "hits";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IS_PINNED = "is_pinned";

    private static final String KEY_BODY = "body";
    private static final String KEY_UPDATED_AT = "updated_at";
    private static final String KEY_VOTES_COUNT = "votes_count";
    private static final String KEY_POSTS_COUNT = "posts_count";

    private static final String KEY_ID = "id";
    private static final String KEY_FORUM_ID = "forum_id";
    private static final String KEY_SUBMITTED_ID = "submitted_id";
    private static final String KEY_FLAG_TYPE_ID = "flag_type_id";
    private static final String KEY_IS_PUBLIC = "is_public";
    private static final String KEY_IS_HIGHLIGHTED = "is_highlighted";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_CURRENT_TAGS = "current_tags";

    private static final String KEY_POSTS = "posts";
    private static final String KEY_COUNT = "count";
    
    /* Entry Attributes */
    private Integer position;
    private Boolean locked;
    private Integer hits;
    private ZDDate createdAt;
    private String title;
    private Boolean pinned;

    private String body;
    private ZDDate updatedAt;
    private Integer votesCount;
    private Integer postsCount;

    private Long id;
    private Long forumId;
    private Long submitterId;
    private int flagTypeId;
    private Boolean isPublic;
    private Boolean highlighted;
    private Long organizationId;
    /**
     * Final and returned directly by getCurrentTags, so callers see, and can change, this same
     * list.
     */
    private final List<String> currentTags = new ArrayList<String>();
    
    /* Post objects for this entry */
    private final List<Post> posts = new ArrayList<Post>();
    
    /**
     * Sets only the id, which refreshComments needs to build its request; every other attribute
     * stays unset.
     */
    public ForumEntry(Long id) {
        this.id = id;
    }
    
    public ForumEntry(JSONObject json) {
        super();
        
        position = intFromJSON(json, KEY_POSITION);
        locked = boolFromJSON(json, KEY_IS_LOCKED);
        hits = intFromJSON(json, KEY_HITS);
        createdAt = dateFromJSON(json, KEY_CREATED_AT);
        title = cleanStringFromJSON(json, KEY_TITLE);
        pinned = boolFromJSON(json, KEY_IS_PINNED);
        
        body = cleanStringFromJSON(json, KEY_BODY);
        updatedAt = dateFromJSON(json, KEY_UPDATED_AT);
        votesCount = intFromJSON(json, KEY_VOTES_COUNT);
        postsCount = intFromJSON(json, KEY_POSTS_COUNT);
        
        id = longFromJSON(json, KEY_ID);
        forumId = longFromJSON(json, KEY_FORUM_ID);
        submitterId = longFromJSON(json, KEY_SUBMITTED_ID);
        flagTypeId = intFromJSON(json, KEY_FLAG_TYPE_ID);
        isPublic = boolFromJSON(json, KEY_IS_PUBLIC);
        highlighted = boolFromJSON(json, KEY_IS_HIGHLIGHTED);
        organizationId = longFromJSON(json, KEY_ORGANIZATION_ID);
        
        // Tags are replaced only when the key is present, and a present key with a null string
        // leaves the list empty. The string is split on single spaces, so "billing urgent" gives
        // ["billing", "urgent"], while two adjacent spaces produce an empty tag between them.
        if (json.has(KEY_CURRENT_TAGS)) {
            currentTags.clear();
            String s = cleanStringFromJSON(json, KEY_CURRENT_TAGS);
            if (s != null) {
                for (String tag : s.split(" ")) {
                    currentTags.add(tag);
                }
            }
        }
    }
    
    /**
     * No API requester for the entry itself.
     */
    @Override
    Request getAPIRequester() {
        return null;
    }

    /**
     * Nothing to parse for the entry itself.
     */
    @Override
    void parseResponse(String response) throws JSONException {
    }

    /**
     * Fetches the comments (posts) for this forum entry and notifies the handler
     * once they have been parsed.
     * 
     * @param handler
     */
    public synchronized void refreshComments(ZDHandler<ForumEntry> handler) {
        // The handler is added before the request starts, so it is already registered when
        // sendThisToAllHandlers runs after the reply.
        addHandler(handler);
        new ForumCommentsRequester(id).execute(getPostsRequestHandler());
    }
    
    /**
     * The anonymous handler is bound to this entry. A JSONException from parsing propagates out of
     * handleSuccessfulRequest, and in that case sendThisToAllHandlers is not reached.
     */
    private ZDModelHandler<ForumEntry> getPostsRequestHandler() {
        ZDModelHandler<ForumEntry> mh = new ZDModelHandler<ForumEntry>(this) {
            @Override
            public void handleSuccessfulRequest(Request req) throws JSONException {
                ForumEntry.this.parseComments(req.getResponseString());
                ForumEntry.this.sendThisToAllHandlers();
            }
        };
        return mh;
    }
    
    /**
     * Expects an object whose "count" becomes postsCount and whose "posts" array holds one JSON
     * object per Post; malformed text makes the JSONObject constructor throw.
     */
    private void parseComments(String response) throws JSONException {
        JSONObject json = new JSONObject(response);

        postsCount = intFromJSON(json, KEY_COUNT);
        // Old posts are dropped before the array is read, so a reply without a "posts" array
        // leaves the list empty rather than stale.
        posts.clear();

        // setup posts
        JSONArray postsArray = json.optJSONArray(KEY_POSTS);
        if (postsArray != null) {
            for (int i = 0; i < postsArray.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // leaves posts only partly filled.
                posts.add(new Post(postsArray.getJSONObject(i)));
            }
        }
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Integer getHits() {
        return hits;
    }

    public void setHits(Integer hits) {
        this.hits = hits;
    }

    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public ZDDate getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(ZDDate updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getVotesCount() {
        return votesCount;
    }

    public void setVotesCount(Integer votesCount) {
        this.votesCount = votesCount;
    }
    
    public Integer getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(Integer postsCount) {
        this.postsCount = postsCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public Long getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(Long submitterId) {
        this.submitterId = submitterId;
    }

    public int getFlagTypeId() {
        return flagTypeId;
    }

    public void setFlagTypeId(int flagTypeId) {
        this.flagTypeId = flagTypeId;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public List<String> getCurrentTags() {
        return currentTags;
    }

    public List<Post> getPosts() {
        return posts;
    }
}
