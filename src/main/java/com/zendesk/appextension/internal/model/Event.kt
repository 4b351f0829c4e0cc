/*
 * Names the two event kinds: app registration and window resizing.
 */
package com.zendesk.appextension.internal.model

enum class Event {
   AppRegistered,
   WindowResize
}
