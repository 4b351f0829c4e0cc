/*
 * Declares the Retrofit upload and delete endpoints, each carrying the Authorization header.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.UploadResponseWrapper;
import com.zendesk.api2.task.ZendeskTask;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiAttachmentService {

    /**
     * Uploads a file; a token adds it to an earlier upload.
     */
    @POST("/api/v2/uploads.json")
    ZendeskTask<UploadResponseWrapper> uploadAttachment(@Header("Authorization") String authentication, @Body RequestBody file, @Query("filename") String fileName,
            @Query("token") String uploadToken);

    /**
     * The attachment id fills the path placeholder.
     */
    @DELETE("/api/v2/attachments/{id}.json")
    ZendeskTask<Void> deleteAttachment(@Header("Authorization") String authentication, @Path("id") Long attachmentId);
}
