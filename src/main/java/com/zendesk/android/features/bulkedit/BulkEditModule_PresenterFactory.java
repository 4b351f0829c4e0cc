/*
 * Dagger factory that builds a BulkEditPresenter by resolving a BulkEditView and a BulkEditModel
 * and passing both to BulkEditModule.presenter().
 */
package com.zendesk.android.features.bulkedit;

import com.zendesk.android.features.bulkedit.view.BulkEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BulkEditModule_PresenterFactory implements Factory<BulkEditPresenter> {
  private final BulkEditModule module;

  private final Provider<BulkEditView> viewProvider;

  private final Provider<BulkEditModel> modelProvider;

  public BulkEditModule_PresenterFactory(BulkEditModule module, Provider<BulkEditView> viewProvider,
      Provider<BulkEditModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BulkEditPresenter get() {
    // On every get() the view is resolved before the model. The model provider may be
    // BulkEditModule_ModelFactory, which pulls six more dependencies.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static BulkEditModule_PresenterFactory create(BulkEditModule module,
      Provider<BulkEditView> viewProvider, Provider<BulkEditModel> modelProvider) {
    return new BulkEditModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static BulkEditPresenter presenter(BulkEditModule instance, BulkEditView view,
      BulkEditModel model) {
    // checkNotNullFromProvides rejects a null presenter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
