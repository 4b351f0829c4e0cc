/*
 * Builds EditRequesterSearchItemsFactory from four providers. get() resolves each provider in
 * constructor-argument order and passes the results to newInstance, which calls the constructor
 * directly. create wraps the supplied providers in a new factory, while newInstance skips
 * providers entirely for callers that already hold the four dependencies. The java.text.Collator
 * comes from a provider, so its locale and strength are set by whatever binding supplies it.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.text.Collator;

public final class EditRequesterSearchItemsFactory_Factory implements Factory<EditRequesterSearchItemsFactory> {
  private final Provider<UserSearchListAdapterItemsMapping> itemsMappingProvider;

  private final Provider<Collator> collatorProvider;

  private final Provider<SearchInputClassifier> classifierProvider;

  private final Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider;

  public EditRequesterSearchItemsFactory_Factory(Provider<UserSearchListAdapterItemsMapping> itemsMappingProvider,
      Provider<Collator> collatorProvider, Provider<SearchInputClassifier> classifierProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider) {
    this.itemsMappingProvider = itemsMappingProvider;
    this.collatorProvider = collatorProvider;
    this.classifierProvider = classifierProvider;
    this.phoneNumberNormalizerProvider = phoneNumberNormalizerProvider;
  }

  /**
   * Each call constructs a fresh EditRequesterSearchItemsFactory. Whether its dependencies are
   * shared between calls depends on what each provider returns.
   */
  @Override
  public EditRequesterSearchItemsFactory get() {
    return newInstance(itemsMappingProvider.get(), collatorProvider.get(), classifierProvider.get(), phoneNumberNormalizerProvider.get());
  }

  public static EditRequesterSearchItemsFactory_Factory create(
      Provider<UserSearchListAdapterItemsMapping> itemsMappingProvider,
      Provider<Collator> collatorProvider, Provider<SearchInputClassifier> classifierProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider) {
    return new EditRequesterSearchItemsFactory_Factory(itemsMappingProvider, collatorProvider, classifierProvider, phoneNumberNormalizerProvider);
  }

  /**
   * Arguments are passed to the constructor in its order: mapping, collator, classifier,
   * normalizer.
   */
  public static EditRequesterSearchItemsFactory newInstance(
      UserSearchListAdapterItemsMapping itemsMapping, Collator collator,
      SearchInputClassifier classifier, PhoneNumberNormalizer phoneNumberNormalizer) {
    return new EditRequesterSearchItemsFactory(itemsMapping, collator, classifier, phoneNumberNormalizer);
  }
}
