package com.zendesk.android.analytics

import com.zendesk.android.api.prerequisite.Prerequisite

import rx.Completable

class AnalyticsPrerequisites(private val analytics: Analytics) : Prerequisite() {
    override fun load(ignoreCache: Boolean): Completable {
        // Completes when identify invokes its callback, which it also does after a failed
        // tracking-properties fetch.
        return Completable.fromEmitter { emitter ->
            analytics.identify { emitter.onCompleted() }
        }
    }

    override fun canFailSilently(): Boolean = false
}
