/*
 * Builds the users-list feature's object graph. A Builder collects a UsersListFeatureModule and a
 * UserComponentEntryPoint, then build() creates a component that injects UsersListActivity and
 * exposes the presenter and an ApiAdapter. Each binding is a SwitchingProvider keyed by an integer
 * id and wrapped in DoubleCheck, so each binding is created once per component and then reused.
 * The first request for the presenter pulls in the lifecycle owner, view, data holder and router,
 * all produced by the same module instance.
 */
package com.zendesk.android.features.users;

import androidx.lifecycle.LifecycleOwner;

import com.zendesk.android.dagger.UserComponentEntryPoint;
import com.zendesk.api2.adapter.ApiAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUsersListFeatureComponent {
  /**
   * Private constructor: components are obtained only through builder().
   */
  private DaggerUsersListFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UsersListFeatureModule usersListFeatureModule;

    private UserComponentEntryPoint userComponentEntryPoint;

    private Builder() {
    }

    public Builder usersListFeatureModule(UsersListFeatureModule usersListFeatureModule) {
      // Passing null fails immediately; a setter that is never called is caught later by build().
      this.usersListFeatureModule = Preconditions.checkNotNull(usersListFeatureModule);
      return this;
    }

    public Builder userComponentEntryPoint(UserComponentEntryPoint userComponentEntryPoint) {
      this.userComponentEntryPoint = Preconditions.checkNotNull(userComponentEntryPoint);
      return this;
    }

    public UsersListFeatureComponent build() {
      // Throws if either dependency was never set, so both setters must be called before build().
      Preconditions.checkBuilderRequirement(usersListFeatureModule, UsersListFeatureModule.class);
      Preconditions.checkBuilderRequirement(userComponentEntryPoint, UserComponentEntryPoint.class);
      return new UsersListFeatureComponentImpl(usersListFeatureModule, userComponentEntryPoint);
    }
  }

  private static final class UsersListFeatureComponentImpl implements UsersListFeatureComponent {
    private final UsersListFeatureModule usersListFeatureModule;

    private final UserComponentEntryPoint userComponentEntryPoint;

    /**
     * Self-reference given to every SwitchingProvider, so its get() can reach the module and the
     * other provider fields.
     */
    private final UsersListFeatureComponentImpl usersListFeatureComponentImpl = this;

    Provider<LifecycleOwner> provideLifecycleOwnerProvider;

    Provider<UsersListContract.View> provideViewProvider;

    Provider<UsersDataHolder> provideDataHolderProvider;

    Provider<UsersListContract.Router> provideRouterProvider;

    Provider<UsersListContract.Presenter> providePresenterProvider;

    UsersListFeatureComponentImpl(UsersListFeatureModule usersListFeatureModuleParam,
        UserComponentEntryPoint userComponentEntryPointParam) {
      this.usersListFeatureModule = usersListFeatureModuleParam;
      this.userComponentEntryPoint = userComponentEntryPointParam;

      initialize(usersListFeatureModuleParam, userComponentEntryPointParam);

    }

    /**
     * Assigns every provider field before any get() can run. The presenter's provider (id 0) is
     * created last, but this order is not load-bearing, because SwitchingProvider reads the other
     * provider fields only when get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UsersListFeatureModule usersListFeatureModuleParam,
        final UserComponentEntryPoint userComponentEntryPointParam) {

      this.provideLifecycleOwnerProvider = DoubleCheck.provider(new SwitchingProvider<LifecycleOwner>(usersListFeatureComponentImpl, 1));
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<UsersListContract.View>(usersListFeatureComponentImpl, 2));
      this.provideDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<UsersDataHolder>(usersListFeatureComponentImpl, 3));
      this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<UsersListContract.Router>(usersListFeatureComponentImpl, 4));
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<UsersListContract.Presenter>(usersListFeatureComponentImpl, 0));
    }

    @Override
    public void inject(UsersListActivity activity) {
      injectUsersListActivity(activity);
    }

    @Override
    public UsersListContract.Presenter providePresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ApiAdapter apiAdapter() {
      // Fetched from the entry point on every call rather than cached; a null adapter from the
      // entry point throws instead of being returned.
      return Preconditions.checkNotNullFromComponent(userComponentEntryPoint.provideAdapter());
    }

    /**
     * Injects the same DoubleCheck-cached presenter that providePresenter() returns, so the
     * activity and any other caller share one instance per component.
     */
    private UsersListActivity injectUsersListActivity(UsersListActivity instance) {
      UsersListActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * One provider class serves all five bindings, with id choosing which module factory method
     * get() calls.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UsersListFeatureComponentImpl usersListFeatureComponentImpl;

      private final int id;

      SwitchingProvider(UsersListFeatureComponentImpl usersListFeatureComponentImpl, int id) {
        this.usersListFeatureComponentImpl = usersListFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zendesk.android.features.users.UsersListContract.Presenter 
          // Worked path: the first presenter request runs case 0, which calls get() on the four
          // other DoubleCheck providers, each running its own case once; later requests reuse all
          // five cached values.
          return (T) UsersListFeatureModule_ProvidePresenterFactory.providePresenter(usersListFeatureComponentImpl.usersListFeatureModule, usersListFeatureComponentImpl.provideLifecycleOwnerProvider.get(), usersListFeatureComponentImpl.provideViewProvider.get(), usersListFeatureComponentImpl.provideDataHolderProvider.get(), usersListFeatureComponentImpl.provideRouterProvider.get());

          case 1: // androidx.lifecycle.LifecycleOwner 
          return (T) UsersListFeatureModule_ProvideLifecycleOwnerFactory.provideLifecycleOwner(usersListFeatureComponentImpl.usersListFeatureModule);

          case 2: // com.zendesk.android.features.users.UsersListContract.View 
          return (T) UsersListFeatureModule_ProvideViewFactory.provideView(usersListFeatureComponentImpl.usersListFeatureModule);

          case 3: // com.zendesk.android.features.users.UsersDataHolder 
          return (T) UsersListFeatureModule_ProvideDataHolderFactory.provideDataHolder(usersListFeatureComponentImpl.usersListFeatureModule);

          case 4: // com.zendesk.android.features.users.UsersListContract.Router 
          return (T) UsersListFeatureModule_ProvideRouterFactory.provideRouter(usersListFeatureComponentImpl.usersListFeatureModule);

          // initialize assigns only ids 0 to 4, so any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
