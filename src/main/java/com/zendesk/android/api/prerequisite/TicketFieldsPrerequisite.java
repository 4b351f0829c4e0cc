/*
 * Puts the account's ticket field definitions into TicketFieldsCache before the app is used. A
 * list stored in preferences is reused unless a refresh is forced or nothing is stored. Otherwise
 * one request to the ticket provider fetches the fields, and the result is cached and saved for
 * the next start. Because it cannot fail silently, a fetch error makes the manager report failure.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class TicketFieldsPrerequisite extends Prerequisite {

    private static final String TAG = TicketFieldsPrerequisite.class.getSimpleName();

    private static final String TICKET_FIELDS_KEY = "TICKET_FIELDS";

    private final TicketProvider ticketProvider;
    private final PreferencesProxy preferencesProxy;

    private final TicketFieldsCache ticketFieldsCache;

    @Inject
    TicketFieldsPrerequisite(final TicketProvider ticketProvider, final TicketFieldsCache ticketFieldsCache, final PreferencesProxy preferencesProxy) {
        this.ticketProvider = ticketProvider;
        this.ticketFieldsCache = ticketFieldsCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean forceRefresh) {
        // Passing null as the default means a missing entry yields null, which sends the load to
        // the network. An empty stored list is still reused as it is.
        List<TicketField> fields = preferencesProxy.loadPreferencesOrDefault(TICKET_FIELDS_KEY, new TypeToken<List<TicketField>>(){}.getType(), null);

        if (!forceRefresh && fields != null) {
            Logger.d(TAG, "Ticket fields loaded");
            ticketFieldsCache.setTicketFields(fields);
            return Completable.complete();
        } else {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so the cache and preferences are written there. The Completable finishes only after
            // the wrapper has been handled, or it errors if the request fails.
            return ZendeskRxJavaAdapter.toObservable(ticketProvider.getTicketFields())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(ticketFieldsWrapper -> {
                        ticketFieldsCache.setTicketFields(ticketFieldsWrapper.getTicketFields());
                        preferencesProxy.savePreferences(TICKET_FIELDS_KEY, ticketFieldsWrapper.getTicketFields());
                    }).toCompletable();
        }
    }

    @Override
    public boolean canFailSilently() {
        return false;
    }
}
