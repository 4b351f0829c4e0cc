/*
 * Lists the avatar colours, each bound to a colour resource id. AvatarSession draws a random index
 * over values(), so every constant here is a possible pick.
 */
package com.zendesk.android.avatars;

import com.zendesk.android.R;

public enum GenericAvatar {
    CYAN(R.color.avatar_cyan),
    RED(R.color.avatar_red),
    YELLOW(R.color.avatar_yellow),
    BLUE(R.color.avatar_blue),
    PURPLE(R.color.avatar_purple),
    ORANGE(R.color.avatar_orange);

    public int colorResId;

    GenericAvatar(int colorResId) {
        this.colorResId = colorResId;
    }

}
