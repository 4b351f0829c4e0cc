package com.zendesk.api2.adapter;

/**
 * Creates the Retrofit services of the REST API v2 for one account host.
 */
public interface ApiAdapter {
    <T> T create(Class<T> service);
}
