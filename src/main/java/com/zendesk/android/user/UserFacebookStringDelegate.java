/*
 * Formats a Facebook identity as facebook.com/ followed by its value, for example
 * facebook.com/someuser, or an empty string for null.
 */
package com.zendesk.android.user;

import com.zendesk.api2.model.user.Identity;

class UserFacebookStringDelegate implements UserProperty.StringDelegate<Identity> {
  private static final String FACEBOOK_DISPLAY_URL = "facebook.com/%s";

  @Override
  public String getString(Identity value) {
    return value != null ? String.format(FACEBOOK_DISPLAY_URL, value.getValue()) : "";
  }
}
