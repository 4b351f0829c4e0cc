/*
 * Tracks one attachment through upload. It starts either from a locally picked file or from an
 * existing server Upload, and its UploadState is driven by the uploader. Each property getter
 * prefers the local file and falls back to the first attachment of the Upload. When neither is
 * available, a getter returns an empty string or 0. Equality and the hash code combine the file
 * and the Upload.
 */
package com.zendesk.android.attachments;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.belvedere.BelvedereResult;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.FileUtils;
import com.zendesk.util.StringUtils;

import java.io.File;

/**
 * Wrapper around {@link File}, that provides an ability to track the upload progress of an
 * attachment.
 */
public class UploadableAttachment implements AttachmentProperties {

    private File file;
    /**
     * Stays null after the BelvedereResult constructor until setUploadState or markAsUploaded is
     * called, so isUploaded is false for a freshly picked file.
     */
    private UploadState uploadState;
    private Upload upload;
    private BelvedereResult belvedereResult;

    public UploadableAttachment(BelvedereResult belvedereResult) {
        this.belvedereResult = belvedereResult;
        this.file = belvedereResult.getFile();
    }

    /**
     * For attachments already on the server, file stays null, so the getters read from the Upload
     * and getUri returns null.
     */
    public UploadableAttachment(Upload upload, UploadState uploadState) {
        this.upload = upload;
        this.uploadState = uploadState;
    }

    public String getFileName() {
        if (file != null) {
            return file.getName();
        }

        if (upload != null && CollectionUtils.isNotEmpty(upload.getAttachments())) {
            return this.upload.getAttachments().get(0).getFileName();
        }

        return "";
    }

    public long getSize() {
        if (this.file != null) {
            // The length is read from disk on each call; File.length returns 0 for a file that
            // does not exist.
            return file.length();
        }

        if (upload != null && CollectionUtils.isNotEmpty(upload.getAttachments())) {
            return this.upload.getAttachments().get(0).getSize();
        }

        return 0;
    }

    public String getContentType() {
        if (this.file != null) {
            // The type is guessed from the file extension through MimeTypeMap; an unknown
            // extension gives an empty string rather than null.
            return getMimeTypeForExtension(file);
        }

        if (upload != null && CollectionUtils.isNotEmpty(upload.getAttachments())) {
            return this.upload.getAttachments().get(0).getContentType();
        }

        return "";
    }

    public String getContentLocation() {
        if (this.file != null) {
            return file.toURI().toString();
        }

        if (upload != null && CollectionUtils.isNotEmpty(upload.getAttachments())) {
            return this.upload.getAttachments().get(0).getContentUrl();
        }

        return "";
    }

    public File getFile() {
        return file;
    }

    boolean isUploaded() {
        return uploadState == UploadState.UPLOADED;
    }

    /**
     * Called after a successful upload; the getters still prefer the local file, while getUpload
     * now exposes the token and the server attachment id that a delete needs.
     */
    void markAsUploaded(Upload upload) {
        this.upload = upload;
        this.uploadState = UploadState.UPLOADED;
    }

    private String getMimeTypeForExtension(File file) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                FileUtils.getFileExtension(file.getName()));

        if (!StringUtils.hasLength(mimeType)) {
            return "";
        }

        return mimeType;
    }

    void setUploadState(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public Upload getUpload() {
        return upload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UploadableAttachment that = (UploadableAttachment) o;

        // Instances are equal only when both file and upload match, with null matching null; two
        // wrappers of the same file, one holding an Upload and one without, are not equal.
        if (file != null ? !file.equals(that.file) : that.file != null) return false;
        return upload != null ? upload.equals(that.upload) : that.upload == null;
    }

    @Override
    public int hashCode() {
        int result = file != null ? file.hashCode() : 0;
        result = 31 * result + (upload != null ? upload.hashCode() : 0);
        return result;
    }

    public enum UploadState {
        UPLOADING,      // The attachment is uploading
        UPLOAD_FAILED,  // The attachment upload has failed
        UPLOADED,       // The attachment is uploaded successfully
        DELETING,       // The attachment is being deleted from the server
    }

    public Uri getUri() {
        if (belvedereResult == null) {
            return null;
        }
        return belvedereResult.getUri();
    }
}
