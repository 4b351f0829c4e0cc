/*
 * One-method contract for acting on a user property chosen in the profile.
 */
package com.zendesk.android.user;

@SuppressWarnings("WeakerAccess")
interface ActionRouter {
  void route(UserProperty userProperty);
}
