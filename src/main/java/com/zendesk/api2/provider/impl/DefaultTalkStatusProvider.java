/*
 * Reads and sets an agent's talk availability through a service proxy. Both methods return a
 * ZendeskTask whose anonymous Task sends the request with the authentication token and
 * cancellation signal when it runs, then returns the availability from the reply.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.talk.TalkStatusInformation;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.TalkStatusProvider;
import com.zendesk.api2.service.api.ApiTalkStatusService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import javax.annotation.Nonnull;

public class DefaultTalkStatusProvider extends BaseProvider implements TalkStatusProvider {

    /**
     * Proxy created once from the adapter.
     */
    private ApiTalkStatusService service;

    public DefaultTalkStatusProvider(ApiAdapter adapter) {
        this.service = adapter.create(ApiTalkStatusService.class);
    }

    @Override
    public ZendeskTask<TalkStatusInformation.TalkStatusAvailability> getTalkStatusInformationForAgent(final Long id) {
        return ZendeskTask.from(new Task<TalkStatusInformation.TalkStatusAvailability>() {
            @Override
            public TalkStatusInformation.TalkStatusAvailability call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // Only the availability part of the returned information reaches the caller.
                TalkStatusInformation talkStatusInformation = service.getTalkStatusInformation(getAuthenticationToken(), id).execute(cancellationSignal);
                return talkStatusInformation.getAvailability();
            }
        });
    }

    @Override
    public ZendeskTask<TalkStatusInformation.TalkStatusAvailability> setTalkStatusInformationForAgent(final Long id, final TalkStatusInformation.TalkStatusAvailability availability) {
        // The request body is built once, before the task exists, so every run of the same task
        // sends the same availability.
        final TalkStatusInformation talkStatusInformation = new TalkStatusInformation(availability);

        return ZendeskTask.from(new Task<TalkStatusInformation.TalkStatusAvailability>() {
            @Override
            public TalkStatusInformation.TalkStatusAvailability call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                TalkStatusInformation returnedInformation = service.updateTalkStatusInformation(getAuthenticationToken(), id, talkStatusInformation).execute(cancellationSignal);
                // Returns the availability from the service's reply, not the value that was passed
                // in.
                return returnedInformation.getAvailability();
            }
        });
    }
}
