/*
 * Models a ticket comment: body text in several forms, upload tokens, attachments, author,
 * timestamps, type, via and visibility. Visibility lives in the public String field isPublic,
 * which Gson maps to the key public. The boolean constructors and setters turn it into "true" or
 * "false", and isPublic() parses it back. equals and hashCode look only at id, body, uploads,
 * isPublic and attachments.
 */
package com.zendesk.api2.model.ticket;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.enums.CommentType;
import com.zendesk.api2.model.via.Via;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Comment implements Cloneable {
    private Long id;
    private String plainBody;
    private String htmlBody;
    private String body;
    private String channelBack;
    private List<String> uploads;
    private Date createdAt;
    private Long authorId;
    private List<Attachment> attachments;
    private CommentType type;
    private Via via;
    private String channelSourceId;

    /**
     * Internal flag, which can also be queried as {@link #isPublic}
     */
    @SerializedName("public")
    public String isPublic;

    public Comment() {
        // Default comment: empty body and channel back, a fresh empty uploads list and public
        // visibility.
        this("", "", new ArrayList<String>(0), true);
    }

    /**
     * @param body body of the comment
     * @param channelBack channel back of the comment
     * @param uploads uploads representing file attachments
     * @param isPublic flag to specify if the comment should be public
     */
    @SuppressWarnings("SameParameterValue")
    public Comment(final String body, final String channelBack, final List<String> uploads, final boolean isPublic) {
        this.body = body;
        this.channelBack = channelBack;
        this.uploads = uploads;
        this.isPublic = Boolean.toString(isPublic);
    }

    public Comment(final String body, final String channelBack, final boolean isPublic) {
        this(body, channelBack, new ArrayList<String>(0), isPublic);
    }

    /**
     * Starts from the default constructor, giving a public comment with empty body and uploads,
     * then sets the id.
     */
    public Comment(final Long id) {
        this();
        this.id = id;
    }

    /**
     * Stores the visibility string as given, unparsed; uploads and channelBack stay null here,
     * unlike in the other constructors.
     */
    public Comment(String isPublic, String body, List<Attachment> attachments) {
        this.isPublic = isPublic;
        this.body = body;
        this.attachments = attachments;
    }

    /**
     * Shallow copy via Object.clone: the uploads and attachments lists, the Date and the Via are
     * shared with the original, so mutating a list in the copy changes both. The catch cannot run
     * because the class implements Cloneable.
     */
    public Comment clone() {
        Comment comment;
        try {
            comment = (Comment) super.clone();
        } catch (CloneNotSupportedException e) {
            comment = null;
        }
        return comment;
    }

    public Long getId() {
        return id;
    }

    public String getBody() {
        return this.body;
    }

    public String getChannelBack() {
        return this.channelBack;
    }

    public List<String> getUploads() {
        return this.uploads;
    }

    public void setUploads(final List<String> uploads) {
        this.uploads = uploads;
    }
    
    public boolean isPublic() {
        // Boolean.valueOf yields true only for "true" in any letter case; null or any other
        // string, such as "yes", reads as false.
        return Boolean.valueOf(this.isPublic);
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = Boolean.toString(isPublic);
    }

    public void setBody(final String body) {
        this.body = body;
    }

    public void setChannelBack(final String channelBack) {
        this.channelBack = channelBack;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(final String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public String getPlainBody() {
        return plainBody;
    }

    public List<Attachment> getAttachments() {
        // Passes the stored list through CollectionUtils.ensureEmpty instead of returning the
        // field itself.
        return CollectionUtils.ensureEmpty(attachments);
    }

    public CommentType getType() {
        return type;
    }

    public Via getVia() {
        return via;
    }

    public String getChannelSourceId() {
        return channelSourceId;
    }

    public void setChannelSourceId(String channelSourceId) {
        this.channelSourceId = channelSourceId;
    }

    @SuppressWarnings("unused")
    public void setIsPublic(boolean newValue) {
        this.isPublic = String.valueOf(newValue);
    }

    @SuppressWarnings("unused")
    public void setId(final Long id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public void setPlainBody(final String plainBody) {
        this.plainBody = plainBody;
    }

    @SuppressWarnings("unused")
    public void setCreatedAt(final Date createdAt) {
        this.createdAt = createdAt;
    }

    @SuppressWarnings("unused")
    public void setAuthorId(final Long authorId) {
        this.authorId = authorId;
    }

    @SuppressWarnings("unused")
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Comment comment = (Comment) o;

        // htmlBody, plainBody, channelBack, createdAt, authorId, type, via and channelSourceId do
        // not affect equality, so comments differing only there compare equal.
        if (!Objects.equals(id, comment.id)) return false;
        if (!Objects.equals(body, comment.body)) return false;
        if (!Objects.equals(uploads, comment.uploads)) return false;
        if (!Objects.equals(isPublic, comment.isPublic)) return false;
        if (!Objects.equals(attachments, comment.attachments)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the factor 31, starting from body; a null
        // field contributes 0, so an all-null comment hashes to 0.
        int hash = body != null ? body.hashCode() : 0;
        hash = 31 * hash + (id != null ? id.hashCode() : 0);
        hash = 31 * hash + (uploads != null ? uploads.hashCode() : 0);
        hash = 31 * hash + (attachments != null ? attachments.hashCode() : 0);
        hash = 31 * hash + (isPublic != null ? isPublic.hashCode() : 0);
        return hash;
    }
}
