/*
 * Supplies the organization profile screen's parts to Dagger, all tied to one activity instance.
 * The activity is exposed as the LifecycleOwner and the View, and it is wrapped by the router.
 * Repository and string delegate receive dependencies from the parent graph. providePresenter then
 * joins these bindings with a SchedulerProvider and the activity-scoped data holder. Each binding
 * is OrgProfileScope, so one subcomponent yields a single instance of each.
 */
package com.zendesk.android.features.orgprofile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.android.rx.SchedulerProvider
import com.zendesk.api2.provider.OrganizationProvider
import dagger.Module
import dagger.Provides

/**
 * The module keeps the activity it is built with, so a new module and subcomponent are needed per
 * activity instance.
 */
@Module
class OrgProfileFeatureModule(private val activity: OrganizationProfileActivity) {

    @OrgProfileScope
    @Provides
    fun provideLifecycleOwner() = activity as LifecycleOwner

    @OrgProfileScope
    @Provides
    fun provideView() = activity as OrganizationProfileContract.View

    @OrgProfileScope
    @Provides
    fun provideRouter() = OrganizationProfileRouter(activity) as OrganizationProfileContract.Router

    @OrgProfileScope
    @Provides
    fun provideStringDelegate(resourcesProvider: ResourcesProvider) = PropertyItemRowStringDelegate(resourcesProvider) as OrganizationProfileContract.StringDelegate

    @OrgProfileScope
    @Provides
    fun provideRepository(userCache: UserCache, organizationProvider: OrganizationProvider) = OrganizationProfileRepository(userCache, organizationProvider) as OrganizationProfileContract.Repository

    /**
     * Going through ViewModelProvider on the activity returns the holder stored in the activity's
     * ViewModelStore, so the same holder comes back after a configuration change rather than a
     * fresh one.
     */
    @OrgProfileScope
    @Provides
    fun provideOrganizationDataHolder() = ViewModelProvider(activity).get(OrganizationProfileDataHolder::class.java)

    /**
     * All collaborators reach the presenter only through contract interfaces, except the concrete
     * data holder and scheduler provider.
     */
    @OrgProfileScope
    @Provides
    fun providePresenter(
        owner: LifecycleOwner,
        view: OrganizationProfileContract.View,
        router: OrganizationProfileContract.Router,
        repository: OrganizationProfileContract.Repository,
        stringDelegate: OrganizationProfileContract.StringDelegate,
        scheduler: SchedulerProvider,
        organizationDataHolder: OrganizationProfileDataHolder
    ) =
        OrganizationProfilePresenter(
            owner, view, router, repository,
            stringDelegate, scheduler, organizationDataHolder
        ) as OrganizationProfileContract.Presenter

}
