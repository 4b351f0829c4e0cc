/*
 * Holds the event nodes of a list as a list named edges.
 */
package com.zendesk.android.collaborationapiclient.model

public data class Events(val edges: List<EventNode>)
