/*
 * Makes a span of text route its URL through the app's router when tapped. Each click builds a new
 * UrlRouter from the clicked view's context, the user cache, the cleaned-up subdomain from stored
 * authentication settings and the given ticket details launcher, then routes the URL.
 */
package com.zendesk.android.ui.spans;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zendesk.android.api.prerequisite.cache.UserCacheProvider;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.routing.UrlRouter;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.api2.util.SubdomainUtil;

public class ClickableUrlSpan extends ClickableSpan {

    private final String url;
    private final TicketDetailsLauncher ticketDetailsLauncher;

    public ClickableUrlSpan(String url, TicketDetailsLauncher ticketDetailsLauncher) {
        this.url = url;
        this.ticketDetailsLauncher = ticketDetailsLauncher;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        // The subdomain is read from preferences at click time rather than at construction, so it
        // reflects the settings stored when the user taps.
        final String cleanSubdomain = SubdomainUtil.cleanupSubdomainString(Preferences.getAuthenticationSettings().getSubdomain());
        UrlRouter router = new UrlRouter(context, new UserCacheProvider().getUserCache(), cleanSubdomain, ticketDetailsLauncher);
        router.route(url);
    }
}
