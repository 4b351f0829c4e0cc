/*
 * Builds UserPropertyDisplayValueResolver objects for a Dagger graph from five dependencies: three
 * custom-field helpers, a regular-field date formatter and a resources provider. The constructor
 * and create only store the providers. get resolves one value from each provider and hands them to
 * newInstance, which calls the resolver's constructor. Nothing is cached here, so the providers'
 * scoping decides whether dependencies are shared between resolvers.
 */
package com.zendesk.android.user.property;

import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.user.property.custom.CustomUserDropdownDisplayValueResolver;
import com.zendesk.android.user.property.custom.CustomUserFieldDateFormatter;
import com.zendesk.android.user.property.custom.CustomUserFieldNumberFormatter;
import com.zendesk.android.user.property.regular.RegularUserFieldDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so no dependency is created until get runs.
 */
public final class UserPropertyDisplayValueResolver_Factory implements Factory<UserPropertyDisplayValueResolver> {
  private final Provider<CustomUserFieldDateFormatter> customUserFieldDateFormatterProvider;

  private final Provider<RegularUserFieldDateFormatter> regularUserFieldDateFormatterProvider;

  private final Provider<CustomUserFieldNumberFormatter> customUserFieldNumberFormatterProvider;

  private final Provider<CustomUserDropdownDisplayValueResolver> customUserDropdownDisplayValueResolverProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public UserPropertyDisplayValueResolver_Factory(
      Provider<CustomUserFieldDateFormatter> customUserFieldDateFormatterProvider,
      Provider<RegularUserFieldDateFormatter> regularUserFieldDateFormatterProvider,
      Provider<CustomUserFieldNumberFormatter> customUserFieldNumberFormatterProvider,
      Provider<CustomUserDropdownDisplayValueResolver> customUserDropdownDisplayValueResolverProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.customUserFieldDateFormatterProvider = customUserFieldDateFormatterProvider;
    this.regularUserFieldDateFormatterProvider = regularUserFieldDateFormatterProvider;
    this.customUserFieldNumberFormatterProvider = customUserFieldNumberFormatterProvider;
    this.customUserDropdownDisplayValueResolverProvider = customUserDropdownDisplayValueResolverProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UserPropertyDisplayValueResolver get() {
    // Asks every provider for a value on each call, in constructor-parameter order, and always
    // returns a newly constructed resolver. The two date formatters have distinct types, so each
    // must come from its own matching provider.
    return newInstance(customUserFieldDateFormatterProvider.get(), regularUserFieldDateFormatterProvider.get(), customUserFieldNumberFormatterProvider.get(), customUserDropdownDisplayValueResolverProvider.get(), resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the same five providers and resolves none of
   * them.
   */
  public static UserPropertyDisplayValueResolver_Factory create(
      Provider<CustomUserFieldDateFormatter> customUserFieldDateFormatterProvider,
      Provider<RegularUserFieldDateFormatter> regularUserFieldDateFormatterProvider,
      Provider<CustomUserFieldNumberFormatter> customUserFieldNumberFormatterProvider,
      Provider<CustomUserDropdownDisplayValueResolver> customUserDropdownDisplayValueResolverProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new UserPropertyDisplayValueResolver_Factory(customUserFieldDateFormatterProvider, regularUserFieldDateFormatterProvider, customUserFieldNumberFormatterProvider, customUserDropdownDisplayValueResolverProvider, resourcesProvider);
  }

  /**
   * Construction path for callers that already hold all five dependencies. get also delegates
   * here, so both paths build the resolver with the same argument order as its constructor.
   */
  public static UserPropertyDisplayValueResolver newInstance(
      CustomUserFieldDateFormatter customUserFieldDateFormatter,
      RegularUserFieldDateFormatter regularUserFieldDateFormatter,
      CustomUserFieldNumberFormatter customUserFieldNumberFormatter,
      CustomUserDropdownDisplayValueResolver customUserDropdownDisplayValueResolver,
      ResourcesProvider resourcesProvider) {
    return new UserPropertyDisplayValueResolver(customUserFieldDateFormatter, regularUserFieldDateFormatter, customUserFieldNumberFormatter, customUserDropdownDisplayValueResolver, resourcesProvider);
  }
}
