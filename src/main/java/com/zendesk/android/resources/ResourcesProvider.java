package com.zendesk.android.resources;

import android.content.res.Resources;

/**
 * Interface for an injectable way to access App specific resources
 */
public interface ResourcesProvider {
  /**
   * The args are format arguments for the resource string, in the order its placeholders expect.
   */
  String getString(int stringResId, Object... args);

  String getString(int stringResId);

  Resources getResources();

  String[] getStringArray(int arrayResId);
}
