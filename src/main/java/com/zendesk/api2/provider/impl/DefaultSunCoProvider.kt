/*
 * Fetches a SunCo JWT by wrapping the service call in a ZendeskTask, passing the inherited
 * authentication token and the task's signal.
 */
package com.zendesk.api2.provider.impl

import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.model.sunCo.SunCoJwt
import com.zendesk.api2.provider.BaseProvider
import com.zendesk.api2.provider.SunCoProvider
import com.zendesk.api2.service.api.ApiSunCoService
import com.zendesk.api2.task.ZendeskTask

class DefaultSunCoProvider(adapter: ApiAdapter) : BaseProvider(), SunCoProvider {

    /**
     * Created from the adapter on first use, then reused for every later call.
     */
    private val sunCoService: ApiSunCoService by lazy { adapter.create(ApiSunCoService::class.java) }

    override fun getSunCoJwt(): ZendeskTask<SunCoJwt> = ZendeskTask.from { signal ->
        sunCoService.getSunCoJwt(authenticationToken).execute(signal)
    }
}
