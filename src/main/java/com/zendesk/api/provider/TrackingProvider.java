/*
 * Declares a single Observable fetch of AnalyticsIdentifyProperties.
 */
package com.zendesk.api.provider;

import com.zendesk.api.model.AnalyticsIdentifyProperties;

import rx.Observable;

public interface TrackingProvider {
    Observable<AnalyticsIdentifyProperties> getTrackingProperties();
}
