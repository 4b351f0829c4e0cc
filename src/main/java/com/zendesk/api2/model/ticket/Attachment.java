/*
 * Read-only view of an attachment: id, file name, content URL, content type, size and nested
 * thumbnail attachments, with identity resting on the id alone.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.util.CollectionUtils;

import java.util.List;

public class Attachment {
    private Long id;
    private String fileName;
    private String contentUrl;
    private String contentType;
    private Long size;
    private List<Attachment> thumbnails;

    public Long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getSize() {
        return size;
    }

    /**
     * Returns the thumbnails through CollectionUtils.unmodifiableList rather than the raw field.
     */
    public List<Attachment> getThumbnails() {
        return CollectionUtils.unmodifiableList(thumbnails);
    }

    /**
     * Package-private, so only code in this package can assign the id that equals and hashCode
     * depend on.
     */
    void setId(long newId) {
        this.id = newId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attachment that = (Attachment) o;

        // Two attachments match when their ids match; two with null ids are equal whatever their
        // file names or URLs.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
