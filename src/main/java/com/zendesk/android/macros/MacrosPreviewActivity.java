/*
 * Shows a preview of how a macro would change a ticket's properties. When the user confirms, it
 * applies the macro to the ticket editor and returns RESULT_OK with the macro id. onCreate
 * resolves the macro and the editor from the intent ids and fills a properties list, and the
 * toolbar's ViewSwitcher action starts confirmMacro. A macro with attachments is first applied
 * through the ticket provider so that its uploads can be added to the editor. A macro without
 * attachments goes straight to applyMacroToEditor, which merges CC, follower and multiselect list
 * values, records the macro in recents, tracks analytics and finishes, while backing out rolls
 * back the editor's transaction and returns RESULT_CANCELED.
 */
package com.zendesk.android.macros;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.analytics.AnalyticsEventFactory;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.prefs.RecentStorageType;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.viewswitcher.ViewSwitcher;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.macros.MacroResult;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MacrosPreviewActivity extends BaseActivity implements PropertyDialogDismissListener,
                                                                   TicketPropertiesListAdapter.OnTicketPropertySelectedListener {

    /**
     * Default for the long intent extras, so a missing macro or ticket id reads as -1 rather than
     * 0.
     */
    private static final int NO_VALUE = -1;

    @BindView(R.id.properties_list) StatefulRecyclerView propertiesList;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    @BindColor(R.color.white) int white;

    private static final String TAG = "MacrosPreviewActivity";

    @Inject
    MacrosCache macrosCache;
    @Inject
    UserCache userCache;
    @Inject
    TicketProvider ticketProvider;
    @Inject
    Analytics analytics;
    @Inject
    TicketEditors ticketEditors;
    @Inject
    BrandsCache brandsCache;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    /**
     * Resolved from macrosCache in onCreate; later methods use it without null checks because
     * onCreate finishes early when it is null.
     */
    private Macro macro;

    /**
     * Set in onPrepareOptionsMenu only when the menu item's action view is a ViewSwitcher;
     * confirmMacro and the subscriber use it to start and end the busy animation.
     */
    private ViewSwitcher applyMacroMenuItemView;

    private TicketEditor ticketEditor;
    /**
     * Replaced in onCreate by the editor's field editors; mergeMacroWithCurrentState walks this
     * list to find fields that need merging.
     */
    private List<TicketFieldEditor<?>> ticketFieldEditorsToDisplay = new ArrayList<>();

    private TicketPropertiesListAdapter adapter;
    /**
     * Read from the intent's showPlainTextSnackbar extra; onResume shows the notice whenever it is
     * true, and nothing in this class clears it.
     */
    private boolean showNoPlainTextSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_macros_preview);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        long macroId = getIntent().getLongExtra("macroId", NO_VALUE);
        long ticketId = getIntent().getLongExtra("ticketId", NO_VALUE);
        showNoPlainTextSnackbar = getIntent().getBooleanExtra("showPlainTextSnackbar", false);
        // The editor is looked up by ticket id; together with the macro lookup below, it decides
        // whether the screen can open at all.
        ticketEditor = ticketEditors.getTicketEditor(ticketId);

        macro = macrosCache.getMacro(macroId);
        // Without either object nothing can be previewed, so the caller gets RESULT_CANCELED and
        // the return skips the rest of setup.
        if (macro == null || ticketEditor == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // Nested macro titles are separated by "::", only the last part is shown
        if (macro.getTitle().contains("::")) {
            // lastIndexOf finds the final separator and +2 skips its two characters, so a title of
            // A::B::C shows as C.
            String macroTitle = macro.getTitle().substring(macro.getTitle().lastIndexOf("::") + 2);
            toolbarTitle.setText(macroTitle);
        } else {
            toolbarTitle.setText(macro.getTitle());
        }

        ticketFieldEditorsToDisplay = ticketEditor.getTicketFieldEditors();
        // The activity is passed as the property-selected listener, so taps on rows come back to
        // onTicketPropertySelected.
        adapter = new MacroPreviewPropertiesListAdapter(userCache,
                brandsCache,
                ticketEditor,
                this,
                macro);
        propertiesList.setLayoutManager(new LinearLayoutManager(this));
        propertiesList.setAdapter(adapter);
        propertiesList.setItemAnimator(new DefaultItemAnimator());
        // Fills the list for the first time, now that the adapter and the layout manager are
        // attached.
        adapter.notifyTicketPropertiesChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (showNoPlainTextSnackbar) {
            showSnackbar(Snackbar.make(getSnackbarHostView(), R.string.snackbar_message_no_plain_text_comment, Snackbar.LENGTH_SHORT));
        }
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields above through the user component's entry point.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.macro_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem applyMacroMenuItem = menu.findItem(R.id.macros_menu_next_button);
        View actionView;
        // When the item is absent or its action view is not a ViewSwitcher, this returns without a
        // listener and leaves applyMacroMenuItemView unchanged.
        if (applyMacroMenuItem != null && applyMacroMenuItem.getActionView() instanceof ViewSwitcher) {
            actionView = applyMacroMenuItem.getActionView();
        } else {
            return true;
        }
        applyMacroMenuItemView = (ViewSwitcher) actionView;
        // Clicks on the custom action view itself start confirmMacro.
        applyMacroMenuItemView.setOnClickListener(v -> confirmMacro());
        return true;
    }

    @Override
    public void onBackPressed() {
        if (ticketEditor != null) {
            // Undoes the editor changes made while previewing; the null check covers the case
            // where onCreate found no editor.
            ticketEditor.rollbackTransaction();
        }

        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private void confirmMacro() {

        // Only a macro that has attachments takes the network path; an empty or null attachment
        // list falls through to the direct apply.
        if (CollectionUtils.isNotEmpty(macro.getAttachments())) {
            // Macro has attachments, apply it through the API to get their uploads.
            applyMacroMenuItemView.playTransitionAnimation();
            // Locks the list and the navigation icon while the request runs, so the user cannot
            // edit or leave while the macro is being applied.
            setChangeListEnabled(false);

            if (isConnected) {

                // Runs the apply-macro call on an IO thread and delivers the result on the main
                // thread to the subscriber, which adds the uploads and then calls
                // applyMacroToEditor.
                ZendeskRxJavaAdapter.toObservable(ticketProvider.applyMacro(macro.getId().longValue()))
                        .compose(new IoToMainThreadObservableTransformer<>())
                        .subscribe(getMacroActionSubscriber());
            } else {
                // When offline, the macro is not sent: after 500 ms the animation ends and the
                // list is re-enabled, which returns the screen to its idle state.
                new Handler().postDelayed(() -> {
                    applyMacroMenuItemView.endTransitionAnimation(true);
                    setChangeListEnabled(true);
                }, TimeUnit.MILLISECONDS.toMillis(500));
            }
        } else {
            // No attachments, apply macro to ticket.
            applyMacroToEditor();
        }
    }

    /**
     * onError restores the idle UI and offers a retry, and onNext adds the returned uploads to the
     * editor before finishing; onCompleted has nothing to do.
     */
    private Subscriber<MacroResult> getMacroActionSubscriber() {
        return new Subscriber<MacroResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.e(TAG, "Error applying macro to ticket: ", e);
                // Show error message and give a retry option
                applyMacroMenuItemView.endTransitionAnimation(true);
                setChangeListEnabled(true);
                Snackbar snackbar =
                        Snackbar.make(getSnackbarHostView(),
                                R.string.error_message_macro_application_failed_message,
                                Snackbar.LENGTH_SHORT);
                // Retry runs confirmMacro again, which checks connectivity again and restarts the
                // animation.
                snackbar.setAction(R.string.error_message_retry_action, v -> confirmMacro());
                SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar);

                showSnackbar(snackbar);
            }

            @Override
            public void onNext(MacroResult macroResult) {
                // Set attachments in ticket editor
                Upload upload = macroResult.getMacroTicket().getUpload();

                // With several attachments, each one becomes its own Upload that shares the same
                // token, so three attachments give three UploadableAttachment entries; with one or
                // none, the upload is added as it is.
                if (upload.getAttachments().size() > 1) {
                    for (Attachment attachment : upload.getAttachments()) {
                        Upload singleAttachmentUpload = new Upload(upload.getToken(), Collections.singletonList(attachment));
                        ticketEditor.addUploadedAttachment(
                            new UploadableAttachment(singleAttachmentUpload,
                                UploadableAttachment.UploadState.UPLOADED));
                    }
                } else {
                    ticketEditor.addUploadedAttachment(
                        new UploadableAttachment(upload, UploadableAttachment.UploadState.UPLOADED));
                }
                // The macro is merged and the screen finished only after the attachments are in
                // the editor.
                applyMacroToEditor();
            }
        };
    }

    /**
     * Disabling removes the navigation listener, disables the adapter and fades the list to half
     * opacity; enabling reverses all three.
     */
    private void setChangeListEnabled(boolean enabled) {
        enableNavigationIcon(enabled);
        adapter.setEnabled(enabled);

        ViewCompat.animate(propertiesList)
                  .setDuration(AnimationUtil.PROPERTIES_ENABLE_DISABLE_ANIM_DURATION)
                  .alpha(enabled ? 1f : .5f)
                  .start();
    }

    private void enableNavigationIcon(boolean enabled) {
        // A null listener makes the navigation icon do nothing, so the toolbar cannot leave the
        // screen while the list is disabled.
        toolbar.setNavigationOnClickListener(enabled ? v -> onBackPressed() : null);
    }

    private void applyMacroToEditor() {
        // The merge runs first, so the list fields already hold their combined values before
        // analytics and the result are produced.
        mergeMacroWithCurrentState();

        // Add macro selection to recents
        Preferences.getRecents(RecentStorageType.MACROS).addItem(macro);
        trackMacroApplication();

        // The caller gets the macro id as the macroId extra along with RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putExtra("macroId", macro.getId()));
        finish();
    }

    private void trackMacroApplication() {
        AnalyticsEvent analyticsEvent =
            AnalyticsEventFactory.createMacroApplicationEvent(true, ticketEditor.getTicketFieldEditors());
        analytics.trackEvent(analyticsEvent);
    }

    /**
     * For list fields such as CC and Multiselect we need to merge values with the macro and current ticket field editor.
     */
    private void mergeMacroWithCurrentState() {
        // Go through the ticket fields and check which values need to be merged.
        Observable.from(ticketFieldEditorsToDisplay)
                  .filter(ticketFieldEditor -> ticketFieldEditor != null
                                               && ticketFieldEditor.getTicketField() != null
                                               && (ticketFieldEditor.getTicketField().getType() == TicketFieldType.CC
                                                   || ticketFieldEditor.getTicketField().getType()
                                                      == TicketFieldType.FOLLOWER
                                                   || ticketFieldEditor.getTicketField().getType()
                                                      == TicketFieldType.MULTISELECT))
                  .subscribe(this::mergeTicketFieldEditorWithMacro,
                      e -> Logger.d(TAG,
                                         "No ticket fields require merging with current macro",
                                        e));

    }

    /**
     * Chooses by field type: CC and follower lists are merged and then sorted with
     * Collections.sort, which needs their elements to be Comparable, while multiselect lists keep
     * their merge order.
     */
    private void mergeTicketFieldEditorWithMacro(TicketFieldEditor ticketFieldEditor) {
        if (ticketFieldEditor.getTicketField().getType() == TicketFieldType.CC
            || ticketFieldEditor.getTicketField().getType() == TicketFieldType.FOLLOWER) {
            List mergedList = mergeListFieldWithMacro(ticketFieldEditor);
            Collections.sort(mergedList);
            ticketFieldEditor.setEditedValue(mergedList);
        } else if (ticketFieldEditor.getTicketField().getType() == TicketFieldType.MULTISELECT) {
            ticketFieldEditor.setEditedValue(mergeListFieldWithMacro(ticketFieldEditor));
        }
    }

    /**
     * Builds a list with no duplicates in three steps: a matching pending change's value, then
     * getValue as a fallback base, then getCurrentValue, each skipping items already present.
     */
    private <T> List<T> mergeListFieldWithMacro(TicketFieldEditor<List<T>> ticketFieldEditor) {

        List<T> mergedList = new ArrayList<>();

        // contains and indexOf search the pending changes, so the match depends on how the field
        // editors define equals.
        List currentFieldEditors = ticketEditor.getListOfChanges();
        if (currentFieldEditors.contains(ticketFieldEditor)) {
            // noinspection unchecked
            TicketFieldEditor currentFieldEditor =
                    (TicketFieldEditor) currentFieldEditors.get(currentFieldEditors.indexOf(ticketFieldEditor));
            if (CollectionUtils.isNotEmpty((Collection) currentFieldEditor.getCurrentValue())) {
                mergedList.addAll((Collection) currentFieldEditor.getCurrentValue());
            }
        }

        // getValue entries serve as the base only when no non-empty matching change was found.
        if (mergedList.isEmpty()) {
            for (T t : ticketFieldEditor.getValue()) {
                if (!mergedList.contains(t)) {
                    mergedList.add(t);
                }
            }
        }

        // getCurrentValue entries are added last, skipping any already present; for example, a
        // change holding [a, b] and a current value of [b, c] give [a, b, c].
        for (T t : ticketFieldEditor.getCurrentValue()) {
            if (!mergedList.contains(t)) {
                mergedList.add(t);
            }
        }

        return mergedList;
    }

    @Override
    public void onPropertyDialogDismiss(boolean canceled) {
        // A canceled dialog leaves values as they were, so the list refreshes only after a
        // confirmed edit; adapter is null if onCreate finished early.
        if (!canceled && adapter != null) {
            adapter.notifyTicketPropertiesChanged();
        }
    }

    @Override
    public void onTicketPropertySelected(TicketField ticketField) {
        // Editing is delegated with this activity and the same ticket editor, so property edits go
        // into the state being previewed.
        PropertyEditorDelegate.onTicketPropertySelected(this, analytics, ticketEditor, ticketField, ticketDetailsLauncher);
    }
}
