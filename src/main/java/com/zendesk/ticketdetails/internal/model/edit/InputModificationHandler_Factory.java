/*
 * Dagger factory for InputModificationHandler. It keeps a Provider for the handler's single
 * dependency rather than an instance. create() wraps such a provider, and newInstance() builds a
 * handler directly from an already resolved dependency without going through any provider.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.conversationsfactory.ComposerValueModificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies InputModificationHandler with the graph's ComposerValueModificationHandler.
 */
public final class InputModificationHandler_Factory implements Factory<InputModificationHandler> {
  private final Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider;

  public InputModificationHandler_Factory(Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider) {
    this.composerValueModificationHandlerProvider = composerValueModificationHandlerProvider;
  }

  @Override
  public InputModificationHandler get() {
    // The provider is asked on each get(), not at construction, so every handler gets whatever
    // instance the provider returns at that moment.
    return newInstance(composerValueModificationHandlerProvider.get());
  }

  public static InputModificationHandler_Factory create(Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider) {
    return new InputModificationHandler_Factory(composerValueModificationHandlerProvider);
  }

  public static InputModificationHandler newInstance(ComposerValueModificationHandler composerValueModificationHandler) {
    return new InputModificationHandler(composerValueModificationHandler);
  }
}
