/*
 * Builds the object graph that fills an OrganizationRelatedUsersActivity with a presenter and a
 * repository. A Builder gathers the feature module and the parent UsersListFeatureComponent, then
 * build hands both to the private component. That component makes a lazily cached repository,
 * which depends on a lazily cached organization provider. The organization provider comes from the
 * parent's ApiAdapter. The activity must be passed to inject before it uses either field.
 */
package com.zendesk.android.features.orgprofile.users;

import com.zendesk.android.features.users.UsersListActivity_MembersInjector;
import com.zendesk.android.features.users.UsersListContract;
import com.zendesk.android.features.users.UsersListFeatureComponent;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOrganizationRelatedUsersFeatureComponent {
  private DaggerOrganizationRelatedUsersFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once through checkNotNull, so a bad argument fails at the call
   * that supplied it rather than later in build.
   */
  public static final class Builder {
    private OrganizationRelatedUsersFeatureModule organizationRelatedUsersFeatureModule;

    private UsersListFeatureComponent usersListFeatureComponent;

    private Builder() {
    }

    public Builder organizationRelatedUsersFeatureModule(
        OrganizationRelatedUsersFeatureModule organizationRelatedUsersFeatureModule) {
      this.organizationRelatedUsersFeatureModule = Preconditions.checkNotNull(organizationRelatedUsersFeatureModule);
      return this;
    }

    public Builder usersListFeatureComponent(UsersListFeatureComponent usersListFeatureComponent) {
      this.usersListFeatureComponent = Preconditions.checkNotNull(usersListFeatureComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so a
     * component never exists without its module and parent.
     */
    public OrganizationRelatedUsersFeatureComponent build() {
      Preconditions.checkBuilderRequirement(organizationRelatedUsersFeatureModule, OrganizationRelatedUsersFeatureModule.class);
      Preconditions.checkBuilderRequirement(usersListFeatureComponent, UsersListFeatureComponent.class);
      return new OrganizationRelatedUsersFeatureComponentImpl(organizationRelatedUsersFeatureModule, usersListFeatureComponent);
    }
  }

  private static final class OrganizationRelatedUsersFeatureComponentImpl implements OrganizationRelatedUsersFeatureComponent {
    /**
     * Self-reference handed to each SwitchingProvider, which reads the module, parent component
     * and sibling providers through it when get is called.
     */
    private final OrganizationRelatedUsersFeatureComponentImpl organizationRelatedUsersFeatureComponentImpl = this;

    private final UsersListFeatureComponent usersListFeatureComponent;

    private final OrganizationRelatedUsersFeatureModule organizationRelatedUsersFeatureModule;

    /**
     * Left non-final and assigned in initialize; the repository provider reads this field at get
     * time, not at construction.
     */
    Provider<OrganizationProvider> provideOrganizationProvider;

    Provider<UsersListContract.Repository> provideRepositoryProvider;

    OrganizationRelatedUsersFeatureComponentImpl(OrganizationRelatedUsersFeatureModule organizationRelatedUsersFeatureModuleParam,
        UsersListFeatureComponent usersListFeatureComponentParam) {
      this.usersListFeatureComponent = usersListFeatureComponentParam;
      this.organizationRelatedUsersFeatureModule = organizationRelatedUsersFeatureModuleParam;
      initialize(organizationRelatedUsersFeatureModuleParam, usersListFeatureComponentParam);
    }

    private void initialize(final OrganizationRelatedUsersFeatureModule organizationRelatedUsersFeatureModuleParam,
        final UsersListFeatureComponent usersListFeatureComponentParam) {
      // DoubleCheck wraps each SwitchingProvider so the first get builds the value and every later
      // get on this component returns that same instance. Both fields are set before the
      // constructor returns, so the repository's first get always finds the organization provider
      // ready.
      this.provideOrganizationProvider = DoubleCheck.provider(new SwitchingProvider<OrganizationProvider>(organizationRelatedUsersFeatureComponentImpl, 1));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersListContract.Repository>(organizationRelatedUsersFeatureComponentImpl, 0));
    }

    @Override
    public void inject(OrganizationRelatedUsersActivity organizationRelatedUsersActivity) {
      injectOrganizationRelatedUsersActivity(organizationRelatedUsersActivity);
    }

    private OrganizationRelatedUsersActivity injectOrganizationRelatedUsersActivity(
        OrganizationRelatedUsersActivity instance) {
      // The presenter is asked from the parent component on every injection and is not cached
      // here; checkNotNullFromComponent throws if the parent returns null.
      UsersListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(usersListFeatureComponent.providePresenter()));
      // First call traces as: provideRepositoryProvider.get, then case 0, then
      // provideOrganizationProvider.get, then case 1, then parent apiAdapter, then
      // module.provideOrganizationProvider, then module.provideRepository. A second activity
      // injected by this component gets the same repository.
      OrganizationRelatedUsersActivity_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    /**
     * One class serves both bindings and dispatches on an integer id, which avoids a separate
     * provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final OrganizationRelatedUsersFeatureComponentImpl organizationRelatedUsersFeatureComponentImpl;

      private final int id;

      SwitchingProvider(
          OrganizationRelatedUsersFeatureComponentImpl organizationRelatedUsersFeatureComponentImpl,
          int id) {
        this.organizationRelatedUsersFeatureComponentImpl = organizationRelatedUsersFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids match the numbers passed in initialize: 0 is the repository and 1 is the
        // organization provider.
        switch (id) {
          case 0: // com.zendesk.android.features.users.UsersListContract.Repository 
          return (T) OrganizationRelatedUsersFeatureModule_ProvideRepositoryFactory.provideRepository(organizationRelatedUsersFeatureComponentImpl.organizationRelatedUsersFeatureModule, organizationRelatedUsersFeatureComponentImpl.provideOrganizationProvider.get());

          case 1: // com.zendesk.api2.provider.OrganizationProvider 
          return (T) OrganizationRelatedUsersFeatureModule_ProvideOrganizationProviderFactory.provideOrganizationProvider(organizationRelatedUsersFeatureComponentImpl.organizationRelatedUsersFeatureModule, Preconditions.checkNotNullFromComponent(organizationRelatedUsersFeatureComponentImpl.usersListFeatureComponent.apiAdapter()));

          // Only reached if a SwitchingProvider is created with an id other than 0 or 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
