/*
 * Carries one message from page JavaScript: its id, its command type and its raw payload string.
 */
package com.zendesk.appextension.internal.webview

data class PostMessageData(val invocationId: String, val commandType: String, val commandPayload: String)
