package com.zendesk.toolkit.android.signin

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Lets callers write composite += subscription to add to the group.
 */
internal operator fun CompositeSubscription.plusAssign(subscription: Subscription) {
    add(subscription)
}
