/*
 * Runs the edit-profile screen as a one-way loop. User input from the property list, toolbar, back
 * button and dialog callbacks becomes EditProfileViewAction values sent to
 * EditUserProfileViewModel. The screen redraws from two flows it collects: state drives the
 * header, list, loading view and submit icon, and effects open dialogs or close the screen.
 * Injection has to run before the lazily built view model is first touched, and init runs before
 * either flow is collected. Each dialog is shown under a fixed tag, and its result comes back
 * through the listener interfaces this activity implements.
 */
package com.zendesk.android.user.edit

import com.zendesk.android.ui.widget.SubmitClickListener
import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.databinding.ActivityEditUserProfileBinding
import com.zendesk.android.ext.fragmentExists
import com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment
import com.zendesk.android.ui.dialog.DiscardChangesDialog
import com.zendesk.android.ui.widget.avatar.UserShimDataSource
import com.zendesk.android.user.edit.dialog.DatePickerDialogFragment
import com.zendesk.android.user.edit.dialog.DropdownUserPropertyDialogFragment
import com.zendesk.android.user.edit.dialog.MultiSelectDialogListener
import com.zendesk.android.user.edit.dialog.MultiSelectOption
import com.zendesk.android.user.edit.dialog.TextUserPropertyDialogFragment
import com.zendesk.android.user.edit.dialog.TextUserPropertyDialogFragment.Companion.TextParams
import com.zendesk.android.user.edit.dialog.UpdateErrorDialog
import com.zendesk.android.user.edit.dialog.UserPropertyDateSetListener
import com.zendesk.android.user.edit.dialog.UserPropertySaveActionListener
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.utils.setMoveAndScaleWithScrollBehaviour
import com.zendesk.android.util.SnackbarUtil
import java.time.LocalDate
import javax.inject.Inject

/**
 * Pushes both fields of one SubmitActionState onto the menu icon; used when the menu is created
 * and on every Loaded state.
 */
fun SubmitTicketChangesMenuItemView.setSubmitActionState(submitActionState: SubmitActionState) {
    setChangesCount(submitActionState.changesCount)
    setSubmissionEnabled(submitActionState.enabled)
}

class EditUserProfileActivity :
    BaseActivity(),
    UserPropertySaveActionListener,
    UserPropertyDateSetListener,
    DiscardChangesDialog.OnDialogDismissedListener,
    EditTagsDialogFragment.TagsDialogListener,
    MultiSelectDialogListener {

    companion object {
        private const val INPUT_DIALOG = "input_dialog"
        private const val DATE_DIALOG = "date_dialog"
        private const val DROPDOWN_DIALOG = "dropdown_dialog"
        private const val EDIT_TAGS = "edit_tags"
        private const val UPDATE_ERROR_DIALOG = "update_error_dialog"
        /**
         * Extra key shared by createIntent and getUserShim; if the two differ, the !! in
         * getUserShim throws.
         */
        private const val USER_SHIM_KEY = "edit_user_shim_key"
        /**
         * The activity reads this shim back in onCreate and needs its id and name to be non-null.
         */
        fun createIntent(context: Context, userShim: UserShim): Intent {
            return Intent(context, EditUserProfileActivity::class.java)
                .putExtra(USER_SHIM_KEY, userShim)
        }

        /**
         * Throws NullPointerException when the extra is absent, so the activity must be launched
         * with an intent built by createIntent.
         */
        private fun getUserShim(intent: Intent): UserShim {
            return intent.getParcelableExtra(USER_SHIM_KEY)!!
        }
    }

    private lateinit var binding: ActivityEditUserProfileBinding
    private lateinit var adapter: EditableUserPropertiesAdapter

    @Inject
    lateinit var factory: EditUserProfileViewModelFactory
    /**
     * Built on first access from the injected factory, so nothing may read it before the inject
     * call in onCreate; ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[EditUserProfileViewModel::class.java]
    }

    /**
     * Null until the options menu is inflated, hence the safe calls wherever it is used.
     */
    private var submitIcon: SubmitTicketChangesMenuItemView? = null
    /**
     * Last submit state seen, kept so onCreateOptionsMenu can apply it if a Loaded state arrives
     * before the menu exists; starts with zero changes and disabled.
     */
    private var submitActionState: SubmitActionState = SubmitActionState(0, false)

    private lateinit var avatarDataSource: UserShimDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before injection, which works because the lambda reads viewModel only when
        // back is pressed; back presses reach the view model as BackPressed instead of finishing
        // the activity directly.
        onBackPressedDispatcher.addCallback {
            viewModel.onViewAction(EditProfileViewAction.BackPressed)
        }

        // Must come before any viewModel access, because the lazy getter needs factory.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
        binding = ActivityEditUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPropertiesList()
        setupToolbar()
        // The avatar source is created here, before any state collection can reach showUserAvatar.
        val userShim = getUserShim(intent)
        avatarDataSource = UserShimDataSource(userShim)

        // Both !! throw if the shim has no id or no name.
        viewModel.init(userId = userShim.id!!, userName = userShim.name!!)
        // State is rendered only while at least STARTED; the effects below are collected from
        // CREATED onward, a wider window.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                handleState(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.effects.collect {
                handleViewEffect(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_user_profile, menu)

        // Unchecked cast: a menu resource with a different action view type throws
        // ClassCastException here.
        submitIcon = menu.findItem(R.id.submit_user_profile).actionView as SubmitTicketChangesMenuItemView
        // Replays the cached state, since Loaded may have arrived before this menu was built.
        submitIcon?.setSubmitActionState(submitActionState)

        submitIcon?.setSubmitClickListener(object : SubmitClickListener {
            override fun onClick() = viewModel.onViewAction(EditProfileViewAction.Submit)
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun getSnackbarHostView(): View = binding.rootView

    /**
     * Result of a text property dialog; a null value is passed on unchanged to the view model.
     */
    override fun onSavedAction(userProperty: UserProperty, value: String?) {
        viewModel.onViewAction(
            EditProfileViewAction.UserPropertyTextUpdated(
                userProperty = userProperty,
                value = value
            )
        )
    }

    override fun onDateSet(userProperty: UserProperty, date: LocalDate) {
        viewModel.onViewAction(EditProfileViewAction.UserPropertyDateUpdated(userProperty, date))
    }

    override fun onOptionsSelected(options: List<MultiSelectOption>) {
    }

    override fun notifySelectedTags(tags: List<String>) {
    }

    /**
     * Only a confirmed discard reaches the view model; any other dismissal sends nothing.
     */
    override fun onDiscardChangesDialogDismissed(discardSelected: Boolean) {
        if (discardSelected) {
            viewModel.onViewAction(EditProfileViewAction.DiscardConfirmed)
        }
    }

    /**
     * This overload carries the property, so the view model can match the tags to the field they
     * belong to.
     */
    override fun notifySelectedTags(userProperty: UserProperty, tags: List<String>) {
        viewModel.onViewAction(
            EditProfileViewAction.UserPropertyTagsUpdated(
                userProperty,
                tags
            )
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.userProfileToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The navigation icon goes through onBackPressed, which the back dispatcher routes to the
        // callback registered in onCreate, so toolbar and system back behave the same.
        binding.userProfileToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupPropertiesList() {
        // Each row click becomes a UserPropertyClicked action; editor dialogs are opened only from
        // effects in handleViewEffect, not from here.
        adapter =
            EditableUserPropertiesAdapter(this@EditUserProfileActivity) { clickedUserProperty ->
                viewModel.onViewAction(EditProfileViewAction.UserPropertyClicked(clickedUserProperty))
            }
        // The list is given the loading view that the binding's setLoading helper drives through
        // the list.
        binding.userProfilePropertiesList.setLoadingStateView(binding.userProfileLoadingView)
        binding.userProfilePropertiesList.setLayoutManager(LinearLayoutManager(this@EditUserProfileActivity))
        binding.userProfilePropertiesList.setAdapter(adapter)
    }

    @VisibleForTesting
    internal fun handleState(state: EditUserProfileState) {
        when (state) {
            EditUserProfileState.Loading -> {
                binding.setLoading(true)
            }
            is EditUserProfileState.LoadingWithData -> {
                showUserAvatar(binding)
                binding.setName(state.userName)
            }

            is EditUserProfileState.Loaded -> {
                showUserAvatar(binding)
                binding.setEmail(state.userEmail)
                binding.setName(state.userName)
                binding.setLoading(false)
                // Cached as well as applied, because submitIcon is still null if the menu has not
                // been created yet.
                submitActionState = SubmitActionState(state.changesCount, state.submitEnabled)
                submitIcon?.setSubmitActionState(submitActionState)
                adapter.setup(state.userProperties)
            }
            EditUserProfileState.LoadingError -> {
                binding.setLoading(false)
            }
            EditUserProfileState.SubmitInProgress -> {
                submitIcon?.startBeginSubmissionAnimation()
            }
            EditUserProfileState.SubmitSuccess -> {
                submitIcon?.startSubmissionCompleteAnimation(true)
                // Sets RESULT_OK before finish so the launching screen receives it.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is EditUserProfileState.ReloadingAfterFailedSubmit -> {
                // RESULT_OK is set here too, so the launcher gets OK after a failed submit as
                // well; the loading flag is turned on again for the reload.
                setResult(Activity.RESULT_OK)
                submitIcon?.startSubmissionCompleteAnimation(false)
                showErrors(state.errors)
                binding.setLoading(true)
            }
        }
    }

    /**
     * A non-empty list goes to UpdateErrorDialog, which is skipped while a fragment with its tag
     * exists.
     */
    private fun showErrors(errors: List<String>) {
        if (errors.isEmpty()) {
            // fall back to a snack bar
            showSnackbar(
                SnackbarUtil.createSnackbar(
                    binding.rootView,
                    R.string.failed_update_user,
                    0
                )
            )
        } else {
            val supportFragmentManager = supportFragmentManager
            if (supportFragmentManager.fragmentExists(UPDATE_ERROR_DIALOG)) return
            UpdateErrorDialog.newInstance(errors)
                .show(supportFragmentManager, UPDATE_ERROR_DIALOG)
        }
    }

    /**
     * Writes the email to both the expanded header and the collapsed target, then ties the header
     * view to that target so it moves and scales with scrolling; the expanded size resource is
     * passed for both size arguments.
     */
    private fun ActivityEditUserProfileBinding.setEmail(email: String?) {
        userEmailCollapsedTarget.text = email
        userProfileHeaderEmail.text = email
        userProfileHeaderEmail.setMoveAndScaleWithScrollBehaviour(
            R.id.user_email_collapsed_target,
            R.dimen.user_profile_header_email_expanded_size,
            R.dimen.user_profile_header_email_expanded_size
        )
    }

    /**
     * Same pattern as setEmail, using the name's collapsed target and size resource.
     */
    private fun ActivityEditUserProfileBinding.setName(name: String?) {
        userProfileHeaderName.text = name
        userNameCollapsedTarget.text = name
        userProfileHeaderName.setMoveAndScaleWithScrollBehaviour(
            R.id.user_name_collapsed_target,
            R.dimen.user_profile_header_name_expanded_size,
            R.dimen.user_profile_header_name_expanded_size
        )
    }

    private fun ActivityEditUserProfileBinding.setLoading(loading: Boolean) {
        userProfilePropertiesList.setLoading(loading)
    }

    /**
     * Uses the source built once in onCreate, so repeated Loaded states rebind the same shim data.
     */
    private fun showUserAvatar(binding: ActivityEditUserProfileBinding) {
        binding.userProfileAvatar.setUpWithDataSource(avatarDataSource)
    }

    @VisibleForTesting
    internal fun handleViewEffect(effect: EditProfileEffect) {
        when (effect) {
            is EditProfileEffect.ShowInputText -> {
                showInputText(effect)
            }
            is EditProfileEffect.ShowDatePicker -> {
                showDatePicker(effect)
            }
            is EditProfileEffect.ShowDropdown -> {
                showDropdown(effect)
            }
            is EditProfileEffect.ShowMultiSelect -> {
                showMultiSelect(effect)
            }
            is EditProfileEffect.ShowEditTags -> {
                showEditTags(effect)
            }
            is EditProfileEffect.ShowDiscardChanges -> {
                // The dialog's outcome arrives through onDiscardChangesDialogDismissed.
                DiscardChangesDialog.show(supportFragmentManager)
            }
            is EditProfileEffect.Close -> finish()
        }
    }

    private fun showEditTags(showEditTags: EditProfileEffect.ShowEditTags) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.fragmentExists(EDIT_TAGS)) return
        // The dialog is given the property along with the current tags.
        EditTagsDialogFragment.newInstance(showEditTags.tags, showEditTags.userProperty)
            .show(supportFragmentManager, EDIT_TAGS)
    }

    private fun showMultiSelect(showMultiSelect: EditProfileEffect.ShowMultiSelect) {
    }

    private fun showDropdown(showDropdown: EditProfileEffect.ShowDropdown) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.fragmentExists(DROPDOWN_DIALOG)) return
        // Options are set on the instance after newInstance instead of being passed to it.
        DropdownUserPropertyDialogFragment.newInstance(showDropdown.userProperty)
            .setOptions(showDropdown.options)
            .show(supportFragmentManager, DROPDOWN_DIALOG)
    }

    private fun showDatePicker(showDatePicker: EditProfileEffect.ShowDatePicker) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.fragmentExists(DATE_DIALOG)) return
        // The picked date comes back through onDateSet.
        DatePickerDialogFragment.newInstance(showDatePicker.currentDate, showDatePicker.userProperty)
            .show(supportFragmentManager, DATE_DIALOG)
    }

    private fun showInputText(showInputText: EditProfileEffect.ShowInputText) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.fragmentExists(INPUT_DIALOG)) return
        // The dialog gets the sanitized display value, the input type and the validation regex;
        // its saved value comes back through onSavedAction.
        TextUserPropertyDialogFragment.newInstance(
            TextParams(
                userProperty = showInputText.userProperty,
                text = showInputText.sanitizedDisplayValue,
                type = showInputText.inputType,
                regexpForCustomFields = showInputText.regexForValidation
            )
        ).show(supportFragmentManager, INPUT_DIALOG)
    }
}
