/*
 * A Dagger scope annotation that marks the bindings of the organization related users component.
 */
package com.zendesk.android.features.orgprofile.users

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrganizationUsersScope
