/*
 * Uploads and deletes attachments through an ApiAttachmentService created once from the adapter.
 * Each upload is wrapped in a task; when the task runs, it builds a request body from the file and
 * mime type. It then sends that body under the file's own name with the current authentication
 * token and unwraps the resulting Upload. The two upload overloads differ only in the upload token
 * they pass along: null, or the caller's.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.provider.AttachmentProvider;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.service.api.ApiAttachmentService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import java.io.File;

import javax.annotation.Nonnull;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DefaultAttachmentProvider extends BaseProvider implements AttachmentProvider {

    private final ApiAttachmentService attachmentService;

    public DefaultAttachmentProvider(ApiAdapter adapter) {
        attachmentService = adapter.create(ApiAttachmentService.class);
    }

    @Override
    public ZendeskTask<Upload> uploadAttachment(final File attachmentFile, final String mimeType) {
        return ZendeskTask.from(new Task<Upload>() {
            @Override
            public Upload call(@Nonnull CancellationSignal signal) throws Exception {
                // The body is built inside call, so the file must still exist when the task runs,
                // not just when the method is called.
                RequestBody body = RequestBody.create(MediaType.parse(mimeType), attachmentFile);
                return attachmentService
                        .uploadAttachment(getAuthenticationToken(), body, attachmentFile.getName(), null)
                        .execute(signal)
                        .getUpload();
            }
        });
    }

    @Override
    public ZendeskTask<Upload> uploadAttachment(final File attachmentFile, final String mimeType,
                                                final String uploadToken) {
        return ZendeskTask.from(new Task<Upload>() {
            @Override
            public Upload call(@Nonnull CancellationSignal signal) throws Exception {
                // Same steps as the overload above, with the caller's uploadToken passed in place
                // of null.
                RequestBody body = RequestBody.create(MediaType.parse(mimeType), attachmentFile);
                return attachmentService
                        .uploadAttachment(getAuthenticationToken(), body, attachmentFile.getName(), uploadToken)
                        .execute(signal)
                        .getUpload();
            }
        });
    }

    @Override
    public ZendeskTask<Void> deleteAttachment(Long id) {
        // Returns the service task as is, so the token is read when this method is called rather
        // than when the task runs.
        return attachmentService.deleteAttachment(getAuthenticationToken(), id);
    }
}
