/*
 * Builds ImagePreviewViewModel objects from a Router and an ImagePreviewViewModelInput. Both
 * providers are stored when create or the constructor runs. get resolves the router first and then
 * the input, and newInstance constructs the view model from them.
 */
package com.zendesk.ticketdetails.internal.imagepreview;

import com.zendesk.android.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ImagePreviewViewModelInput> viewModelInputProvider;

  public ImagePreviewViewModel_Factory(Provider<Router> routerProvider,
      Provider<ImagePreviewViewModelInput> viewModelInputProvider) {
    this.routerProvider = routerProvider;
    this.viewModelInputProvider = viewModelInputProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    // A new view model is constructed on every call; this factory caches no instance.
    return newInstance(routerProvider.get(), viewModelInputProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ImagePreviewViewModelInput> viewModelInputProvider) {
    return new ImagePreviewViewModel_Factory(routerProvider, viewModelInputProvider);
  }

  public static ImagePreviewViewModel newInstance(Router router,
      ImagePreviewViewModelInput viewModelInput) {
    return new ImagePreviewViewModel(router, viewModelInput);
  }
}
