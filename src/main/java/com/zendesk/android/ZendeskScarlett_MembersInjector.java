/*
 * Fills the thirteen @Inject fields of a ZendeskScarlett that was constructed outside the graph.
 * The graph supplies one provider per field through create or the constructor. injectMembers then
 * resolves each provider and hands the value to a static injectX method that assigns the field
 * directly. Those methods need the fields to be non-private and this class to live in
 * ZendeskScarlett's package, which is why both sit together. Each injectX can also be called on
 * its own to set a single field.
 */
package com.zendesk.android;

import dagger.internal.InjectedFieldSignature;
import android.app.Application;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.auth.ZendeskAuthInitializer;
import com.zendesk.android.dagger.UserComponentBuilder;
import com.zendesk.android.migration.DataMigrator;
import com.zendesk.android.rollout.RolloutInitializer;
import com.zendesk.android.settings.theme.AppCompatThemeInitializer;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.android.ui.CoilInitializer;
import com.zendesk.android.ui.PicassoInitializer;
import com.zendesk.api2.ZendeskClient;
import com.zendesk.base.UserAgentProvider;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Writes the injected fields of a ZendeskScarlett created outside the graph; the user component builder is
 * kept as a provider so that each setUpNewComponents call builds a new component.
 */
public final class ZendeskScarlett_MembersInjector implements MembersInjector<ZendeskScarlett> {
  /**
   * All providers are final and set only in the constructor, so one injector always resolves
   * against the same bindings.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Unlike the others, this provider goes to the instance itself rather than being resolved, so
   * its get() runs later, once per setUpNewComponents.
   */
  private final Provider<UserComponentBuilder> userComponentBuilderProvider;

  /**
   * Resolved once per injection, so the instance keeps one builder for all of its
   * setupZendeskClient calls.
   */
  private final Provider<ZendeskClient.Builder> zendeskClientBuilderProvider;

  private final Provider<ZendeskAuthInitializer> zendeskAuthInitializerProvider;

  private final Provider<RolloutInitializer> rolloutInitializerProvider;

  private final Provider<DataMigrator> dataMigratorProvider;

  private final Provider<AppCompatThemeInitializer> appCompatThemeInitializerProvider;

  private final Provider<CoilInitializer> coilInitializerProvider;

  private final Provider<PicassoInitializer> picassoInitializerProvider;

  private final Provider<SmoochWrapper> smoochWrapperProvider;

  private final Provider<UserAgentProvider> userAgentProviderProvider;

  private final Provider<ZendeskRateApp> zendeskRateAppProvider;

  private final Provider<PrerequisiteService> prerequisiteServiceProvider;

  /**
   * Each parameter has a different Provider type argument, so swapping two arguments fails to
   * compile instead of wiring the wrong field.
   */
  public ZendeskScarlett_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserComponentBuilder> userComponentBuilderProvider,
      Provider<ZendeskClient.Builder> zendeskClientBuilderProvider,
      Provider<ZendeskAuthInitializer> zendeskAuthInitializerProvider,
      Provider<RolloutInitializer> rolloutInitializerProvider,
      Provider<DataMigrator> dataMigratorProvider,
      Provider<AppCompatThemeInitializer> appCompatThemeInitializerProvider,
      Provider<CoilInitializer> coilInitializerProvider,
      Provider<PicassoInitializer> picassoInitializerProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.userComponentBuilderProvider = userComponentBuilderProvider;
    this.zendeskClientBuilderProvider = zendeskClientBuilderProvider;
    this.zendeskAuthInitializerProvider = zendeskAuthInitializerProvider;
    this.rolloutInitializerProvider = rolloutInitializerProvider;
    this.dataMigratorProvider = dataMigratorProvider;
    this.appCompatThemeInitializerProvider = appCompatThemeInitializerProvider;
    this.coilInitializerProvider = coilInitializerProvider;
    this.picassoInitializerProvider = picassoInitializerProvider;
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.zendeskRateAppProvider = zendeskRateAppProvider;
    this.prerequisiteServiceProvider = prerequisiteServiceProvider;
  }

  /**
   * A static factory with the same positional parameters; it does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<ZendeskScarlett> create(Provider<Application> applicationProvider,
      Provider<UserComponentBuilder> userComponentBuilderProvider,
      Provider<ZendeskClient.Builder> zendeskClientBuilderProvider,
      Provider<ZendeskAuthInitializer> zendeskAuthInitializerProvider,
      Provider<RolloutInitializer> rolloutInitializerProvider,
      Provider<DataMigrator> dataMigratorProvider,
      Provider<AppCompatThemeInitializer> appCompatThemeInitializerProvider,
      Provider<CoilInitializer> coilInitializerProvider,
      Provider<PicassoInitializer> picassoInitializerProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<UserAgentProvider> userAgentProviderProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider) {
    return new ZendeskScarlett_MembersInjector(applicationProvider, userComponentBuilderProvider, zendeskClientBuilderProvider, zendeskAuthInitializerProvider, rolloutInitializerProvider, dataMigratorProvider, appCompatThemeInitializerProvider, coilInitializerProvider, picassoInitializerProvider, smoochWrapperProvider, userAgentProviderProvider, zendeskRateAppProvider, prerequisiteServiceProvider);
  }

  /**
   * Resolves twelve providers with get() and passes the thirteenth through unresolved. Injecting
   * the same instance twice calls get() again and overwrites every field. No field is read here,
   * so the assignment order carries no dependency.
   */
  @Override
  public void injectMembers(ZendeskScarlett instance) {
    injectApplication(instance, applicationProvider.get());
    // The dagger.internal.Provider field is accepted where the parameter expects
    // javax.inject.Provider, so it must be a subtype of it.
    injectUserComponentBuilder(instance, userComponentBuilderProvider);
    injectZendeskClientBuilder(instance, zendeskClientBuilderProvider.get());
    injectZendeskAuthInitializer(instance, zendeskAuthInitializerProvider.get());
    injectRolloutInitializer(instance, rolloutInitializerProvider.get());
    injectDataMigrator(instance, dataMigratorProvider.get());
    injectAppCompatThemeInitializer(instance, appCompatThemeInitializerProvider.get());
    injectCoilInitializer(instance, coilInitializerProvider.get());
    injectPicassoInitializer(instance, picassoInitializerProvider.get());
    injectSmoochWrapper(instance, smoochWrapperProvider.get());
    injectUserAgentProvider(instance, userAgentProviderProvider.get());
    injectZendeskRateApp(instance, zendeskRateAppProvider.get());
    injectPrerequisiteService(instance, prerequisiteServiceProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name string, which ZendeskScarlett field the
   * method writes.
   */
  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.application")
  public static void injectApplication(ZendeskScarlett instance, Application application) {
    // A plain field assignment with no check: whatever the caller passes, null included, is
    // stored.
    instance.application = application;
  }

  /**
   * Takes the javax.inject.Provider type of the field itself, so a caller may pass any provider,
   * not only a Dagger one.
   */
  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.userComponentBuilder")
  public static void injectUserComponentBuilder(ZendeskScarlett instance, javax.inject.Provider<UserComponentBuilder> userComponentBuilder) {
    // The provider is stored, not called; no builder exists until ZendeskScarlett calls get().
    instance.userComponentBuilder = userComponentBuilder;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.zendeskClientBuilder")
  public static void injectZendeskClientBuilder(ZendeskScarlett instance, ZendeskClient.Builder zendeskClientBuilder) {
    // This one builder is what setBaseUrl changes on every setupZendeskClient call.
    instance.zendeskClientBuilder = zendeskClientBuilder;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.zendeskAuthInitializer")
  public static void injectZendeskAuthInitializer(ZendeskScarlett instance, ZendeskAuthInitializer zendeskAuthInitializer) {
    // init calls this initialiser first, so it must be set before init runs.
    instance.zendeskAuthInitializer = zendeskAuthInitializer;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.rolloutInitializer")
  public static void injectRolloutInitializer(ZendeskScarlett instance, RolloutInitializer rolloutInitializer) {
    // init runs it second, right after the auth initialiser.
    instance.rolloutInitializer = rolloutInitializer;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.dataMigrator")
  public static void injectDataMigrator(ZendeskScarlett instance, DataMigrator dataMigrator) {
    // init reads it to run the migrations, after the auth and rollout initialisers.
    instance.dataMigrator = dataMigrator;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.appCompatThemeInitializer")
  public static void injectAppCompatThemeInitializer(ZendeskScarlett instance, AppCompatThemeInitializer appCompatThemeInitializer) {
    // Used once in init to apply the theme, after the migrations have run.
    instance.appCompatThemeInitializer = appCompatThemeInitializer;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.coilInitializer")
  public static void injectCoilInitializer(ZendeskScarlett instance, CoilInitializer coilInitializer) {
    // init sets up Coil through this before Picasso.
    instance.coilInitializer = coilInitializer;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.picassoInitializer")
  public static void injectPicassoInitializer(ZendeskScarlett instance, PicassoInitializer picassoInitializer) {
    instance.picassoInitializer = picassoInitializer;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.smoochWrapper")
  public static void injectSmoochWrapper(ZendeskScarlett instance, SmoochWrapper smoochWrapper) {
    // The wrapper's init runs at the end of ZendeskScarlett.init, with the application passed in.
    instance.smoochWrapper = smoochWrapper;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.userAgentProvider")
  public static void injectUserAgentProvider(ZendeskScarlett instance, UserAgentProvider userAgentProvider) {
    // Backs ZendeskScarlett.getUserAgent, which delegates to it on each call.
    instance.userAgentProvider = userAgentProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.zendeskRateApp")
  public static void injectZendeskRateApp(ZendeskScarlett instance, ZendeskRateApp zendeskRateApp) {
    instance.zendeskRateApp = zendeskRateApp;
  }

  @InjectedFieldSignature("com.zendesk.android.ZendeskScarlett.prerequisiteService")
  public static void injectPrerequisiteService(ZendeskScarlett instance,
      PrerequisiteService prerequisiteService) {
    // The last field written; setUpNewComponents schedules its data fetch after each new user
    // component is built.
    instance.prerequisiteService = prerequisiteService;
  }
}
