package com.zendesk.android.analytics

import com.zendesk.android.api.prerequisite.Prerequisite

import rx.Completable

class AnalyticsPrerequisites(private val analytics: Analytics) : Prerequisite() {
    override fun load(ignoreCache: Boolean): Completable {
        // Completes only when identify invokes its callback, so a failed tracking-properties fetch
        // never completes it.
        return Completable.fromEmitter { emitter ->
            analytics.identify { emitter.onCompleted() }
        }
    }

    override fun canFailSilently(): Boolean = false
}
