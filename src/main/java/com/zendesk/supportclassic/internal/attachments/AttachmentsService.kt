/*
 * Declares the authenticated attachment endpoints that Retrofit turns into suspend HTTP calls:
 * fetch by id, delete by id, and upload of a raw body to the uploads path.
 */
package com.zendesk.supportclassic.internal.attachments

import com.zendesk.base.network.RequiresAuthentication
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AttachmentsService {
    @RequiresAuthentication
    @GET("/api/v2/attachments/{id}")
    suspend fun getAttachment(@Path("id") attachmentId: String): Response<AttachmentWrapper>

    @RequiresAuthentication
    @DELETE("/api/v2/attachments/{id}.json")
    suspend fun deleteAttachment(
        @Path("id") attachmentId: Long): Response<Unit>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null token, filename or
     * ticket id is simply not sent.
     */
    @RequiresAuthentication
    @POST("/api/v2/uploads.json")
    suspend fun uploadAttachment(
        @Body attachment: RequestBody,
        @Query("token") token: String?,
        @Query("filename") filename: String?,
        @Query("ticket_id") ticketId: Long?
    ): Response<UploadAttachmentWrapper>

}
