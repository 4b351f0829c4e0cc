package com.zendesk.android.avatars.status

import com.zendesk.repository.model.user.User
import com.zendesk.util.StringUtils

internal val User.initials: String
    get() {
        val email = email
        // A name that starts with an ideographic character falls back to the email's first
        // character. Otherwise the name is used, then the email, then an empty string. For
        // example, name "Ann" gives "A".
        return when {
            StringUtils.startsWithIdeographic(name) && !email.isNullOrEmpty() -> getFirst(email)
            name.isNotEmpty() -> getFirst(name)
            !email.isNullOrEmpty() -> getFirst(email)
            else -> ""
        }
    }

/**
 * Callers check that the text is non-empty first, because first() throws on an empty string.
 */
private fun getFirst(text: String): String = text.first().toString()
