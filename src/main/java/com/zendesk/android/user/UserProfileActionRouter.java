/*
 * Turns a tapped user property into an external action by its type: phone and forwarding types
 * open the dialer, both email types open the mail composer, and Facebook and Twitter get their own
 * intents; any other type, or null, does nothing.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.user.Identity;

@SuppressWarnings("WeakerAccess")
class UserProfileActionRouter implements ActionRouter {
  private final IntentLauncher intentLauncher;

  UserProfileActionRouter(IntentLauncher intentLauncher) {
    this.intentLauncher = intentLauncher;
  }

  @Override
  public void route(UserProperty userProperty) {
    if (userProperty == null) {
      return;
    }
    switch (userProperty.getType()) {
      case PHONE:
      case AGENT_FORWARDING:
        intentLauncher.launchDialerIntent(userProperty.getDisplayValue());
        break;
      case EMAIL:
      case PRIMARY_EMAIL:
        intentLauncher.launchEmailIntent(userProperty.getDisplayValue());
        break;
      case FACEBOOK:
        // The Facebook intent takes the identity's own value, not the display string, so this
        // property's value must be an Identity.
        Identity identity = (Identity) userProperty.getValue();
        intentLauncher.launchFacebookIntent(identity.getValue());
        break;
      case TWITTER:
        intentLauncher.launchTwitterIntent(userProperty.getDisplayValue());
        break;
      default:
        break;
    }
  }
}
