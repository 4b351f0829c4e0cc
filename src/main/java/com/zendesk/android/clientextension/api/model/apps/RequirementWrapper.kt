/*
 * Internal holder whose only field is a list of Requirement records.
 */
package com.zendesk.android.clientextension.api.model.apps

internal data class RequirementWrapper(val requirements: List<Requirement>)
