/*
 * Receives a user property to route; the profile activity supplies one implementation.
 */
package com.zendesk.android.user;

@SuppressWarnings("WeakerAccess")
interface TicketListRouter {
  void route(UserProperty property);
}
