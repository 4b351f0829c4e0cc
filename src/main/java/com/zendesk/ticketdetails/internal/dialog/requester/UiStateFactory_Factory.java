/*
 * Builds the requester UiStateFactory for Dagger from four providers: an AvatarDataFactory from
 * conversationsfactory, a SearchInputClassifier, a java.text.Collator and a PhoneNumberNormalizer.
 * get() resolves all four at call time, and newInstance passes them to the constructor in that
 * fixed order.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.text.Collator;

public final class UiStateFactory_Factory implements Factory<UiStateFactory> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<SearchInputClassifier> searchInputClassifierProvider;

  /**
   * The Collator is supplied from outside rather than built here, so its locale and strength are
   * set by whatever binding provides it.
   */
  private final Provider<Collator> collatorProvider;

  private final Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider;

  public UiStateFactory_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<SearchInputClassifier> searchInputClassifierProvider,
      Provider<Collator> collatorProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.searchInputClassifierProvider = searchInputClassifierProvider;
    this.collatorProvider = collatorProvider;
    this.phoneNumberNormalizerProvider = phoneNumberNormalizerProvider;
  }

  @Override
  public UiStateFactory get() {
    // Each provider is queried on every call, in field order. Whether separate UiStateFactory
    // instances share one Collator, classifier or normalizer is therefore decided by the bindings
    // behind these providers, not here.
    return newInstance(avatarDataFactoryProvider.get(), searchInputClassifierProvider.get(), collatorProvider.get(), phoneNumberNormalizerProvider.get());
  }

  public static UiStateFactory_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<SearchInputClassifier> searchInputClassifierProvider,
      Provider<Collator> collatorProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider) {
    return new UiStateFactory_Factory(avatarDataFactoryProvider, searchInputClassifierProvider, collatorProvider, phoneNumberNormalizerProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them. AvatarDataFactory here is
   * the conversationsfactory type, whereas the assignee package's UiStateFactory takes its own
   * AssigneeAvatarDataFactory.
   */
  public static UiStateFactory newInstance(AvatarDataFactory avatarDataFactory,
      SearchInputClassifier searchInputClassifier, Collator collator,
      PhoneNumberNormalizer phoneNumberNormalizer) {
    return new UiStateFactory(avatarDataFactory, searchInputClassifier, collator, phoneNumberNormalizer);
  }
}
