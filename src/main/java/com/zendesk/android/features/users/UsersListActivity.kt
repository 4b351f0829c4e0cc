/*
 * Base screen for a paged list of users. onCreate inflates the layout, sets up the toolbar, list
 * and pull-to-refresh, then hands the subclass's repository to the injected presenter and asks it
 * to load. The presenter drives the screen back through the View methods, which forward to the
 * adapter, the loading view, the refresh control and the list's states. Row taps, reaching the
 * page end and pull-to-refresh all go to the presenter. The lateinit presenter is set only by
 * inject in provideDependencies, so that call must have run before onCreate reaches
 * setupRepository.
 */
package com.zendesk.android.features.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivityUsersListBinding
import com.zendesk.android.databinding.ListLoadingStateBinding
import com.zendesk.android.ext.updateScrollBehaviour
import com.zendesk.android.ticketlist.EndlessRecyclerOnScrollListener
import com.zendesk.api2.model.user.User
import javax.inject.Inject

abstract class UsersListActivity : BaseActivity(), UsersListContract.View {

    @Inject lateinit var presenter: UsersListContract.Presenter

    private lateinit var binding: ActivityUsersListBinding
    private lateinit var listLoadingBinding: ListLoadingStateBinding
    private lateinit var usersAdapter: UsersListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsersListBinding.inflate(layoutInflater)
        // The loading binding is bound on the same root, so the loading view lives inside the
        // activity layout instead of being inflated separately.
        listLoadingBinding = ListLoadingStateBinding.bind(binding.root)
        setContentView(binding.root)
        initialiseToolbar()
        initialiseContent()
        initialisePullToRefresh()

        // The repository is handed over before the first loadData call, since Repository is the
        // only contract member that supplies UsersResult pages.
        presenter.setupRepository(provideRepository())
        presenter.loadData()
    }

    fun provideDependencies(): UsersListFeatureComponent {
        val dependencies: UsersListFeatureComponent = DaggerUsersListFeatureComponent
            .builder()
            .usersListFeatureModule(
                UsersListFeatureModule(this),
            )
            .userComponentEntryPoint(ZendeskScarlett.getInstance().userComponentEntryPoint)
            .build()
        // inject fills the lateinit presenter; the component is also returned so callers can use
        // its other accessors, such as apiAdapter.
        dependencies.inject(this)
        return dependencies
    }

    abstract fun provideRepository(): UsersListContract.Repository

    private fun initialiseToolbar() {
        setSupportActionBar(binding.usersListToolbar)
        binding.usersListToolbar.setNavigationOnClickListener { onBackPressed() }
        // The cast throws if the Intent lacks this extra or holds another type, so start this
        // screen with an Intent built by prepare.
        val configuration = intent.getSerializableExtra(EXTRA_CONFIGURATION) as UsersListConfiguration
        binding.relatedInformationContainer.relatedInformationToolbarTitle.text = configuration.title
        binding.relatedInformationContainer.relatedInformationToolbarSubtitle.text = configuration.subtitle
    }

    private fun initialiseContent() {
        usersAdapter = UsersListAdapter(UsersEventListener())

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.usersListContent.layoutManager = linearLayoutManager
        binding.usersListContent.adapter = usersAdapter
        // Reaching the end of the list triggers InfiniteScrollingListener, which asks the
        // presenter for the next page.
        binding.usersListContent.addOnScrollListener(InfiniteScrollingListener(linearLayoutManager))

        // Registering these views lets the list switch to its empty or disconnected state itself;
        // showError relies on the disconnected view set here.
        binding.usersListContent.setEmptyStateView(binding.usersListEmpty)
        binding.usersListContent.setDisconnectedStateView(binding.usersListError)
    }

    private fun initialisePullToRefresh() {
        binding.usersListPullToRefresh.setOnRefreshListener {
            presenter.refreshData()
        }
    }

    override fun showDataContainer() {
        binding.usersListPullToRefresh.visibility = View.VISIBLE
    }

    override fun updateData(users: List<User>, hasMore: Boolean) {
        // hasMore tells the adapter whether to keep a trailing loading row after the users.
        usersAdapter.updateData(users, hasMore)
    }

    override fun clearData() {
        usersAdapter.clear()
    }

    override fun showError() {
        binding.usersListContent.showDisconnectedState(true)
    }

    override fun dismissPullToRefresh() {
        binding.usersListPullToRefresh.isRefreshing = false
    }

    override fun showLoading() {
        listLoadingBinding.listLoadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        listLoadingBinding.listLoadingView.visibility = View.GONE
    }

    inner class UsersEventListener : UsersListListener {
        override fun onItemSelected(user: User) {
            presenter.handleSelectedUser(user)
        }
    }

    inner class InfiniteScrollingListener(linearLayoutManager: LinearLayoutManager) :
        EndlessRecyclerOnScrollListener(linearLayoutManager) {

        override fun onPageEndReached() {
            presenter.moreData()
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // A dy of zero comes from the scroll callback RecyclerView sends after a layout rather
            // than a drag, and the header's scroll behaviour is updated against the list then.
            if (dy == 0) {
                binding.usersListContent.updateScrollBehaviour(binding.usersListHeader)
            }
            super.onScrolled(view, dx, dy)
        }
    }

    companion object {

        /**
         * Builds the Intent for a concrete subclass given as activity, attaching the configuration
         * that initialiseToolbar reads back.
         */
        fun prepare(context: Context, activity: Class<*>, configuration: UsersListConfiguration): Intent {
            return Intent(context, activity).putExtra(EXTRA_CONFIGURATION, configuration)
        }

        private const val EXTRA_CONFIGURATION = "extra_configuration"
    }
}
