/*
 * Holds a total count together with a list of Thread edges.
 */
package com.zendesk.android.collaborationapiclient.model

data class Threads(val totalCount: Int, val edges: List<Thread>)
