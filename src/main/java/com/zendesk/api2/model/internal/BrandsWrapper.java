/*
 * Response holder for the brands list, which is null when the member is absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.brand.Brand;

import java.util.List;

/**
 * The account's brands.
 */
public class BrandsWrapper {

    private List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }
}
