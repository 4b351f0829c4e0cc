/*
 * Creates PhoneNumberNormalizer objects for Dagger, passing each one a SearchInputClassifier
 * obtained from the stored provider when get() is called.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneNumberNormalizer_Factory implements Factory<PhoneNumberNormalizer> {
  private final Provider<SearchInputClassifier> inputClassifierProvider;

  public PhoneNumberNormalizer_Factory(
      Provider<SearchInputClassifier> inputClassifierProvider) {
    this.inputClassifierProvider = inputClassifierProvider;
  }

  @Override
  public PhoneNumberNormalizer get() {
    // The classifier comes from the provider on each call. The classifier inside this normalizer
    // and the one UiStateFactory receives directly are the same object only if that provider
    // returns a shared instance.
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
