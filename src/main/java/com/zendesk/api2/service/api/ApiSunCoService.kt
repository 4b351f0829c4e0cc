package com.zendesk.api2.service.api

import com.zendesk.api2.model.sunCo.SunCoJwt
import com.zendesk.api2.task.ZendeskTask
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * API needed for interacting with Sunco
 */
internal interface ApiSunCoService {

    /**
     * POST /it-jwt/zendesk-sunco
     */
    @POST("/it-jwt/zendesk-sunco")
    fun getSunCoJwt(@Header("Authorization") authenticationToken: String): ZendeskTask<SunCoJwt>
}
