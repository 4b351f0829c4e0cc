/*
 * Names the two copy kinds: Cc for visible copies, Bcc for blind ones.
 */
package com.zendesk.conversations.model

enum class CcType { Cc, Bcc }
