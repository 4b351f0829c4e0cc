/*
 * Gathers each prerequisite into one Dagger multibound Set of Prerequisite, using Binds and
 * IntoSet. Any class that injects that set receives all fourteen implementations listed here. A
 * new prerequisite enters the set only when a matching method is added to this module.
 */
package com.zendesk.android.api.prerequisite

import com.zendesk.android.analytics.AnalyticsPrerequisite
import com.zendesk.android.talk.TalkPrerequisite
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The class is abstract because Dagger requires Binds methods to be abstract. Each method takes
 * the concrete type and exposes it as Prerequisite, so its constructor injection provides the
 * instance.
 */
@Module
abstract class PrerequisiteModule {
    @Binds
    @IntoSet
    abstract fun appRequirementsPrerequisite(prerequisite: AppRequirementsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun currentUserPrerequisite(prerequisite: CurrentUserPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun brandsPrerequisite(prerequisite: BrandsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun analyticsPrerequisite(prerequisite: AnalyticsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun talkPrerequisite(prerequisite: TalkPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun accountConfigPrerequisite(prerequisite: AccountConfigPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun groupsPrerequisite(prerequisite: GroupsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun viewsPrerequisite(prerequisite: ViewsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun ticketFieldsPrerequisite(prerequisite: TicketFieldsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun macrosPrerequisite(prerequisite: MacrosPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun ticketFormsPrerequisite(prerequisite: TicketFormsPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun userFieldsPrerequisite(prerequisite: UserFieldsPrerequisite): Prerequisite

    /**
     * CustomTicketStatusesPrerequisite is created through its Inject constructor with its cache,
     * ticket provider, dispatchers and repository provider. It is UserScope, so the set shares one
     * instance per user component.
     */
    @Binds
    @IntoSet
    abstract fun customTicketStatusesPrerequisite(prerequisite: CustomTicketStatusesPrerequisite): Prerequisite

    @Binds
    @IntoSet
    abstract fun xCorpAccountsPrerequisite(prerequisite: XCorpAccountsPrerequisite): Prerequisite
}
