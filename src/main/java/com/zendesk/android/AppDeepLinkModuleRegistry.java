/*
 * Registers the app's deep link routes with DeepLinkDispatch. The constructor turns one
 * tab-separated match index string into the lookup structure that the base registry searches when
 * a URI arrives.
 */
package com.zendesk.android;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {
  public AppDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{ matchIndex0() }), new String[0]);
  }

  private static String matchIndex0() {
    // Each entry ends with a newline and holds a URI template, METHOD, a target class and a method
    // name. All three templates route to the same getIntent.
    return "zendesk://{subdomain}/tickets/{id}\tMETHOD\tcom.zendesk.android.ticketdetails.launcher.TicketDetailsDeepLinkIntentProvider\tgetIntent\n"
        + "zendesk-support://{subdomain}/tickets/{id}\tMETHOD\tcom.zendesk.android.ticketdetails.launcher.TicketDetailsDeepLinkIntentProvider\tgetIntent\n"
        + "https://{subdomain}/agent/tickets/{id}\tMETHOD\tcom.zendesk.android.ticketdetails.launcher.TicketDetailsDeepLinkIntentProvider\tgetIntent\n";
  }
}
