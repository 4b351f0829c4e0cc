/*
 * Declares one authorized GET of /api/v2/tracking/properties.json, read into
 * AnalyticsIdentifyProperties.
 */
package com.zendesk.api.service.api;

import com.zendesk.api.model.AnalyticsIdentifyProperties;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface ApiTrackingService {
    @GET("/api/v2/tracking/properties.json")
    Observable<AnalyticsIdentifyProperties> getTrackingProperties(@Header("Authorization") String authorization);
}
