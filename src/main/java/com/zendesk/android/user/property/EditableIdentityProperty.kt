/*
 * Marker interface: an IdentityProperty that declares no extra members.
 */
package com.zendesk.android.user.property

interface EditableIdentityProperty : IdentityProperty
