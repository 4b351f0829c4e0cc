/*
 * Fetches tracking properties through ApiTrackingService, sending the BaseProvider authentication
 * token as the Authorization header.
 */
package com.zendesk.api.provider.impl;

import com.zendesk.api.model.AnalyticsIdentifyProperties;
import com.zendesk.api.provider.TrackingProvider;
import com.zendesk.api.service.api.ApiTrackingService;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.BaseProvider;

import rx.Observable;

public class DefaultTrackingProvider extends BaseProvider implements TrackingProvider {
    private final ApiTrackingService service;

    public DefaultTrackingProvider(ApiAdapter apiAdapter) {
        // The public constructor builds the service from the adapter and hands it to the private
        // one, which only stores it.
        this(apiAdapter.create(ApiTrackingService.class));
    }

    private DefaultTrackingProvider(ApiTrackingService service) {
        this.service = service;
    }

    @Override
    public Observable<AnalyticsIdentifyProperties> getTrackingProperties() {
        return service.getTrackingProperties(getAuthenticationToken());
    }
}
