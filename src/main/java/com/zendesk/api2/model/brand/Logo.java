/*
 * Image metadata for a brand logo: where it lives, its MIME type, its size and its file name.
 * Thumbnails are themselves Logo objects, so the structure can nest.
 */
package com.zendesk.api2.model.brand;

import java.util.List;

public class Logo {

    private Long id;
    private String url;
    private String contentUrl;
    private String mappedContentUrl;
    private String contentType;
    private Long size;
    /**
     * Each thumbnail is a full Logo, with its own URLs, size and possibly thumbnails of its own.
     */
    private List<Logo> thumbnails;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getMappedContentUrl() {
        return mappedContentUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getSize() {
        return size;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this logo's thumbnails.
     */
    public List<Logo> getThumbnails() {
        return thumbnails;
    }

    public String getFileName() {
        return fileName;
    }
}
