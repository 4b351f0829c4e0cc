/*
 * Produces PhoneNumberNormalizer from a provided SearchInputClassifier. get() resolves the
 * classifier and newInstance constructs the normalizer with it. The result is used by both
 * SearchUsersRepository and EditRequesterSearchItemsFactory in this package.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneNumberNormalizer_Factory implements Factory<PhoneNumberNormalizer> {
  private final Provider<SearchInputClassifier> inputClassifierProvider;

  public PhoneNumberNormalizer_Factory(Provider<SearchInputClassifier> inputClassifierProvider) {
    this.inputClassifierProvider = inputClassifierProvider;
  }

  /**
   * Calls the classifier provider on every get().
   */
  @Override
  public PhoneNumberNormalizer get() {
    return newInstance(inputClassifierProvider.get());
  }

  public static PhoneNumberNormalizer_Factory create(
      Provider<SearchInputClassifier> inputClassifierProvider) {
    return new PhoneNumberNormalizer_Factory(inputClassifierProvider);
  }

  public static PhoneNumberNormalizer newInstance(SearchInputClassifier inputClassifier) {
    return new PhoneNumberNormalizer(inputClassifier);
  }
}
