/*
 * Title and subtitle for the users toolbar, Serializable so it can travel as an Intent extra.
 */
package com.zendesk.android.features.users

import java.io.Serializable

data class UsersListConfiguration(
    val title: String,
    val subtitle: String,
) : Serializable
