/*
 * Supplies dependency-free HtmlTagReplacer instances; get builds a new one on every call, while
 * create always hands back the single factory held in InstanceHolder.
 */
package com.zendesk.richtext;

import dagger.internal.Factory;

public final class HtmlTagReplacer_Factory implements Factory<HtmlTagReplacer> {
  @Override
  public HtmlTagReplacer get() {
    return newInstance();
  }

  public static HtmlTagReplacer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlTagReplacer newInstance() {
    return new HtmlTagReplacer();
  }

  private static final class InstanceHolder {
    static final HtmlTagReplacer_Factory INSTANCE = new HtmlTagReplacer_Factory();
  }
}
