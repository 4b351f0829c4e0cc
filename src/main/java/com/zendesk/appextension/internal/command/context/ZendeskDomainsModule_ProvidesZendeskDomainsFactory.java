/*
 * Exposes the domain list from a ZendeskDomainsModule instance to Dagger. Unlike the
 * companion-based factories, this one keeps the module object and calls its providesZendeskDomains
 * method on each get. checkNotNullFromProvides turns a null list from that method into an
 * exception rather than an injected null.
 */
package com.zendesk.appextension.internal.command.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZendeskDomainsModule_ProvidesZendeskDomainsFactory implements Factory<List<String>> {
  private final ZendeskDomainsModule module;

  public ZendeskDomainsModule_ProvidesZendeskDomainsFactory(ZendeskDomainsModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return providesZendeskDomains(module);
  }

  public static ZendeskDomainsModule_ProvidesZendeskDomainsFactory create(
      ZendeskDomainsModule module) {
    return new ZendeskDomainsModule_ProvidesZendeskDomainsFactory(module);
  }

  public static List<String> providesZendeskDomains(ZendeskDomainsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesZendeskDomains());
  }
}
