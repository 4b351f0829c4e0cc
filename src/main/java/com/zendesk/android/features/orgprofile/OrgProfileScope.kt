/*
 * Dagger scope for the organization profile subcomponent; runtime retention keeps it visible by
 * reflection.
 */
package com.zendesk.android.features.orgprofile

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrgProfileScope
