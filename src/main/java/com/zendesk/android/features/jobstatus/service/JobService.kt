/*
 * Dagger scope annotation; bindings marked with it exist once per component.
 */
package com.zendesk.android.features.jobstatus.service

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JobService
