/*
 * Dagger members injector that writes a BrandsCache taken from its provider into
 * BrandStringDelegate's brandsCache field.
 */
package com.zendesk.android.api.editor.strings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandStringDelegate_MembersInjector implements MembersInjector<BrandStringDelegate> {
  private final Provider<BrandsCache> brandsCacheProvider;

  public BrandStringDelegate_MembersInjector(Provider<BrandsCache> brandsCacheProvider) {
    this.brandsCacheProvider = brandsCacheProvider;
  }

  public static MembersInjector<BrandStringDelegate> create(
      Provider<BrandsCache> brandsCacheProvider) {
    return new BrandStringDelegate_MembersInjector(brandsCacheProvider);
  }

  @Override
  public void injectMembers(BrandStringDelegate instance) {
    // Asks the provider for a cache on every injection instead of holding one itself.
    injectBrandsCache(instance, brandsCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.strings.BrandStringDelegate.brandsCache")
  public static void injectBrandsCache(BrandStringDelegate instance, BrandsCache brandsCache) {
    // Assigns the field directly, which compiles because brandsCache is package-private and this
    // class shares its package.
    instance.brandsCache = brandsCache;
  }
}
