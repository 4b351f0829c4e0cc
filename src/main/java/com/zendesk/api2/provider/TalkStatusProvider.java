/*
 * Reads and sets an agent's Talk availability by agent id; the setter also returns an availability
 * as its result.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.talk.TalkStatusInformation;
import com.zendesk.api2.task.ZendeskTask;

public interface TalkStatusProvider {

    ZendeskTask<TalkStatusInformation.TalkStatusAvailability> getTalkStatusInformationForAgent(Long id);

    ZendeskTask<TalkStatusInformation.TalkStatusAvailability> setTalkStatusInformationForAgent(Long id, TalkStatusInformation.TalkStatusAvailability availability);
}
