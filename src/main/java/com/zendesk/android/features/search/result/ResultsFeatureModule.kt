/*
 * Dagger module built around one ResultsFragment, which serves as lifecycle owner, View, ViewModel
 * owner and navigation host. Each provider is in ResultsScope, so one instance per subcomponent is
 * shared. The presenter is assembled from the view, both data holders, a repository over the
 * search provider, user cache, analytics and storage, a router over a launcher, and the tooltip
 * manager.
 */
package com.zendesk.android.features.search.result

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zendesk.analytics.Analytics
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.features.search.SearchInteractionStorage
import com.zendesk.android.features.search.core.SearchSharedDataHolder
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.tips.TooltipManager
import com.zendesk.api2.provider.SearchProvider
import dagger.Module
import dagger.Provides

@Module
class ResultsFeatureModule(private val fragment: ResultsFragment) {

    @ResultsScope
    @Provides
    fun provideLifecycleOwner(): LifecycleOwner = fragment

    @ResultsScope
    @Provides
    fun provideSearchResultDataHolder(): ResultsDataHolder {
        // Scoped to the fragment, so each results fragment gets its own holder, which survives
        // configuration changes.
        return ViewModelProvider(fragment).get(ResultsDataHolder::class.java)
    }

    @ResultsScope
    @Provides
    fun provideSearchSharedDataHolder(): SearchSharedDataHolder {
        // Scoped to the activity, so every fragment in the same activity gets this same instance.
        // requireActivity throws if the fragment is not attached; injection happens in onCreate,
        // when it is attached.
        return ViewModelProvider(fragment.requireActivity()).get(SearchSharedDataHolder::class.java)
    }

    @ResultsScope
    @Provides
    fun provideView(): ResultsContract.View = fragment as ResultsContract.View

    @ResultsScope
    @Provides
    fun providePresenter(
        lifecycleOwner: LifecycleOwner,
        view: ResultsContract.View,
        resultsDataHolder: ResultsDataHolder,
        searchSharedDataHolder: SearchSharedDataHolder,
        repository: ResultsContract.Repository,
        router: ResultsContract.Router,
        tooltipManager: TooltipManager
    ): ResultsContract.Presenter = ResultsPresenter(
        lifecycleOwner,
        view,
        resultsDataHolder,
        searchSharedDataHolder,
        repository,
        router,
        tooltipManager
    )

    @ResultsScope
    @Provides
    fun provideRepository(
        searchProvider: SearchProvider,
        userCache: UserCache,
        analytics: Analytics,
        storage: ResultsContract.Storage
    ): ResultsContract.Repository = ResultsRepository(
        searchProvider,
        userCache,
        analytics,
        storage
    )

    @ResultsScope
    @Provides
    fun provideLauncher(ticketDetailsLauncher: TicketDetailsLauncher): ResultsContract.Launcher {
        return ResultsLauncher(ticketDetailsLauncher)
    }

    @ResultsScope
    @Provides
    fun provideRouter(
        launcher: ResultsContract.Launcher,
        analytics: Analytics
    ): ResultsContract.Router = ResultsRouter(
        fragment,
        launcher,
        analytics
    )

    @ResultsScope
    @Provides
    fun provideStorage(prefs: PreferencesProxy): ResultsContract.Storage = SearchInteractionStorage(prefs)
}
