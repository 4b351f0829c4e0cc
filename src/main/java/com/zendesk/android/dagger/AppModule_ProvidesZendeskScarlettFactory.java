/*
 * Supplies the ZendeskScarlett object from the module on each get(), keeping no result of its own.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.ZendeskScarlett;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesZendeskScarlettFactory implements Factory<ZendeskScarlett> {
  private final AppModule module;

  public AppModule_ProvidesZendeskScarlettFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ZendeskScarlett get() {
    return providesZendeskScarlett(module);
  }

  public static AppModule_ProvidesZendeskScarlettFactory create(AppModule module) {
    return new AppModule_ProvidesZendeskScarlettFactory(module);
  }

  /**
   * Static entry used by the component as well as by get(); throws NullPointerException if the
   * module yields null.
   */
  public static ZendeskScarlett providesZendeskScarlett(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskScarlett());
  }
}
