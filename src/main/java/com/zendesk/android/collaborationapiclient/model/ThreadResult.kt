/*
 * Holds a single ThreadData value as a result wrapper.
 */
package com.zendesk.android.collaborationapiclient.model

data class ThreadResult(val threadData: ThreadData)
