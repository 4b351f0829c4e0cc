/*
 * Builds the object graph for the filter screen. A builder collects a FilterFeatureModule and a
 * UserComponentEntryPoint, both required, and produces a component whose only job is to set the
 * presenter on a FilterActivity. Each of the five bindings is a DoubleCheck wrapper around a
 * SwitchingProvider, so each object is created at most once per component instance and then
 * reused. Getting the presenter pulls the data holder, view, router and repository through the
 * other four wrappers, and the repository takes a user cache from the entry point when it is first
 * built.
 */
package com.zendesk.android.features.search.filter;

import com.zendesk.android.dagger.UserComponentEntryPoint;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerFilterFeatureComponent {
  private DaggerFilterFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FilterFeatureModule filterFeatureModule;

    private UserComponentEntryPoint userComponentEntryPoint;

    private Builder() {
    }

    public Builder filterFeatureModule(FilterFeatureModule filterFeatureModule) {
      // checkNotNull rejects null when the value is set, so a null argument fails here with
      // NullPointerException rather than later in build.
      this.filterFeatureModule = Preconditions.checkNotNull(filterFeatureModule);
      return this;
    }

    public Builder userComponentEntryPoint(UserComponentEntryPoint userComponentEntryPoint) {
      this.userComponentEntryPoint = Preconditions.checkNotNull(userComponentEntryPoint);
      return this;
    }

    public FilterFeatureComponent build() {
      // Both setters must have been called before build; a missing one throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(filterFeatureModule, FilterFeatureModule.class);
      Preconditions.checkBuilderRequirement(userComponentEntryPoint, UserComponentEntryPoint.class);
      return new FilterFeatureComponentImpl(filterFeatureModule, userComponentEntryPoint);
    }
  }

  private static final class FilterFeatureComponentImpl implements FilterFeatureComponent {
    /**
     * A self reference handed to each SwitchingProvider, so the switch can reach the module, the
     * entry point and the sibling providers.
     */
    private final FilterFeatureComponentImpl filterFeatureComponentImpl = this;

    /**
     * These provider fields are not final because initialize assigns them after construction;
     * SwitchingProvider reads them directly on get.
     */
    Provider<FilterDataHolder> provideFilterDataHolderProvider;

    Provider<FilterContract.View> provideViewProvider;

    Provider<FilterContract.Router> provideFilterRouterProvider;

    Provider<FilterContract.Repository> provideFilterRepositoryProvider;

    Provider<FilterContract.Presenter> providePresenterProvider;

    private final FilterFeatureModule filterFeatureModule;

    private final UserComponentEntryPoint userComponentEntryPoint;

    FilterFeatureComponentImpl(FilterFeatureModule filterFeatureModuleParam,
        UserComponentEntryPoint userComponentEntryPointParam) {
      this.filterFeatureModule = filterFeatureModuleParam;
      this.userComponentEntryPoint = userComponentEntryPointParam;
      // The module and entry point fields must be set before initialize, because the providers
      // capture this instance and read those fields when get runs.
      initialize(filterFeatureModuleParam, userComponentEntryPointParam);
    }

    private void initialize(final FilterFeatureModule filterFeatureModuleParam,
        final UserComponentEntryPoint userComponentEntryPointParam) {
      // DoubleCheck keeps the first get result, so the data holder handed to the presenter is the
      // same one any later get returns for this component. Wiring order does not matter here,
      // since nothing is built until the first get.
      this.provideFilterDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<FilterDataHolder>(filterFeatureComponentImpl, 1));
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<FilterContract.View>(filterFeatureComponentImpl, 2));
      this.provideFilterRouterProvider = DoubleCheck.provider(new SwitchingProvider<FilterContract.Router>(filterFeatureComponentImpl, 3));
      this.provideFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterContract.Repository>(filterFeatureComponentImpl, 4));
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<FilterContract.Presenter>(filterFeatureComponentImpl, 0));
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    /**
     * Each call reads the cached presenter, so two activities injected through one component
     * receive the same presenter instance.
     */
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      FilterActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final FilterFeatureComponentImpl filterFeatureComponentImpl;

      private final int id;

      SwitchingProvider(FilterFeatureComponentImpl filterFeatureComponentImpl, int id) {
        this.filterFeatureComponentImpl = filterFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding: 0 is the presenter, 1 the data holder, 2 the view, 3 the
        // router and 4 the repository. Any other value throws AssertionError carrying the id.
        switch (id) {
          case 0: {
           // Building the presenter forces the four dependency providers in this argument order;
           // each one builds its object on its first call and returns the cached object after
           // that.
           return (T) FilterFeatureModule_ProvidePresenterFactory.providePresenter(filterFeatureComponentImpl.filterFeatureModule, filterFeatureComponentImpl.provideFilterDataHolderProvider.get(), filterFeatureComponentImpl.provideViewProvider.get(), filterFeatureComponentImpl.provideFilterRouterProvider.get(), filterFeatureComponentImpl.provideFilterRepositoryProvider.get());
          }
          case 1: {
           return (T) FilterFeatureModule_ProvideFilterDataHolderFactory.provideFilterDataHolder(filterFeatureComponentImpl.filterFeatureModule);
          }
          case 2: {
           return (T) FilterFeatureModule_ProvideViewFactory.provideView(filterFeatureComponentImpl.filterFeatureModule);
          }
          case 3: {
           return (T) FilterFeatureModule_ProvideFilterRouterFactory.provideFilterRouter(filterFeatureComponentImpl.filterFeatureModule);
          }
          case 4: {
           // The user cache is read from the entry point only when the repository is first built;
           // a null cache throws NullPointerException through checkNotNullFromComponent.
           return (T) FilterFeatureModule_ProvideFilterRepositoryFactory.provideFilterRepository(filterFeatureComponentImpl.filterFeatureModule, Preconditions.checkNotNullFromComponent(filterFeatureComponentImpl.userComponentEntryPoint.userCache()));
          }
          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }
}
