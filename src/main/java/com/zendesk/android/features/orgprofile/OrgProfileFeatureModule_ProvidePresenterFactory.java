/*
 * Builds the organization profile presenter from seven dependencies, each resolved through its own
 * Provider. The constructor and create only store the module and the providers, and nothing is
 * resolved until get. get pulls one instance from every provider and passes them all to the static
 * providePresenter. That method forwards to the module's providePresenter and rejects a null
 * result, so a caller that already holds the dependencies can build a presenter without any
 * providers.
 */
package com.zendesk.android.features.orgprofile;

import androidx.lifecycle.LifecycleOwner;

import com.zendesk.android.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrgProfileFeatureModule_ProvidePresenterFactory implements Factory<OrganizationProfileContract.Presenter> {
  private final OrgProfileFeatureModule module;

  /**
   * Providers are kept rather than values so that each get resolves the owner, view, router and
   * the rest at call time.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<OrganizationProfileContract.View> viewProvider;

  private final Provider<OrganizationProfileContract.Router> routerProvider;

  private final Provider<OrganizationProfileContract.Repository> repositoryProvider;

  private final Provider<OrganizationProfileContract.StringDelegate> stringDelegateProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<OrganizationProfileDataHolder> organizationDataHolderProvider;

  public OrgProfileFeatureModule_ProvidePresenterFactory(OrgProfileFeatureModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<OrganizationProfileContract.View> viewProvider,
      Provider<OrganizationProfileContract.Router> routerProvider,
      Provider<OrganizationProfileContract.Repository> repositoryProvider,
      Provider<OrganizationProfileContract.StringDelegate> stringDelegateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OrganizationProfileDataHolder> organizationDataHolderProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.stringDelegateProvider = stringDelegateProvider;
    this.schedulerProvider = schedulerProvider;
    this.organizationDataHolderProvider = organizationDataHolderProvider;
  }

  @Override
  public OrganizationProfileContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order owner, view,
    // router, repository, string delegate, scheduler provider, data holder; a provider that throws
    // stops the call before providePresenter runs.
    return providePresenter(module, ownerProvider.get(), viewProvider.get(), routerProvider.get(), repositoryProvider.get(), stringDelegateProvider.get(), schedulerProvider.get(), organizationDataHolderProvider.get());
  }

  public static OrgProfileFeatureModule_ProvidePresenterFactory create(OrgProfileFeatureModule module,
      Provider<LifecycleOwner> ownerProvider,
      Provider<OrganizationProfileContract.View> viewProvider,
      Provider<OrganizationProfileContract.Router> routerProvider,
      Provider<OrganizationProfileContract.Repository> repositoryProvider,
      Provider<OrganizationProfileContract.StringDelegate> stringDelegateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OrganizationProfileDataHolder> organizationDataHolderProvider) {
    // Equivalent to calling the constructor; no provider is called here.
    return new OrgProfileFeatureModule_ProvidePresenterFactory(module, ownerProvider, viewProvider, routerProvider, repositoryProvider, stringDelegateProvider, schedulerProvider, organizationDataHolderProvider);
  }

  public static OrganizationProfileContract.Presenter providePresenter(OrgProfileFeatureModule instance,
      LifecycleOwner owner, OrganizationProfileContract.View view,
      OrganizationProfileContract.Router router, OrganizationProfileContract.Repository repository,
      OrganizationProfileContract.StringDelegate stringDelegate, SchedulerProvider schedulerProvider,
      OrganizationProfileDataHolder organizationDataHolder) {
    // The arguments pass through unchanged and in the same order as the module method's
    // parameters; a null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(owner, view, router, repository, stringDelegate, schedulerProvider, organizationDataHolder));
  }
}
