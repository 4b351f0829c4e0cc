/*
 * Holds a list of Requirement entries as one wrapper object.
 */
package com.zendesk.api.model.apps

data class RequirementWrapper(val requirements: List<Requirement>)
