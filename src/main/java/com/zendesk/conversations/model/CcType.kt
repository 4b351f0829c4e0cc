package com.zendesk.conversations.model

/**
 * Adding a constant makes exhaustive `when` expressions over CcType fail to compile.
 */
internal enum class CcType { Cc, Bcc }
