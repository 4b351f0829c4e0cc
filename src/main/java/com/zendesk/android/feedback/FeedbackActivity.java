/*
 * Collects a feedback type, a star rating and free text, and files them as a support request
 * through the Support SDK's request provider. The spinner, the rating bar and the text box each
 * call updateSubmissionActionStatus, which enables the submit action only when the device is
 * online and both a type and a description are present. The submit action view is captured in
 * onPrepareOptionsMenu, so these updates do nothing before then. On success it resets the rate-app
 * parameters, logs an event and closes; on failure it offers a retry snackbar. Backing out with
 * input entered asks for confirmation first.
 */
package com.zendesk.android.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.databinding.ActivityFeedbackBinding;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ui.TextWatcherAdapter;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.ui.widget.viewswitcher.ViewSwitcher;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;

public class FeedbackActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {

    /**
     * Intent extra key; its string value, if present, is passed unchanged to the ticket
     * description builder as the prompt reason.
     */
    public static final String FEEDBACK_PROMPT_REASON_EXTRA = "FEEDBACK_PROMPT_REASON_EXTRA";

    private static final String OPERATING_SYSTEM = "android";
    /**
     * Filled in order with the OS name, the selected type's display name and the app version to
     * form the request subject.
     */
    private static final String SUBJECT_FORMATTER = "%s: %s with %s";

    /**
     * Custom field IDs for the request; getCustomFields pairs each one with a single value taken
     * from the form.
     */
    private static final Long RATING_FIELD_ID = 29528509L;
    private static final Long OS_FIELD_ID = 29751225L;
    private static final Long FEEDBACK_TYPE_FIELD_ID = 29528209L;
    private static final Long FEEDBACK_DESCRIPTION_FIELD_ID = 29655705L;
    private static final Long SUBDOMAIN_FIELD_ID = 30474089L;

    /**
     * Action view of the submit menu item. It is null until onPrepareOptionsMenu finds a
     * ViewSwitcher there, and every enable, animation and error update goes through it.
     */
    private ViewSwitcher submitMenuItemView;
    /**
     * Rating labels, indexed by star count minus one and loaded in onCreate.
     */
    private String[] feedbackRatingDescriptions;

    /**
     * Read once in onCreate and reused both in the ticket description and as a custom field value.
     */
    private String subdomain;

    /**
     * View binding inflated in onCreate; every widget read goes through it, so it must exist
     * before any listener or submission runs.
     */
    ActivityFeedbackBinding views;

    @Inject
    Analytics analytics;

    @Inject
    FeedbackTicketDescriptionBuilder ticketDescriptionBuilder;

    @Inject
    ZendeskRateApp zendeskRateApp;

    @Inject
    FeedbackRelatedToTheNewTicketUi feedbackRelatedToTheNewTicketUi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        views = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(views.rootView);

        setSupportActionBar(views.toolbarLayout.toolbar);
        views.toolbarLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        views.toolbarLayout.toolbarTitle.setText(R.string.feedback_toolbar_title);

        // Items come from FeedbackType.getDisplayNames in declaration order, so EMPTY is at
        // position 0 and is the spinner's starting selection.
        ArrayAdapter<String> feedbackTypeArrayAdapter = new ArrayAdapter<>(
                this,
                R.layout.feedback_spinner_item,
                FeedbackType.getDisplayNames());

        views.feedbackTypeSpinner.setAdapter(feedbackTypeArrayAdapter);
        views.feedbackTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-checks whether submit is allowed after each selection; this does nothing
                // until the menu has been prepared.
                updateSubmissionActionStatus(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        views.feedbackRatingBar.setOnRatingBarChangeListener(this);
        feedbackRatingDescriptions = getResources().getStringArray(R.array.feedback_rating_descriptions);

        views.feedbackDescriptionEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable description) {
                // Each edit re-checks the requirements, so clearing the text disables submit
                // again.
                updateSubmissionActionStatus(true);
            }
        });

        subdomain = Preferences.getAuthenticationSettings().getSubdomain();

        // The checkbox stays hidden unless the redesigned ticket UI was shown. Its visibility
        // later decides whether buildTicketDescription sends a checked state or null.
        if (feedbackRelatedToTheNewTicketUi.wasRedesignedTicketUiShown()) {
            views.feedbackRelatedToTheNewTicketUiCheckbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields from the user component's entry point; those fields are null
        // until this runs.
        ZendeskScarlett scarlett = ZendeskScarlett.getInstance();
        scarlett.getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Stars are rounded and shifted to a zero-based index: 3.5 rounds to 4 and shows entry 3.
        // A rating of 0 gives -1, which the bounds check skips, so the previous label stays.
        int userRating = Math.round(rating);
        int adjustedIndex = userRating - 1; //adjust for zero based index of the array
        if (adjustedIndex >= 0 && adjustedIndex < feedbackRatingDescriptions.length) {
            views.feedbackRatingDescription.setText(feedbackRatingDescriptions[adjustedIndex]);
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar navigation also routes here, so entered input is never dropped without
        // confirmation.
        if (shouldShowDiscardChangesDialog()) {
            showDiscardChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showDiscardChangesDialog() {
        // Only a confirmed discard acts; cancelling leaves the screen and its input as they were.
        DiscardChangesDialog.show(getSupportFragmentManager(), confirmed -> {
            if (confirmed) {
                // Uses different rate-app parameters from the successful-submit path, then records
                // the dismissal before closing.
                zendeskRateApp.reInitParams(5, 30, 30);

                analytics.trackEvent(new AnalyticsEvent(
                        "Support_Android_Rate_App_Status",
                        new AnalyticsEvent.Property("rate_app_dismissed", "Feedback_Screen")));
                finish();
            }
        });
    }

    /**
     * True when any input differs from the starting state: non-empty text, a type other than
     * EMPTY, or a rounded rating other than 0. For example, a rating of 0.4 rounds to 0 and counts
     * as untouched.
     */
    private boolean shouldShowDiscardChangesDialog() {
        FeedbackType feedbackType = getFeedbackTypeByDisplayName();
        String description = views.feedbackDescriptionEditText.getText().toString();
        int ratingBarValue = Math.round(views.feedbackRatingBar.getRating());
        return !StringUtils.isEmpty(description) || feedbackType != FeedbackType.EMPTY || ratingBarValue != 0;
    }

    /**
     * The method checks for the minimum submission requirements
     *
     * @return Returns `true` if there is a feedback type && description present
     */
    private boolean hasMinimumSubmissionRequirements() {
        // The rating is not part of this check, so a zero rating still allows submission once a
        // type and some text are present.
        String description = views.feedbackDescriptionEditText.getText().toString();
        return getFeedbackTypeByDisplayName() != FeedbackType.EMPTY && !StringUtils.isEmpty(description);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.feedback_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        injectDependencies();

        // Hooks the ViewSwitcher's first action to submitFeedback. If the item is missing or its
        // action view is another type, submitMenuItemView keeps its earlier value.
        MenuItem submitMenuItem = menu.findItem(R.id.submit_feedback);
        if (submitMenuItem != null) {
            View titleView = submitMenuItem.getActionView();
            if (titleView instanceof ViewSwitcher) {
                submitMenuItemView = (ViewSwitcher) titleView;
                submitMenuItemView.setFirstAction(v -> submitFeedback());
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the plain menu item also submits; any other item falls through to the base
        // class.
        if (item.getItemId() == R.id.submit_feedback) {
            submitFeedback();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void submitFeedback() {
        // The animation starts before the provider check, so the early failure and both async
        // callbacks all end it through endTransitionAnimation.
        submitMenuItemView.playTransitionAnimation();
        ProviderStore providerStore = Support.INSTANCE.provider();
        // Without a provider store the request cannot be sent, so this takes the same path as a
        // failed request, retry option included.
        if (providerStore == null) {
            handleErrorScenario();
            return;
        }
        RequestProvider requestProvider = providerStore.requestProvider();

        CreateRequest createRequest = new CreateRequest();
        // The three values fill SUBJECT_FORMATTER in order, giving text of the form "android:
        // <type display name> with <app version>".
        createRequest.setSubject(String.format(SUBJECT_FORMATTER, OPERATING_SYSTEM, getSelectedFeedbackTypeDisplayName(), ZendeskScarlett.getInstance().getAppVersion()));
        createRequest.setDescription(buildTicketDescription());
        createRequest.setCustomFields(getCustomFields());
        createRequest.setTags(provideTagsByFeedbackType());

        // Success closes the screen; any error keeps it open with the input intact.
        requestProvider.createRequest(createRequest, new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request feedbackRequest) {
                submitMenuItemView.endTransitionAnimation(false);
                Toast.makeText(FeedbackActivity.this, R.string.feedback_submission_successful, Toast.LENGTH_SHORT).show();

                // These rate-app values differ from those in the discard path; the submission is
                // logged before the screen closes.
                zendeskRateApp.reInitParams(5, 90, 30);
                analytics.trackEvent(new AnalyticsEvent(
                        "Support_Android_Rate_App_Status",
                        new AnalyticsEvent.Property("rate_app_submitted", "Feedback_Screen")));

                finish();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                handleErrorScenario();
            }
        });
    }

    private void handleErrorScenario() {
        // Ends the progress animation first. The snackbar stays until dismissed, and its retry
        // action reruns submitFeedback with the widgets' current values.
        submitMenuItemView.endTransitionAnimation(true);
        Snackbar snackbar = Snackbar.make(views.rootView, R.string.feedback_submission_failed, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.error_message_retry_action, v -> submitFeedback());
        SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar);
        showSnackbar(snackbar);
    }

    private String buildTicketDescription() {
        // A three-way value: null when the checkbox is hidden, otherwise its checked state.
        Boolean hasSeenNewUi = views.feedbackRelatedToTheNewTicketUiCheckbox.getVisibility() == View.VISIBLE
                ? views.feedbackRelatedToTheNewTicketUiCheckbox.isChecked()
                : null;

        // Null when the activity was started without the extra.
        String feedbackPromptReason = getIntent().getStringExtra(FEEDBACK_PROMPT_REASON_EXTRA);

        return ticketDescriptionBuilder.buildTicketDescription(
                subdomain, views.feedbackDescriptionEditText.getText().toString(), hasSeenNewUi, feedbackPromptReason
        );
    }

    private List<CustomField> getCustomFields() {
        // Builds five fields. The rating is sent as its rounded integer text, so 4.5 becomes "5"
        // and no rating becomes "0".
        List<CustomField> customFields = new ArrayList<>();

        customFields.add(new CustomField(RATING_FIELD_ID,
                String.valueOf(Math.round(views.feedbackRatingBar.getRating()))));
        customFields.add(new CustomField(OS_FIELD_ID, OPERATING_SYSTEM));
        customFields.add(new CustomField(FEEDBACK_TYPE_FIELD_ID, getSelectedFeedbackTypeApiName()));
        customFields.add(new CustomField(FEEDBACK_DESCRIPTION_FIELD_ID, views.feedbackDescriptionEditText.getText().toString()));
        customFields.add(new CustomField(SUBDOMAIN_FIELD_ID, subdomain));

        return customFields;
    }

    private String getSelectedFeedbackTypeDisplayName() {
        // Returns an empty string when nothing is selected or the selection is not a String.
        Object selected = views.feedbackTypeSpinner.getSelectedItem();
        if (selected instanceof String) {
            return (String) selected;
        }

        return "";
    }

    private FeedbackType getFeedbackTypeByDisplayName() {
        // A display name with no matching type yields null.
        return FeedbackType.get(getSelectedFeedbackTypeDisplayName());
    }

    private String getSelectedFeedbackTypeApiName() {
        FeedbackType type = getFeedbackTypeByDisplayName();
        // A null type is sent as an empty API value.
        return type != null ? type.getApiValue() : "";
    }

    private List<String> provideTagsByFeedbackType() {
        FeedbackType type = getFeedbackTypeByDisplayName();

        // EMPTY and a null type both fall through to an empty tag list.
        if (type == FeedbackType.BUG) {
            return Collections.singletonList("mobile_support_bug");
        } else if (type == FeedbackType.ENHANCEMENT) {
            return Collections.singletonList("mobile_support_enhancement");
        } else if (type == FeedbackType.KUDOS) {
            return Collections.singletonList("mobile_support_kudos");
        }
        return Collections.emptyList();
    }

    private void updateSubmissionActionStatus(boolean animate) {
        if (submitMenuItemView != null) {
            // isConnected is the connectivity flag inherited from the base activity; submit is
            // enabled only when online and the minimum requirements hold.
            submitMenuItemView.setEnabled(isConnected && hasMinimumSubmissionRequirements(), animate);
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Connectivity changes refresh the submit state without animation.
        updateSubmissionActionStatus(false);
    }
}
