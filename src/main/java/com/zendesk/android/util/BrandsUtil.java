/*
 * Looks up brands by id in a list and derives a one-letter initial for displaying a brand.
 */
package com.zendesk.android.util;

import com.zendesk.api2.model.brand.Brand;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.Locale;

public class BrandsUtil {

    /**
     * Null or non-positive ids return null without touching brands. Otherwise brands must be
     * non-null, and the first brand with an equal id wins.
     */
    public static Brand getBrandById(Long brandId, List<Brand> brands) {
        if (brandId != null && brandId > 0L) {
            for (Brand b : brands) {
                if (b.getId().equals(brandId)) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first character upper-cased in the default locale, or "" when the name is empty.
     */
    public static String getBrandDisplayInitial(Brand brand) {
        String brandDisplayInitial = "";
        String brandName = brand.getName();
        if (StringUtils.hasLength(brandName)) {
            Locale defaultLocale = Locale.getDefault();
            brandDisplayInitial = brandName.substring(0, 1).toUpperCase(defaultLocale);
        }
        return brandDisplayInitial;
    }

    /**
     * Unlike getBrandById, this accepts a null list and does not reject non-positive ids.
     */
    public static Brand getBrandFromList(Long ticketBrandId, List<Brand> brands) {
        if (ticketBrandId == null) {
            return null;
        }
        if (brands != null) {
            for (Brand brand : brands) {
                if (brand.getId().equals(ticketBrandId)) {
                    return brand;
                }
            }
        }
        return null;
    }
}
