/*
 * Checks whether Talk is enabled as a load prerequisite, discarding the Boolean and reporting only
 * completion or error.
 */
package com.zendesk.android.talk

import com.zendesk.android.api.prerequisite.Prerequisite
import com.zendesk.android.dagger.UserScope
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class TalkPrerequisite @Inject constructor(
    private val talkManager: TalkManager
) : Prerequisite() {

    override fun load(ignoreCache: Boolean): Completable {
        // ignoreCache becomes useNetwork, so true always hits the network while false reads the
        // cached flag first.
        return talkManager.isTalkEnabled(ignoreCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompletable()
    }

    override fun canFailSilently(): Boolean = false
}
