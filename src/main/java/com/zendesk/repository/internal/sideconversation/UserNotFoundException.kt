/*
 * NoSuchElementException subtype that always carries the message "User not found".
 */
package com.zendesk.repository.internal.sideconversation

internal class UserNotFoundException : NoSuchElementException("User not found")
