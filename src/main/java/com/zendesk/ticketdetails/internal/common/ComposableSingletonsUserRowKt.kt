/*
 * Keeps eight composable lambdas that show UserRow in four combinations of its optional fields,
 * each followed by a lambda that places it inside a Surface. The odd-numbered ones vary the group
 * name and subtitle: subtitle only, both, group name with a null subtitle, and neither. Every one
 * passes the same avatar data and name, and turns on the end tag with an empty click handler.
 */
package com.zendesk.ticketdetails.internal.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples

/**
 * Sample [UserRow] content, bare and wrapped in a [Surface].
 */
object `ComposableSingletons$UserRowKt` {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        // groupName is left out here, so UserRow's default for it applies.
        UserRow(
            avatarSource = AvatarSamples.avatarData,
            name = "Foo Bar",
            subtitle = "foo@bar.com",
            addEndTag = true,
            onEndTagClick = {},
        )
    }

    internal var lambda_2: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda_1,
        )
    }

    internal var lambda_3: @Composable () -> Unit = @Composable {
        UserRow(
            avatarSource = AvatarSamples.avatarData,
            name = "Foo Bar",
            groupName = "Group name",
            subtitle = "foo@bar.com",
            addEndTag = true,
            onEndTagClick = {},
        )
    }

    internal var lambda_4: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda_3,
        )
    }

    internal var lambda_5: @Composable () -> Unit = @Composable {
        // subtitle is passed as null on purpose, to cover a row that has a group name but no
        // subtitle.
        UserRow(
            avatarSource = AvatarSamples.avatarData,
            name = "Foo Bar",
            groupName = "Group name",
            subtitle = null,
            addEndTag = true,
            onEndTagClick = {},
        )
    }

    internal var lambda_6: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda_5,
        )
    }

    internal var lambda_7: @Composable () -> Unit = @Composable {
        // Both groupName and subtitle are left out, so only the avatar data, name and end tag are
        // supplied.
        UserRow(
            avatarSource = AvatarSamples.avatarData,
            name = "Foo Bar",
            addEndTag = true,
            onEndTagClick = {},
        )
    }

    internal var lambda_8: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda_7,
        )
    }
}
