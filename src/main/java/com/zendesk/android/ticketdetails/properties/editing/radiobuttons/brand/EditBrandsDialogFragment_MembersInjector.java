/*
 * Fills the brandsCache field of the brand dialog. The constructor and create only store the
 * provider. injectMembers asks the provider for a BrandsCache on every call and passes it to
 * injectBrandsCache, which assigns the package-visible field directly.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBrandsDialogFragment_MembersInjector implements MembersInjector<EditBrandsDialogFragment> {
  private final Provider<BrandsCache> brandsCacheProvider;

  public EditBrandsDialogFragment_MembersInjector(Provider<BrandsCache> brandsCacheProvider) {
    this.brandsCacheProvider = brandsCacheProvider;
  }

  public static MembersInjector<EditBrandsDialogFragment> create(
      Provider<BrandsCache> brandsCacheProvider) {
    return new EditBrandsDialogFragment_MembersInjector(brandsCacheProvider);
  }

  @Override
  public void injectMembers(EditBrandsDialogFragment instance) {
    injectBrandsCache(instance, brandsCacheProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand.EditBrandsDialogFragment.brandsCache")
  public static void injectBrandsCache(EditBrandsDialogFragment instance,
      BrandsCache brandsCache) {
    instance.brandsCache = brandsCache;
  }
}
