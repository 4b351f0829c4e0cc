package com.zendesk.android.resources;

import android.content.res.Resources;

/**
 * Provider of a specific resource belonging to the App resources. This class is the implementation
 * of the {@link ResourcesProvider} interface and allows an injectable way of accessing App specific
 * resources.
 */
public class DefaultResourcesProvider implements ResourcesProvider {
  private final Resources resources;

  public DefaultResourcesProvider(Resources resources) {
    this.resources = resources;
  }

  /**
   * The args fill the format specifiers of the string resource. An unknown id makes Resources
   * throw NotFoundException.
   */
  @Override
  public String getString(int stringResId, Object... args) {
    return resources.getString(stringResId, args);
  }

  @Override
  public String getString(int stringResId) {
    return resources.getString(stringResId);
  }

  /**
   * Gives out the shared Resources object itself, for lookups this interface does not cover.
   */
  @Override
  public Resources getResources() {
    return resources;
  }

  @Override
  public String[] getStringArray(int arrayResId) {
    return resources.getStringArray(arrayResId);
  }
}
