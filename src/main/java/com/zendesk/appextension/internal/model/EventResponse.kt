/*
 * Marker interface with no members; implementors share only the type.
 */
package com.zendesk.appextension.internal.model

interface EventResponse {
}
