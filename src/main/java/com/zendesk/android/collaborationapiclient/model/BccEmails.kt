/*
 * Wraps a list of BCC address strings in an inline value class.
 */
package com.zendesk.android.collaborationapiclient.model

@JvmInline
public value class BccEmails(public val bccs: List<String>)
