/*
 * Declares a Retrofit endpoint that fetches app requirements as an RxJava Observable, with the
 * given string sent as the Authorization header.
 */
package com.zendesk.android.clientextension.api.service

import com.zendesk.android.clientextension.api.model.apps.RequirementWrapper

import retrofit2.http.GET
import retrofit2.http.Header

import rx.Observable

internal interface ApiAppsService {

    @GET("/api/v2/apps/requirements.json")
    fun getRequirements(
        @Header("Authorization") authorization: String
    ): Observable<RequirementWrapper>
}
