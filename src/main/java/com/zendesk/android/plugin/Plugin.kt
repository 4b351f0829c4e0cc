/*
 * Contract for a component that sets itself up against the running Application.
 */
package com.zendesk.android.plugin

import android.app.Application

interface Plugin {

    fun apply(application: Application)
}
