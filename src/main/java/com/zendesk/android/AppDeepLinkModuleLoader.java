/*
 * Maps an incoming deep-link URI to a registry entry. Three URI templates, each with a subdomain
 * and a ticket id placeholder, all map to TicketCarouselActivity, and parseUri checks them in list
 * order.
 */
package com.zendesk.android;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {

  /**
   * The list is read-only, so adding or removing an entry throws UnsupportedOperationException.
   * List order sets match priority, because parseUri returns the first entry that matches.
   */
  public static final List<DeepLinkEntry> REGISTRY =
      Collections.unmodifiableList(
          Arrays.asList(
              new DeepLinkEntry("https://{subdomain}/agent/tickets/{id}", DeepLinkEntry.Type.CLASS,
                  TicketCarouselActivity.class, null),
              new DeepLinkEntry("zendesk-support://{subdomain}/tickets/{id}",
                  DeepLinkEntry.Type.CLASS, TicketCarouselActivity.class, null),
              new DeepLinkEntry("zendesk://{subdomain}/tickets/{id}", DeepLinkEntry.Type.CLASS,
                  TicketCarouselActivity.class, null)));

  public AppDeepLinkModuleLoader() {
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // No template matched the URI, so the caller gets null rather than an exception.
    return null;
  }
}
