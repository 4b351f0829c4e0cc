/*
 * Keeps the account's brands in memory and answers three reads from the same list: all brands,
 * only those whose isActive is true, and a brand's name looked up by its id.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.api2.model.brand.Brand;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandsCache {
    private final List<Brand> brands = new ArrayList<>();

    public void setBrands(List<Brand> brands) {
        // The list is cleared only inside the check, so an argument that
        // CollectionUtils.isNotEmpty rejects leaves the brands from the last accepted call in
        // place.
        if (CollectionUtils.isNotEmpty(brands)) {
            this.brands.clear();
            this.brands.addAll(brands);
        }
    }

    public List<Brand> getBrands() {
        return CollectionUtils.copyOf(brands);
    }

    public List<Brand> getActiveBrands() {
        // Applies Brand::isActive to the stored list, so the result keeps the cache's order.
        return CollectionUtils.filter(brands, Brand::isActive);
    }

    /**
     * Returns a brand name with a specified id
     *
     * @param id brand id to look for
     * @return brand name
     */
    public String getBrandNameById(final Long id) {
        // Scans in stored order. The first brand whose id equals the argument wins, and null comes
        // back when no brand matches.
        for (Brand brand : brands) {
            if (brand.getId().equals(id)) {
                return brand.getName();
            }
        }
        return null;
    }
}
