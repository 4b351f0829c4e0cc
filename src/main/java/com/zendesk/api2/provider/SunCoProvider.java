/*
 * One call that fetches a SunCoJwt as a ZendeskTask.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.sunCo.SunCoJwt;
import com.zendesk.api2.task.ZendeskTask;

public interface SunCoProvider {

    ZendeskTask<SunCoJwt> getSunCoJwt();
}
