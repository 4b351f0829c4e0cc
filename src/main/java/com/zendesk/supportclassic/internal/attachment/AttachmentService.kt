/*
 * Declares the authenticated Retrofit endpoints for attachments: fetch by string id, delete by
 * numeric id, and upload a raw body with filename and optional ticket id as query parameters.
 * Fetch and upload responses are JSON envelopes decoded into the wrapper classes.
 */
package com.zendesk.supportclassic.internal.attachment

import com.zendesk.base.network.RequiresAuthentication
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AttachmentService {
    @RequiresAuthentication
    @GET("/api/v2/attachments/{id}")
    suspend fun getAttachment(
        @Path("id") attachmentId: String,
    ): Response<AttachmentWrapper>

    @RequiresAuthentication
    @DELETE("/api/v2/attachments/{id}.json")
    suspend fun deleteAttachment(
        @Path("id") attachmentId: Long,
    ): Response<Unit>

    @RequiresAuthentication
    @POST("/api/v2/uploads.json")
    suspend fun uploadAttachment(
        @Body attachment: RequestBody,
        @Query("token") token: String?,
        @Query("filename") filename: String,
        @Query("ticket_id") ticketId: Long?,
    ): Response<UploadAttachmentWrapper>
}
