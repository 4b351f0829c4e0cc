package com.zendesk.android.ticketdetails.properties.editing.followers

/**
 * Top-level private constants are file-private, so this does not clash with the presenter's TAG.
 */
private const val TAG = "EditFollowersDialogFragment"
private const val SPINNER_ANIMATION_DURATION = 250L
private const val DEBOUNCE_DELAY = 300L
