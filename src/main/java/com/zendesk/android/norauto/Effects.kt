/*
 * Defines two argument-free screen effects: close the screen, or go back.
 */
package com.zendesk.android.norauto

internal sealed class Effects {
    object CloseScreen : Effects()
    object GoBack : Effects()
}
