/*
 * Pairs a required person id with an optional person and thread node.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadViewer(val person: Person?, val personId: String, val thread: ThreadNode?)
