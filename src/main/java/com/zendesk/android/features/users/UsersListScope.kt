/*
 * Dagger scope for single-instance bindings of the users-list component.
 */
package com.zendesk.android.features.users

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UsersListScope
