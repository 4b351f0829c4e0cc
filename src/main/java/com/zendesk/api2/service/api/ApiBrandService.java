/*
 * Fetches the brand list in one GET and passes include straight through as a query parameter,
 * which Retrofit omits when it is null.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.BrandsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiBrandService {

    @GET("/api/v2/brands.json")
    ZendeskTask<BrandsWrapper> getBrands(@Header("Authorization") String authentication, @Query("include") String include);
}
