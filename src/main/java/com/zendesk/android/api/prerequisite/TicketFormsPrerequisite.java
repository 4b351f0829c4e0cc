/*
 * Keeps TicketFormsCache filled with the account's ticket forms, taking them from the copy saved
 * in preferences or from the ticket provider. load either completes at once from the saved list or
 * returns a Completable that fetches the forms, fills the cache and saves them, so a later load
 * can skip the request. The cache and the preferences entry are kept in step on each successful
 * fetch.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.internal.TicketFormWrapper;
import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@UserScope
public class TicketFormsPrerequisite extends Prerequisite {

    private static final String TAG = TicketFormsPrerequisite.class.getSimpleName();

    /**
     * Same key for reading the saved list and writing it after a fetch; changing it makes earlier
     * saved forms unreachable.
     */
    private static final String TICKET_FORMS_KEY = "TICKET_FORMS";

    private final TicketProvider ticketProvider;
    private final TicketFormsCache ticketFormsCache;
    private final PreferencesProxy preferencesProxy;

    @Inject
    TicketFormsPrerequisite(
            TicketProvider ticketProvider,
            TicketFormsCache ticketFormsCache,
            PreferencesProxy preferencesProxy
    ) {
        this.ticketProvider = ticketProvider;
        this.ticketFormsCache = ticketFormsCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean ignoreCache) {
        // Read even when ignoreCache is true. The null default means nothing was saved, while a
        // saved empty list is non-null and so counts as a cache hit.
        final List<TicketForm> storedForms = preferencesProxy.loadPreferencesOrDefault(
                TICKET_FORMS_KEY,
                new TypeToken<List<TicketForm>>() {
                }.getType(),
                null
        );

        if (!ignoreCache && storedForms != null) {
            Logger.d(TAG, "Ticket forms loaded");
            ticketFormsCache.setTicketForms(storedForms);
            return Completable.complete();
        } else {
            // The request runs on the io scheduler and the cache write and save run on the main
            // thread. toCompletable drops the wrapper and passes any request error to the
            // subscriber, and then neither the cache nor preferences change.
            return ZendeskRxJavaAdapter.toObservable(ticketProvider.getTicketForms())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Action1<TicketFormWrapper>() {
                        @Override
                        public void call(TicketFormWrapper ticketFormWrapper) {
                            ticketFormsCache.setTicketForms(ticketFormWrapper.getTicketForms());
                            preferencesProxy.savePreferences(
                                    TICKET_FORMS_KEY,
                                    ticketFormWrapper.getTicketForms()
                            );
                        }
                    })
                    .toCompletable();
        }
    }

    @Override
    public boolean canFailSilently() {
        return true;
    }
}
