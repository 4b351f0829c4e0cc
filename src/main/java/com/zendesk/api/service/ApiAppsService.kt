/*
 * Declares the HTTP GET for Apps requirements, returning the wrapped response as an Observable.
 */
package com.zendesk.api.service

import com.zendesk.api.model.apps.RequirementWrapper

import retrofit2.http.GET
import retrofit2.http.Header

import rx.Observable

/**
 * Service for the Zendesk Apps API.
 */
interface ApiAppsService {
    /**
     * The argument is sent unchanged as the Authorization header value.
     */
    @GET("/api/v2/apps/requirements.json")
    fun getRequirements(@Header("Authorization") authorization: String): Observable<RequirementWrapper>
}
