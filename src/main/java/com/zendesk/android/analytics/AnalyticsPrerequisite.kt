/*
 * Loads the account's tracking properties from the tracking repository and hands them to
 * analytics.identify as one Prerequisite step. The properties become a user id, an account id and
 * a list of traits. Each trait comes from one entry of a fixed map of keys to properties.
 */
package com.zendesk.android.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.AnalyticsTrackingProperties
import com.zendesk.android.api.prerequisite.Prerequisite
import com.zendesk.android.util.toCompletable
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.tracking.TrackingProperties
import javax.inject.Inject
import rx.Completable
import rx.schedulers.Schedulers

/**
 * Identifies the signed-in agent to analytics with the account's tracking properties.
 */
class AnalyticsPrerequisite @Inject constructor(
    private val analytics: Analytics,
    private val repositoryProvider: SupportRepositoryProvider,
) : Prerequisite() {

    /**
     * The fetch and the identify call run in order inside one suspend block. That block is turned
     * into a Completable and subscribed on the IO scheduler, so the repository call runs off the
     * caller's thread. Identify runs only after the fetch returns.
     */
    override fun load(ignoreCache: Boolean): Completable = suspend {
        val trackingProperties = repositoryProvider.get().trackingRepository.getTrackingProperties()
        analytics.identify(trackingProperties.toAnalyticsIdentifyProperties())
    }.toCompletable().subscribeOn(Schedulers.io())

    /**
     * Returning true marks a failed load of this prerequisite as tolerable by the Prerequisite
     * caller.
     */
    override fun canFailSilently(): Boolean = true
}

/**
 * Maps 20 properties to snake_case keys. Null values stay in the map, so every key becomes a trait
 * even when it is unset. These keys are the trait names analytics receives.
 */
private fun TrackingProperties.toMap(): Map<String, Any?> {
    return mapOf(
        "account_created" to accountCreated,
        "account_created_month" to accountCreatedMonth,
        "account_created_week" to accountCreatedWeek,
        "account_id" to accountId,
        "account_type" to accountType,
        "created" to created,
        "created_month" to createdMonth,
        "customer_type" to customerType,
        "help_desk_size" to helpDeskSize,
        "is_end_user" to isEndUser,
        "is_owner" to isOwner,
        "is_partner" to isPartner,
        "is_trial" to isTrial,
        "language" to language,
        "locale_id" to localeId,
        "max_agents" to maxAgents,
        "plan_name" to planName,
        "plan_type" to planType,
        "subdomain" to subdomain,
        "user_role" to userRole
    )
}

/**
 * Ids use ?.toString(), so a null userId or accountId is passed as null, not as the text "null".
 */
internal fun TrackingProperties.toAnalyticsIdentifyProperties(): AnalyticsTrackingProperties {
    return AnalyticsTrackingProperties(
        userId?.toString(),
        accountId?.toString(),
        traits
    )
}

// user traits
private val TrackingProperties.traits: List<AnalyticsTrackingProperties.Trait>
    get() = toMap().map { (key, value) ->
        AnalyticsTrackingProperties.Trait(key, value)
    }
