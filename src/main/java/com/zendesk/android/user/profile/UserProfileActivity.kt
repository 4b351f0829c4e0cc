/*
 * Shows a user's profile by first resolving a UserShim from the launching intent, either fetched
 * by id through UserProvider or read as a parcelled shim. It then builds the toolbar, the property
 * list and a UserProfilePresenter. The presenter drives the screen through the UserProfileView
 * callbacks for avatar, name, email, properties, loading and the edit option, and list clicks are
 * passed back to it. All setup runs in a lifecycleScope coroutine, so presenter, adapter and
 * userShim stay null until loading completes, and the callbacks reach them through safe calls.
 * Editing opens a separate activity, and an OK result from it reloads the user and shows a
 * snackbar.
 */
package com.zendesk.android.user.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivityUserProfileBinding
import com.zendesk.android.ui.widget.avatar.AvatarView
import com.zendesk.android.ui.widget.avatar.UserShimDataSource
import com.zendesk.android.user.edit.EditUserProfileActivity
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserPropertyFactory
import com.zendesk.android.user.utils.setMoveAndScaleWithScrollBehaviour
import com.zendesk.android.util.CrashInfo
import com.zendesk.android.util.IntentLauncher
import com.zendesk.android.util.SnackbarUtil
import com.zendesk.api2.provider.UserProvider
import com.zendesk.base.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.zendesk.android.api.model.toUserShim
import com.zendesk.android.ext.await

/**
 * Screen displaying a user's profile information. It is started through the [launch]
 * functions, which configure the [Intent] for the [UserProfileActivity].
 */
class UserProfileActivity : BaseActivity(), UserProfileView, UserPropertiesListAdapter.OnPropertyClickListener {
    companion object {

        /**
         * Stored in the intent as a Serializable enum and read back in loadUserShim to decide
         * which extra holds the user.
         */
        enum class InputType {
            UserId, UserShim
        }

        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_USER_ID = "USER_ID"
        /**
         * Request code that onActivityResult matches to recognise a return from the edit screen.
         */
        private const val EDIT_PROFILE_REQUEST = 1

        /**
         * Launches the profile activity for the user with the given id.
         */
        @JvmStatic
        fun launch(context: Context, userId: Long) {
            // The id goes in as a long extra, and loadUserShim treats -1 as absent, so an id of -1
            // cannot be opened this way.
            context.startActivity(
                Intent(context, UserProfileActivity::class.java)
                    .putExtra(EXTRA_TYPE, InputType.UserId)
                    .putExtra(EXTRA_USER_ID, userId)
            )
        }

        /**
         * Launches the profile activity for the given user.
         */
        @Deprecated("use launch(context: Context, userId: Long) version",
            ReplaceWith("launch(context, user.id!!)"),
            DeprecationLevel.WARNING)
        @JvmStatic
        fun launch(context: Context, user: UserShim) {
            // The shim is parcelled under the literal key "userShim", which loadUserShim reads
            // back, so both places must use the same key.
            context.startActivity(
                Intent(context, UserProfileActivity::class.java)
                    .putExtra(EXTRA_TYPE, InputType.UserShim)
                    .putExtra("userShim", user)
            )
        }
    }

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var repository: UserProfileRepository

    @Inject
    lateinit var userPropertyFactory: UserPropertyFactory

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var editUserAvailabilityResolver: EditUserAvailabilityResolver

    @Inject
    lateinit var intentLauncher: IntentLauncher

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var crashInfo: CrashInfo

    @Inject
    lateinit var userProvider: UserProvider

    private lateinit var binding: ActivityUserProfileBinding

    /**
     * Stays null until the onCreate coroutine finishes, which is why every use goes through a safe
     * call.
     */
    private var presenter: UserProfilePresenter? = null
    private var adapter: UserPropertiesListAdapter? = null

    /**
     * Read by onCreateOptionsMenu and alignAvatarCollapsedEnd; it stays false until the presenter
     * calls enableEditUserOption.
     */
    private var showEditUser = false

    /**
     * Kept for the edit menu action; while it is still null, an edit click is consumed without
     * doing anything.
     */
    private var userShim: UserShim? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar and list are set up before initPresenter so the adapter already exists when
        // the presenter pushes properties; otherwise the safe call in showUserProperties would
        // silently drop them.
        lifecycleScope.launch {
            val loadedUserShim = loadUserShim()
            userShim = loadedUserShim
            setUpToolbar()
            setUpPropertiesList()
            initPresenter(loadedUserShim)
        }
    }

    private suspend fun loadUserShim(): UserShim {
        // The cast throws if the type extra is missing, so both launch functions must put it.
        return when (intent.getSerializableExtra(EXTRA_TYPE) as InputType) {
            InputType.UserId -> {
                // The default -1 marks a missing id; takeIf turns it into null, and the !! then
                // throws.
                val userId = intent.getLongExtra(EXTRA_USER_ID, -1)
                    .takeIf { it != -1L }!!
                // Suspends the coroutine until the user is fetched and converted by
                // getUserShimById below.
                userProvider.getUserShimById(userId)
            }
            InputType.UserShim -> {
                intent.getParcelableExtra<UserShim>("userShim")!!
            }
        }
    }

    private fun setUpToolbar() {
        binding.userProfileToolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Makes the toolbar's navigation icon behave like the back button.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setUpPropertiesList() {
        // Linking the loading view lets showLoading toggle it through setLoading.
        binding.userProfilePropertiesList.setLoadingStateView(binding.userProfileLoadingView)

        with(binding.userProfilePropertiesList) {
            layoutManager = LinearLayoutManager(this@UserProfileActivity)

            val listAdapter = UserPropertiesListAdapter(this@UserProfileActivity, this@UserProfileActivity)
            // Inside `with`, a bare `adapter` means the RecyclerView's property, so the activity
            // field needs the qualified receiver.
            this@UserProfileActivity.adapter = listAdapter
            adapter = listAdapter
        }
    }

    private fun initPresenter(userShim: UserShim) {
        presenter = UserProfilePresenter(
            UserShimDataSource(userShim),
            UserPropertyClickRouter(intentLauncher, this, userShim),
            repository,
            coroutineDispatchers,
            userPropertyFactory,
            clipboardManager,
            editUserAvailabilityResolver,
            userCache,
            crashInfo
        ).also {
            // Id and name must be non-null or the !! throws, while email may be null; init runs
            // before attachView and subscribe so the presenter has the user before it starts
            // updating the view.
            it.init(userShim.id!!, userShim.name!!, userShim.email)
            it.attachView(this)
            it.subscribe()
        }
    }

    override fun onPause() {
        // Unsubscribes early when the screen is finishing, and onDestroy unsubscribes again, so
        // unSubscribe may run twice.
        if (isFinishing) presenter?.unSubscribe()
        super.onPause()
    }

    override fun onDestroy() {
        presenter?.unSubscribe()
        super.onDestroy()
    }

    override fun injectDependencies() {
        // Fills the @Inject fields above from the user component.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
    }

    override fun onPropertyClick(property: UserProperty) {
        presenter?.onPropertyClick(property)
    }

    override fun onPropertyLongClick(property: UserProperty): Boolean {
        // Returns false while the presenter is not ready, leaving the long click unconsumed.
        return presenter?.onPropertyLongClick(property) ?: false
    }

    override fun showAvatar(userAvatarDataSource: AvatarView.DefaultDrawableDataSource<UserShim>?) {
        binding.userProfileAvatar.setUpWithDataSource(userAvatarDataSource)
    }

    override fun showName(name: String) {
        val headerName = binding.userProfileHeaderName
        headerName.text = name
        binding.userNameCollapsedTarget.text = name
        // Start and end size use the same dimension, so the name moves to the collapsed target
        // without changing size.
        headerName.setMoveAndScaleWithScrollBehaviour(
            endTargetId = R.id.user_name_collapsed_target,
            startSizeId = R.dimen.user_profile_header_name_expanded_size,
            endSizeId = R.dimen.user_profile_header_name_expanded_size
        )
    }

    override fun showEmail(email: String) {
        val headerEmail = binding.userProfileHeaderEmail
        headerEmail.text = email
        binding.userEmailCollapsedTarget.text = email
        headerEmail.setMoveAndScaleWithScrollBehaviour(
            endTargetId = R.id.user_email_collapsed_target,
            startSizeId = R.dimen.user_profile_header_email_expanded_size,
            endSizeId = R.dimen.user_profile_header_email_expanded_size
        )
    }

    override fun showUserProperties(userProperties: List<UserProperty>) {
        adapter?.setup(userProperties)
    }

    override fun showLoading(show: Boolean) {
        binding.userProfilePropertiesList.setLoading(show)
    }

    override fun showCopiedToClipboardMessage() {
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun enableEditUserOption(show: Boolean) {
        showEditUser = show
        // Invalidating makes the system call onCreateOptionsMenu again, which re-reads
        // showEditUser.
        invalidateOptionsMenu()
        alignAvatarCollapsedEnd()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the menu hidden, so the edit action only appears after the
        // presenter enables it.
        return if (showEditUser) {
            menuInflater.inflate(R.menu.edit_user_profile, menu)
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit_profile) {
            // The click is still reported as handled when the user has not loaded yet.
            val user = userShim ?: return true
            startActivityForResult(EditUserProfileActivity.createIntent(this, user), EDIT_PROFILE_REQUEST)
            analytics.trackEvent(
                AnalyticsEvent("Support_Android_Edit_User_Profile_Opened")
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the edit request triggers a reload; a cancelled edit leaves the
        // screen as it is.
        if (requestCode == EDIT_PROFILE_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter?.reloadUser()
            val snackbar = Snackbar.make(binding.rootView, R.string.user_updated, Snackbar.LENGTH_LONG)
            SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar)
            showSnackbar(snackbar)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun alignAvatarCollapsedEnd() {
        if (!showEditUser) {
            // With no edit action in the toolbar, the right margin of the collapsed avatar target
            // is cleared so it sits at the end.
            val layoutParams = binding.userAvatarCollapsedTarget.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = 0
        }
    }
}

/**
 * Waits for getUserById through await and converts the returned user with toUserShim, suspending
 * the caller until both steps finish.
 */
suspend fun UserProvider.getUserShimById(id: Long): UserShim = getUserById(id).await().toUserShim()
