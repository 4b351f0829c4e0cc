/*
 * Hosts the screen where an agent writes and submits a new ticket, backed by a shared ticket
 * editor that the injected registry keeps under the new-ticket id. If no such editor exists,
 * onCreate sends the user to the home screen and finishes. Otherwise subject typing, attachment
 * callbacks and property dialogs write into the editor's field editors, and onResume copies the
 * editor back into the views. The toolbar submit action is enabled only when the description has a
 * body and no uploads are running. Submitting applies the editor's changes, creates the ticket
 * through the ticket provider on an Rx subscription, and finishes with RESULT_OK. When the
 * activity finishes for any reason, onPause resets the editor and asks the registry to clear its
 * new-ticket entry.
 */
package com.zendesk.android.newticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.Extras;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.analytics.AnalyticsEventFactory;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorUtils;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentCallbacks;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.clientextension.api.extension.ReplyType;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.composition.CompositionView;
import com.zendesk.android.composition.CompositionViewContract;
import com.zendesk.android.composition.CompositionViewPresenter;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.composition.mentions.MentionsPresenter;
import com.zendesk.android.composition.mentions.MentionsRepository;
import com.zendesk.android.composition.mentions.MentionsSpanHelper;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.LinkedTicketHelper;
import com.zendesk.android.ticketdetails.TicketSubmissionErrorHandler;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ticketutil.TicketUiUtils;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.TicketHeaderUiDelegate;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.ui.widget.CompositionToolbar;
import com.zendesk.android.ui.widget.QuickPropertiesView;
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip;
import com.zendesk.android.ui.widget.viewswitcher.ViewSwitcher;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.android.util.TicketPropertiesUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.settings.TicketSettings;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Acts as the single host for the quick-properties bar, property and discard dialogs, the
 * attachment picker and upload pipeline, the composition toolbar, and the composition view, so
 * each callback ends by re-checking the submit state.
 */
public class NewTicketActivity extends BaseActivity implements
        QuickPropertiesView.OnQuickPropertiesClickedListener,
        PropertyDialogDismissListener,
        DiscardChangesDialog.OnDialogDismissedListener,
        AttachmentCallbacks,
        CompositionToolbar.OnCompositionActionClickListener,
        AttachmentPickerResultHandler.Callbacks,
        TicketSubmissionErrorHandler.Host,
        CompositionViewContract.Host,
        CompositionViewContract.OptionsSource {

    @Inject
    AttachmentPickerResultHandler attachmentPickerResultHandler;
    @Inject
    ZendeskBelvedere belvedere;
    @Inject
    LoginManager loginManager;
    @Inject
    TicketProvider ticketProvider;
    @Inject
    UserProvider userProvider;

    @BindView(R.id.assign_button)
    Button assignButton;
    @BindView(R.id.assignee_chip)
    AssigneeChip assigneeChip;
    @BindView(R.id.assignee_and_assign_button)
    View assigneeField;
    @BindView(R.id.reply_box_edittext)
    MentionableEditText ticketDescription;
    @BindView(R.id.composition_view)
    CompositionView compositionView;
    @BindView(R.id.new_ticket_add_requester_btn)
    View addRequesterBtn;
    @BindView(R.id.new_ticket_quick_properties)
    QuickPropertiesView quickPropertiesView;
    @BindView(R.id.new_ticket_requester_name)
    TextView requesterName;
    @BindView(R.id.new_ticket_requester_view)
    View requesterView;
    @BindView(R.id.new_ticket_scrollable_content)
    NestedScrollView nestedScrollView;
    @BindView(R.id.new_ticket_requested_time)
    TextView requestedTime;
    @BindView(R.id.new_ticket_subject_edittext)
    EditText ticketSubject;
    @BindView(R.id.smooth_app_bar_layout)
    AppBarLayout ticketHeader;
    /**
     * These header views are handed as a group to TicketHeaderUiDelegate, which drives them
     * together with the app bar and toolbar.
     */
    @BindViews({R.id.new_ticket_subject_edittext, R.id.new_ticket_add_requester_btn, R.id.new_ticket_requester_view, R.id.assignee_and_assign_button, R.id.linked_ticket})
    List<View> ticketHeaderContentViews;
    @BindView(R.id.linked_ticket)
    TextView linkedTicket;
    @BindView(R.id.new_ticket_toolbar)
    Toolbar toolbar;

    @BindColor(R.color.internal_note_bg_yellow)
    int internalNoteYellow;
    @BindColor(R.color.white)
    int white;

    private static final String TAG = "NewTicketActivity";
    /**
     * Scroll threshold in pixels: moving from scrollY 100 to 85 gives a change of -15, which is
     * below -10 and hides the keyboard, while a change of -5 does not.
     */
    private static final int MINIMUM_SCROLL_DISTANCE_FOR_KEYBOARD_COLLAPSE = 10;
    /**
     * Sentinel for layoutHeight so that the first layout pass only records a height and never
     * counts as the view growing.
     */
    private static final int UNSET_HEIGHT = -1;
    /**
     * The header and description focus handlers post their full scroll with this 200 ms delay
     * instead of scrolling at once.
     */
    private static final long KEYBOARD_SHOW_DELAY = TimeUnit.MILLISECONDS.toMillis(200);
    /**
     * Stays null when setUpTicketEditor finds no editor; most methods below check for that before
     * use.
     */
    private TicketEditor ticketEditor;
    @Inject
    TicketEditors ticketEditors;
    private Snackbar attachmentUploadFailedSnackbar;
    private TicketHeaderUiDelegate ticketHeaderUiDelegate;
    private UserShim requester;
    @Inject
    TicketUiUtils ticketUiUtils;

    /**
     * Root view height seen on the previous layout pass, compared against the next one to detect
     * the view growing.
     */
    private int layoutHeight = UNSET_HEIGHT;

    /**
     * Set only in onPrepareOptionsMenu, so it is null until the menu has been prepared;
     * updateSubmitIcon and onConnectionChanged check for that.
     */
    private ViewSwitcher submitMenuItemView;
    @Inject
    TicketSettingsRepository ticketSettingsRepository;

    @Inject
    PreferencesProxy preferencesProvider;
    @Inject
    PreferencesProxy preferencesProxy;
    @Inject
    ZendeskAccountManager accountManager;
    @Inject
    AccountUtil accountUtil;
    @Inject
    Analytics analytics;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    UserCache userCache;
    @Inject
    TooltipManager tooltipManager;

    private TicketSubmissionErrorHandler errorHandler;

    /**
     * Either option may stay null, depending on the permissions and settings read in
     * setUpReplyTypeOptions.
     */
    private ReplyTypeOption publicReplyOption;
    private ReplyTypeOption internalNoteOption;
    private ArrayList<ReplyTypeOption> replyTypeOptions;
    private CompositionViewPresenter compositionViewPresenter;
    private MentionsPresenter mentionsPresenter;
    private MentionsRepository mentionsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything else, and the editor must exist before the header,
        // quick properties and presenters are set up, because they all read from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ticket);

        ButterKnife.bind(this);

        // With no editor under the new-ticket id there is nothing to compose, so the user is
        // redirected home and no further setup runs.
        if (!setUpTicketEditor()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }

        setUpActionBar();
        setUpTicketHeader();
        setUpQuickProperties();
        setUpReplyTypeOptions();

        observeTextEditors();
        // The presenter must be built before compositionView.bind, which takes it as its argument.
        initPresenters();
        compositionView.bind(compositionViewPresenter);
        compositionView.setExpanded(true, false);

        // Used by submitTicket's failure path to report the error; its retry goes back through
        // showTicketUpdateFailedSnackbar.
        errorHandler = new TicketSubmissionErrorHandler(this, R.string.new_ticket_creation_failed, loginManager);
        setupListeners();
    }

    private void initPresenters() {
        // The mentions repository is keyed to the new-ticket id so that mention lookups use the
        // same editor as this screen; this activity serves as both the host and the options source
        // of the composition presenter.
        mentionsRepository = new MentionsRepository(userProvider, TicketEditor.NEW_TICKET_ID, accountUtil, userCache, ticketEditors);
        mentionsPresenter = new MentionsPresenter(ticketDescription, mentionsRepository, schedulerProvider);
        ticketDescription.setAnchorView(compositionView);
        ticketDescription.setPresenter(mentionsPresenter);
        compositionViewPresenter = new CompositionViewPresenter(this, compositionView, this, null, this.ticketEditor,
                accountUtil, mentionsPresenter, tooltipManager, MentionsSpanHelper.get(), ticketSettingsRepository, preferencesProxy);
    }

    private void setupListeners() {
        // getRootView comes from the base activity and is checked for null before the layout
        // listener is added.
        if (getRootView() != null) {
            getRootView().addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
                // When the root grows taller than on the previous pass, as it does when the
                // keyboard closes under adjust-resize, the header expands, the content scrolls
                // back to the top, and the subject loses focus. Example: 1200 to 1800 triggers
                // this; 1800 to 1200 does not.
                if (layoutHeight != UNSET_HEIGHT && view.getHeight() > layoutHeight) {
                    ticketHeader.setExpanded(true, true);
                    nestedScrollView.postDelayed(() -> {
                        nestedScrollView.fullScroll(View.FOCUS_UP);
                    }, KEYBOARD_SHOW_DELAY);
                    compositionView.setVisibility(View.VISIBLE);
                    ticketSubject.clearFocus();
                }
                // The height is recorded after the comparison on every pass, so each change is
                // measured against the latest layout.
                layoutHeight = view.getHeight();
            });
        }

        // Focusing the description collapses the header and, after the delay, scrolls to the
        // bottom so the text being typed stays in view.
        ticketDescription.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                ticketHeader.setExpanded(false, true);
                nestedScrollView.postDelayed(() -> {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }, KEYBOARD_SHOW_DELAY);
            }
        });

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int change = scrollY - oldScrollY;
            // Only a scroll toward the top by more than the threshold expands the composition view
            // and hides the keyboard; downward scrolls are ignored.
            if (shouldScrollDismissKeyboard(change)) {
                compositionView.setExpanded(true, false);
                KeyboardUtil.hideKeyboard(this, ticketDescription);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Property dialogs, the properties screen and macros can change the editor while this
        // screen is in the background, so the views and the submit state are refreshed on every
        // resume.
        populateTicketViews();
        updateSubmitIcon();
    }

    @Override
    protected void onPause() {
        // Only a finishing activity (back, discard or successful submit) drops the draft; a plain
        // pause, such as opening the properties screen, keeps it in the registry.
        if (isFinishing()) {
            Logger.d(TAG, "Clearing new ticket editor");
            // The editor may be null if onCreate finished early, but the registry entry is cleared
            // either way.
            if (ticketEditor != null) {
                ticketEditor.reset();
            }
            ticketEditors.clearNewTicketEditor();
        }
        super.onPause();
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    public static void launch(Activity activity) {
        // Opened for a result; the caller gets RESULT_OK only after a ticket has been created.
        activity.startActivityForResult(new Intent(activity, NewTicketActivity.class), 321);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.new_ticket_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The submit item's action view is captured here because its enabled state and animations
        // are driven from elsewhere; its first action triggers submitTicket.
        MenuItem submitTicketMenuItem = menu.findItem(R.id.new_ticket_menu_item_submit);
        if (submitTicketMenuItem != null && submitTicketMenuItem.getActionView() instanceof ViewSwitcher) {
            submitMenuItemView = (ViewSwitcher) submitTicketMenuItem.getActionView();
            submitMenuItemView.setFirstAction(view -> submitTicket());
            submitMenuItemView.setEnabled(hasMinimumSubmissionRequirements(), false);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Unsaved editor changes divert back presses to the discard dialog, whose answer comes
        // back through onDiscardChangesDialogDismissed.
        if (shouldShowDiscardChangesDialog()) {
            showDiscardChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean shouldShowDiscardChangesDialog() {
        return ticketEditor != null && ticketEditor.hasChanges();
    }

    private void showDiscardChangesDialog() {
        DiscardChangesDialog.show(getSupportFragmentManager(), this);
    }

    private void submitTicket() {
        // Repeats the enablement check, so a retry from the error snackbar cannot submit an empty
        // description or a ticket with uploads still running.
        if (!hasMinimumSubmissionRequirements() || ticketEditor == null || ticketEditor.getTicket() == null) {
            return;
        }
        // Analytics are recorded before the id is cleared and changes are applied, so the events
        // reflect the editor's current edits.
        trackTicketCreation();
        // The id is cleared so the ticket built by applyChanges carries no id instead of the
        // new-ticket placeholder; the failure path puts the placeholder back.
        ticketEditor.getTicket().setId(null);
        Ticket ticket = ticketEditor.applyChanges();
        submitMenuItemView.playTransitionAnimation();

        // The request is added to compositeSubscription and passes through the IO-to-main-thread
        // transformer before its callbacks touch the views.
        compositeSubscription.add(ZendeskRxJavaAdapter.toObservable(ticketProvider.createTicket(ticket))
                .compose(new IoToMainThreadObservableTransformer<>())
                .subscribe(
                        ticketWrapper -> {
                            Logger.d(TAG, "Ticket %d created", ticketWrapper.getTicket().getId());
                            // On success the animation ends, the caller gets RESULT_OK, and
                            // finishing the activity makes onPause clear the draft.
                            submitMenuItemView.endTransitionAnimation(false);
                            setResult(RESULT_OK);
                            finish();
                        },
                        error -> {
                            Logger.d(TAG, "Create ticket failed", error);
                            // The handler reports the failure and may offer a retry; the
                            // placeholder id is then restored so the editor keeps working under
                            // the new-ticket id for another attempt.
                            errorHandler.onTicketSubmissionError(error, ticketEditor);
                            submitMenuItemView.endTransitionAnimation(true);
                            ticketEditor.getTicket().setId(TicketEditor.NEW_TICKET_ID);
                        }
                )
        );
    }

    private void trackTicketCreation() {
        // A fixed creation event and a state-update event are always sent; the comment event is
        // sent only when the factory returns one.
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Ticket_Created"));
        analytics.trackEvent(TicketEditorUtils.createAnalyticsUpdateEventForCurrentState(ticketEditor));
        AnalyticsEvent commentUpdateEvent = TicketEditorUtils.createCommentUpdateAnalyticsEvent(ticketEditor, ticketDescription);
        if (commentUpdateEvent != null) {
            analytics.trackEvent(commentUpdateEvent);
        }
    }

    private boolean hasMinimumSubmissionRequirements() {
        // All three must hold: a description editor exists, its current body is non-empty, and no
        // uploads are in progress. Example: body "Printer jammed" with one upload running gives
        // false, and after that upload finishes it gives true.
        return getDescriptionFieldEditor() != null
                && StringUtils.hasLength(getDescriptionFieldEditor().getCurrentValue().getBody())
                && ticketEditor.getNumOfActiveAttachmentUploads() == 0;
    }

    private void setUpReplyTypeOptions() {
        replyTypeOptions = new ArrayList<>();
        // Cases: can comment publicly with private-first-comment off gives [public]; with it on
        // gives [public, internal]; unable to comment publicly gives [internal]. The list is
        // therefore never empty.
        if (UsersUtil.canMakePublicComment(preferencesProxy)) {
            publicReplyOption = new ReplyTypeOption(ReplyType.PUBLIC_REPLY);
            replyTypeOptions.add(publicReplyOption);
        }
        if (isFirstCommentPrivateEnabled() || !UsersUtil.canMakePublicComment(preferencesProxy)) {
            internalNoteOption = new ReplyTypeOption(ReplyType.INTERNAL_NOTE);
            replyTypeOptions.add(internalNoteOption);
        }
    }

    private boolean isFirstCommentPrivateEnabled() {
        return getTicketSettings() != null && getTicketSettings().isFirstCommentPrivateEnabled();
    }

    private @Nullable
    TicketSettings getTicketSettings() {
        // The lookup chain goes through getOrNull, and callers treat the result as possibly null.
        return JavaExtKt.getOrNull(() -> accountManager.getCachedAccountConfig().getSettings().getTickets());
    }

    private void observeTextEditors() {
        if (ticketEditor == null) {
            Logger.w(TAG, "Tried to observe text editors to update fields with null TicketEditor");
            return;
        }

        // Two separate subscriptions watch the subject field: one caps its length and writes it
        // into the editor, and the other removes line breaks.
        TicketFieldEditor<String> subjectFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.SUBJECT);
        Subscription subjectUpdateSubscription = RxTextView.afterTextChangeEvents(ticketSubject)
                .map(event -> event.editable().toString())
                .subscribe(subject -> {
                    // A subject longer than 150 characters is cut back to its first 150 characters
                    // in the field.
                    if (subject.length() > 150) {
                        ticketSubject.setText(subject.substring(0, 150));
                    }
                    // An empty subject is written only if the editor already has a value, so an
                    // empty field that was never touched does not become an edit.
                    if (subjectFieldEditor != null && (!StringUtils.isEmpty(subject) || subjectFieldEditor.getCurrentValue() != null)) {
                        subjectFieldEditor.setEditedValue(subject);
                    }
                    updateSubmitIcon();
                });
        Subscription subjectNewlinesSubscription = RxTextView.afterTextChangeEvents(ticketSubject)
                .filter(event -> event.editable().toString().contains("\n"))
                .subscribe(event -> {
                    // Removing every newline and moving the cursor to the end gives text with no
                    // newline, so the filter lets the follow-up change event pass without looping.
                    String text = event.editable().toString().replaceAll("\n", "");
                    ticketSubject.setText(text);
                    ticketSubject.setSelection(text.length());
                });

        compositeSubscription.addAll(
                subjectUpdateSubscription,
                subjectNewlinesSubscription
        );
    }

    @Override
    public void onMacroIconClicked() {
        launchMacrosActivity();
    }

    @Override
    public void onCcButtonClicked() {
        PropertyEditorDelegate.openPropertyEditorDialog(this, analytics, ticketEditor, TicketFieldType.EMAIL_CC);
    }

    /**
     * Called after each subject change and attachment callback; it does nothing until the menu has
     * been prepared.
     */
    @Override
    public void updateSubmitIcon() {
        if (submitMenuItemView != null) {
            submitMenuItemView.setEnabled(hasMinimumSubmissionRequirements(), true);
        }
    }

    private @Nullable
    TicketFieldEditor<Comment> getDescriptionFieldEditor() {
        if (ticketEditor != null) {
            // The description is the editor's comment field, looked up by its fixed field id
            // rather than by field type.
            return ticketEditor.getFieldEditorByTicketFieldId(TicketEditor.TICKETFIELD_ID_COMMENT);
        }
        return null;
    }

    private void setUpQuickProperties() {
        quickPropertiesView.bind(this);
        quickPropertiesView.populateValues(ticketEditor);
    }

    private boolean setUpTicketEditor() {
        // The editor of a ticket that is not yet created is kept under the placeholder id -123
        ticketEditor = ticketEditors.getTicketEditor(TicketEditor.NEW_TICKET_ID);

        boolean hasTicketEditor = ticketEditor != null;
        if (hasTicketEditor) {
            // Registering here routes upload, removal and clearing events to the onAttachment
            // methods below, which keep the comment's upload tokens in step.
            ticketEditor.registerAttachmentCallbacks(this);
        }
        return hasTicketEditor;
    }

    private void setUpTicketHeader() {
        ticketHeaderUiDelegate = TicketHeaderUiDelegate.newInstance(
                ticketHeader,
                ticketHeaderContentViews,
                toolbar
        );
        ticketHeaderUiDelegate.init();
    }

    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Navigation goes through onBackPressed, so the up arrow gets the same discard check as
        // the system back button.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onPrioritySelected() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("priority"));
        // The priority field type is chosen per editor by TicketPropertiesUtil, and the dialog
        // opens only when a field editor exists for that type.
        TicketFieldType priorityFieldType = TicketPropertiesUtil.getPriorityFieldType(ticketEditor);
        TicketFieldEditor priorityField = ticketEditor.getFieldEditorByTicketFieldType(priorityFieldType, true);
        if (priorityField != null) {
            PropertyEditorDelegate.openPropertyEditorDialog(NewTicketActivity.this, analytics, ticketEditor, priorityField.getTicketField());
        }
    }

    @Override
    public void onStatusSelected() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("status"));
        TicketFieldEditor statusField = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.STATUS, true);
        if (statusField != null) {
            PropertyEditorDelegate.openPropertyEditorDialog(this, analytics, ticketEditor, statusField.getTicketField());
        }
    }

    @Override
    public void onAllPropertiesSelected() {
        // The properties screen receives the ticket's id, which is the new-ticket id while the
        // ticket is unsubmitted.
        Intent intent = new Intent(this, TicketPropertiesActivity.class);
        if (ticketEditor != null && ticketEditor.getTicket() != null) {
            intent.putExtra("ticketId", ticketEditor.getTicket().getId());
            startActivity(intent);
        } else {
            Logger.w(TAG, "Tried to open all properties with a null TicketEditor or Ticket");
        }
    }

    @Override
    public void onPropertyDialogDismiss(boolean cancelled) {
        // Restores the adjust-resize mode that openEditAssignee and openEditRequester switched
        // off; the views are repopulated only when the dialog was not cancelled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (!cancelled) {
            populateTicketViews();
        }
    }

    @OnClick({R.id.assign_button, R.id.assignee_chip})
    void openEditAssignee() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("assignee"));
        // The layout stops resizing for the keyboard while the dialog is open;
        // onPropertyDialogDismiss switches resizing back on.
        doNotResizeLayoutForKeyboard();
        PropertyEditorDelegate.openPropertyEditorDialog(this, analytics, ticketEditor, TicketFieldType.ASSIGNEE);
    }

    private void doNotResizeLayoutForKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @OnClick({R.id.new_ticket_add_requester_btn, R.id.new_ticket_requester_view})
    void openEditRequester() {
        doNotResizeLayoutForKeyboard();
        PropertyEditorDelegate.openPropertyEditorDialog(this, analytics, ticketEditor, TicketFieldType.REQUESTER);
    }

    void launchMacrosActivity() {
        if (ticketEditor != null && ticketEditor.getTicket() != null) {
            MacrosActivity.launch(this, ticketEditor.getTicket().getId());
        } else {
            Logger.w(TAG, "Tried to open macros activity with a null TicketEditor or Ticket");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // One specific request and result code pair only shows a short notice; attachment request
        // codes go to the picker handler, which calls back onAttachmentPicked or
        // onPickedAttachmentTooLarge.
        if (requestCode == 100 && resultCode == 201) {
            Snackbar snackbar = Snackbar.make(
                    getSnackbarHostView(),
                    R.string.snackbar_message_no_plain_text_comment,
                    Snackbar.LENGTH_SHORT
            );

            showSnackbar(snackbar);
        } else if (Extras.ADD_ATTACHMENT_REQUEST_CODES.contains(requestCode)) {
            attachmentPickerResultHandler.getAttachmentsFromIntentData(requestCode, resultCode, data, this);
        }
    }

    private void showAttachmentTooLargeSnackbar(UploadableAttachment attachment) {
        // Kept in attachmentUploadFailedSnackbar so a later upload retry can dismiss it.
        attachmentUploadFailedSnackbar = AttachmentsUtil.buildAttachmentTooLargeSnackbar(
                attachment,
                getSnackbarHostView(),
                accountManager.getCachedAccountConfig()
        );

        showSnackbar(attachmentUploadFailedSnackbar);
    }

    private void populateTicketViews() {
        if (ticketEditor == null) {
            Logger.w(TAG, "Tried to populate ticket views with null Ticket or TicketEditor");
            return;
        }

        TicketFieldEditor<String> subjectFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.SUBJECT);
        if ( subjectFieldEditor != null) {
            String subject = subjectFieldEditor.getCurrentValue();
            // Setting the subject text fires the subject subscriptions, which write the same value
            // back to the editor.
            ticketSubject.setText(subject);
        }
        // The requester must be read before bindRequesterAndAssigneeField, which lays out the
        // assignee chip depending on whether a requester exists.
        requester = ticketEditor.getCurrentRequester();

        if (requester != null) {
            requesterName.setText(getString(R.string.ticket_details_from_requester, UsersUtil.getUserShimDisplayName(requester)));
            requesterView.setVisibility(View.VISIBLE);
            addRequesterBtn.setVisibility(View.GONE);
        }

        bindRequesterAndAssigneeField();
        LinkedTicketHelper.setupLinkedTicket(this, linkedTicket, ticketEditor.getTicket(), ticketEditor);
        quickPropertiesView.populateValues(ticketEditor);
    }

    private void bindRequesterAndAssigneeField() {
        TicketFieldEditor<Assignee> assigneeFieldEditor =
                ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE);
        // With no assignee field editor, the assignee is treated as null when choosing between the
        // chip and the assign button.
        Assignee assignee = assigneeFieldEditor != null ? assigneeFieldEditor.getCurrentValue() : null;
        ticketUiUtils.bindAssigneeFieldMode(assignee, assigneeChip, assignButton);
        ticketUiUtils.bindAssigneeChip(this, requester != null, assigneeChip, R.id.new_ticket_subject_edittext, assigneeField, requesterName, addRequesterBtn);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);

        if (submitMenuItemView != null) {
            // Being offline disables submit even when the description and uploads would allow it.
            boolean enable = connected && hasMinimumSubmissionRequirements();
            submitMenuItemView.setEnabled(enable, false);
        }
    }

    @Override
    public void onDiscardChangesDialogDismissed(boolean discardChangesButtonClicked) {
        // A dismissal without the discard button keeps the user on the screen with the draft
        // intact.
        if (discardChangesButtonClicked) {
            finish();
        }
    }

    @Override
    public void onAttachmentUploaded(UploadableAttachment attachment) {
        // Add the token to the ticket editor
        TicketFieldEditor<Comment> commentFieldEditor = getDescriptionFieldEditor();
        if (commentFieldEditor != null) {
            // The finished upload's token is appended to the edited comment, which is created if
            // nothing has been edited yet. Example: uploads [a] plus token b gives [a, b], and the
            // comment is written back.
            Comment updatedComment = commentFieldEditor.getEditedValue();
            if (updatedComment == null) updatedComment = new Comment();
            updatedComment.getUploads().add(attachment.getUpload().getToken());
            commentFieldEditor.setEditedValue(updatedComment);
        }
        updateSubmitIcon();
    }

    @Override
    public void onAttachmentUploadFailed(UploadableAttachment attachment) {
        Snackbar snackbar = Snackbar.make(
                getSnackbarHostView(),
                getString(R.string.failed_to_upload_attachment, attachment.getFileName()),
                Snackbar.LENGTH_LONG
        );

        // Stored so that a retry of this upload can dismiss the notice.
        attachmentUploadFailedSnackbar = snackbar;
        showSnackbar(snackbar);
        updateSubmitIcon();

    }

    @Override
    public void onAttachmentRemoved(UploadableAttachment attachment, int numAttachments) {
        // Remove the upload token from the ticket editor
        TicketFieldEditor<Comment> commentFieldEditor = getDescriptionFieldEditor();
        if (commentFieldEditor != null) {
            Comment updatedComment = commentFieldEditor.getEditedValue();
            if (updatedComment == null) updatedComment = new Comment();
            Upload upload = attachment.getUpload();
            // The token is removed only when the attachment has an upload and the comment already
            // lists tokens; otherwise the comment is left as it is.
            if (upload != null && CollectionUtils.isNotEmpty(updatedComment.getUploads())) {
                updatedComment.getUploads().remove(upload.getToken());
                commentFieldEditor.setEditedValue(updatedComment);
            }
        }
        updateSubmitIcon();
    }

    @Override
    public void onAttachmentAdded(UploadableAttachment attachment) {
        updateSubmitIcon();
    }

    @Override
    public void onAttachmentUploadRetry(UploadableAttachment attachment) {
        if (attachmentUploadFailedSnackbar != null && attachmentUploadFailedSnackbar.isShown()) {
            attachmentUploadFailedSnackbar.dismiss();
        }
        updateSubmitIcon();
    }

    @Override
    public void onAttachmentsCleared() {
        // The attachment list was removed from the ticket editor.
        // We have to clear the description comment's upload list.
        TicketFieldEditor<Comment> commentFieldEditor = getDescriptionFieldEditor();
        if (commentFieldEditor != null) {
            Comment updatedComment = commentFieldEditor.getEditedValue();
            // Without an edited comment there are no tokens to clear, so only the submit state is
            // refreshed.
            if (updatedComment != null) {
                updatedComment.setUploads(new ArrayList<>(0));
                commentFieldEditor.setEditedValue(updatedComment);
            }
        }

        updateSubmitIcon();
    }

    @Override
    public void onAttachmentDeleteStarted(UploadableAttachment attachment) {
        updateSubmitIcon();
    }

    @Override
    public void onApplyMacroClick() {
        launchMacrosActivity();
    }

    @Override
    public void onAtMentionButtonClicked() {
        compositionViewPresenter.onAtMentionButtonClicked();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPickedAttachmentTooLarge(UploadableAttachment attachment) {
        showAttachmentTooLargeSnackbar(attachment);
    }

    @Override
    public void onAttachmentPicked(UploadableAttachment uploadable) {
        // Forward to the ticket editor
        this.ticketEditor.addAttachmentForUpload(uploadable);
    }

    @Override
    public void showTicketUpdateFailedSnackbar(int messageId, boolean shouldShowRetryAction) {
        Snackbar snackbar = Snackbar.make(getSnackbarHostView(), messageId, Snackbar.LENGTH_SHORT);
        if (shouldShowRetryAction) {
            // The retry action runs submitTicket again, which re-checks the submit requirements
            // first.
            snackbar.setAction(R.string.error_message_retry_action, (view -> submitTicket()));
        }
        showSnackbar(SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar));
    }

    @Override
    public List<ReplyTypeOption> getReplyTypeOptions() {
        return replyTypeOptions;
    }

    /**
     * The order of precedence for the public reply choice is:
     * <p>
     * 1) Public reply if the user has the ability to make public comments
     * <p>
     * 2) Internal note (if the user doesn't have the ability to make public comments)
     *
     * @return The highest precedence for public comments (can be {@code null})
     */
    @Override
    public ReplyTypeOption getHighestPrecedencePublicReply() {
        return UsersUtil.canMakePublicComment(preferencesProxy)
                ? publicReplyOption
                : internalNoteOption;
    }

    @Override
    public ReplyTypeOption getInternalNoteOption() {
        return internalNoteOption;
    }

    /**
     * Get the appropriate hint text for this reply type
     *
     * @param replyType The chosen reply type
     * @return the hint to display
     */
    @NonNull
    @Override
    public String getHint(@NonNull ReplyTypeOption replyType) {
        // Options are compared with equals against the stored public and internal options; a type
        // matching neither gets an empty hint.
        if (replyType.equals(publicReplyOption)) {
            return getString(R.string.new_ticket_enter_description_hint);

        } else if (replyType.equals(internalNoteOption)) {
            return getString(R.string.reply_input_area_placeholder_text_leave_an_internal_note);
        }

        return "";
    }

    @Override
    public void onItemSelected(AttachmentPickerType pickerType) {
        // The picker's result comes back through onActivityResult with one of the attachment
        // request codes.
        belvedere.openAttachmentPicker(this, pickerType);
    }

    private boolean shouldScrollDismissKeyboard(int change) {
        // True only for upward scrolls larger than the threshold: -11 gives true, while -10 and
        // every positive change give false.
        return change < -MINIMUM_SCROLL_DISTANCE_FOR_KEYBOARD_COLLAPSE;
    }
}
