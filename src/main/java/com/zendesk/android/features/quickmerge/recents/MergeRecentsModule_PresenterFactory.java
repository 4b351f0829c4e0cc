/*
 * Builds a MergeRecentsPresenter by handing the module a view and a model, each taken from its own
 * provider. The model provider is typically a MergeRecentsModule_ModelFactory, so one presenter
 * request can also create a model.
 */
package com.zendesk.android.features.quickmerge.recents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MergeRecentsModule_PresenterFactory implements Factory<MergeRecentsPresenter> {
  private final MergeRecentsModule module;

  private final Provider<MergeRecentsView> viewProvider;

  private final Provider<MergeRecentsModel> modelProvider;

  public MergeRecentsModule_PresenterFactory(MergeRecentsModule module,
      Provider<MergeRecentsView> viewProvider, Provider<MergeRecentsModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MergeRecentsPresenter get() {
    // The view is fetched before the model, and both are fetched again on every get.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static MergeRecentsModule_PresenterFactory create(MergeRecentsModule module,
      Provider<MergeRecentsView> viewProvider, Provider<MergeRecentsModel> modelProvider) {
    return new MergeRecentsModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static MergeRecentsPresenter presenter(MergeRecentsModule instance, MergeRecentsView view,
      MergeRecentsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
