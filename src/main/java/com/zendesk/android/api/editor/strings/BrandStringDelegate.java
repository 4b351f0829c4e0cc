/*
 * Shows a brand field's value as the brand name, looking the stored id up in the injected
 * BrandsCache.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.util.CollectionUtils;

import javax.inject.Inject;

public class BrandStringDelegate extends BaseTicketFieldStringDelegate {

  @Inject
  BrandsCache brandsCache;

  public BrandStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
    // Injection runs in the constructor, so brandsCache is set before any getDisplayValue call.
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    // The none string is returned when the cache is empty, the value is not a Long, or no brand id
    // matches; the match is a linear scan over the cached brands.
    if (CollectionUtils.isNotEmpty(brandsCache.getBrands())) {
      Object idObject = ticketFieldEditor.getCurrentValue();
      if (idObject instanceof Long) {
        Long id = (Long) idObject;
        for (Brand brand : brandsCache.getBrands()) {
          if (brand.getId().equals(id)) {
            return brand.getName();
          }
        }
      }
    }


    return getResourcesProvider().getString(R.string.none);
  }
}
