/*
 * Holds one sample message text, private to this file.
 */
package com.zendesk.conversations

private const val MESSAGE_TEXT = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. "
