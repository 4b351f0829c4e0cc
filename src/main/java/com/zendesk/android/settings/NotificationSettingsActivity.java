/*
 * Screen where the user turns push notifications on or off and chooses which ticket events notify
 * them. Settings are read from NotificationSettingsManager into the notificationSettings field.
 * Switch changes are routed through one shared listener into saveSettingChange, which mutates that
 * field, and onPause writes it back through the manager. The master switch works differently: its
 * state goes to the manager at once, and it dims or enables every option view. Group and frequency
 * choices are edited in separate activities, and onResume reloads the settings and refreshes both
 * summaries.
 */
package com.zendesk.android.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.clientextension.api.model.DaysOfWeek;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.clientextension.api.model.TimeWindow;
import com.zendesk.android.clientextension.api.model.TimesOfDay;
import com.zendesk.android.gcm.PushTokenRegistrationService;
import com.zendesk.android.settings.groupnotificationsettings.GroupNotificationSettingsActivity;
import com.zendesk.android.settings.notificationfrequency.NotificationFrequencyActivity;
import com.zendesk.android.ui.widget.SettingsMenuItem;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.util.CollectionUtils;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NotificationSettingsActivity extends BaseActivity implements DisabledStateHandler {

    /**
     * Alpha for enabled rows; disabled rows use the 0.4 value below, so they look faded but stay
     * visible.
     */
    private static final float ALPHA_100PC_OPACITY_FLOAT = 1.0f;
    private static final float ALPHA_40PC_OPACITY_FLOAT = 0.4f;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.enable_notifications_switch)
    SettingsMenuItem enableNotificationsSwitch;

    /**
     * Every view whose enabled state follows connectivity in onStateChange, including the master
     * switch; notificationOptionViews below is the same set without it.
     */
    @BindViews({R.id.enable_notifications_switch,
            R.id.all_new_tickets_switch,
            R.id.tickets_assigned_to_me_switch,
            R.id.legacy_tickets_im_cc_switch,
            R.id.tickets_im_email_cc_switch,
            R.id.tickets_im_following_switch,
            R.id.my_group_switch,
            R.id.my_group_switch_row,
            R.id.notifications_settings_notification_frequency})
    List<View> allToggleViews;

    @BindView(R.id.legacy_tickets_im_cc_switch)
    SettingsMenuItem legacyTicketsImCcSwitch;

    @BindView(R.id.tickets_assigned_to_me_switch)
    SettingsMenuItem ticketsAssignedToMeSwitch;

    @BindView(R.id.tickets_im_following_switch)
    SettingsMenuItem ticketsImFollowingSwitch;
    @BindView(R.id.tickets_im_following_layout)
    View ticketsImFollowingLayout;

    @BindView(R.id.all_new_tickets_switch)
    SettingsMenuItem allNewTicketsSwitch;

    @BindView(R.id.tickets_im_email_cc_switch)
    SettingsMenuItem ticketsImEmailCcSwitch;

    @BindView(R.id.my_group_switch)
    SwitchCompat myGroupSwitch;
    @BindView(R.id.my_groups_selection)
    TextView selectedGroupsTextView;

    @BindViews({R.id.all_new_tickets_switch,
            R.id.tickets_assigned_to_me_switch,
            R.id.legacy_tickets_im_cc_switch,
            R.id.tickets_im_email_cc_switch,
            R.id.my_group_switch_row,
            R.id.tickets_im_following_switch,
            R.id.my_group_switch,
            R.id.notifications_settings_notification_frequency})
    List<View> notificationOptionViews;

    @BindView(R.id.manage_notification_sounds)
    TextView notificationSounds;

    @Inject
    NotificationSettingsManager notificationSettingsManager;
    @Inject
    UserCache userCache;
    @Inject
    AccountUtil accountUtil;

    // bindings
    @BindView(R.id.notifications_settings_notification_frequency_current)
    TextView currentFrequency;

    @BindView(R.id.notifications_settings_notification_frequency)
    LinearLayout notificationFrequencyView;

    /**
     * In-memory copy of the user's settings; switch listeners write into it and onPause persists
     * it, so it must be loaded before any listener can fire.
     */
    private NotificationSettings notificationSettings;

    /**
     * Shared listener for the SettingsMenuItem switches; it passes on the view and its id so
     * saveSettingChange can pick the setting by id.
     */
    private final Function2<Checkable, Integer, Unit> checkedChangeListener = (originalView, id) -> {
        saveSettingChange(originalView, id);
        return Unit.INSTANCE;
    };

    /**
     * Applied to each option view: full opacity and enabled when the master switch is on,
     * otherwise 40% opacity and disabled. The switch state is read when the action runs, so it
     * must run after the switch has changed.
     */
    private final Action<View> toggleEnableViews = (view, index) -> {
        boolean checked = enableNotificationsSwitch.isChecked();
        view.setAlpha(checked ? ALPHA_100PC_OPACITY_FLOAT : ALPHA_40PC_OPACITY_FLOAT);
        view.setEnabled(checked);
    };

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_notification_settings);

        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ViewsUtil.setActionBarHome(getSupportActionBar());

        toolbarTitle.setText(getString(R.string.settings_notifications_toolbar_title));
        toolbarTitle.setContentDescription(getString(R.string.settings_notifications_toolbar_title));

        // listen to all changes
        enableNotificationsSwitch.setOnCheckedChangeListener(checkedChangeListener);

        manageNotificationSoundButton();

        legacyTicketsImCcSwitch.setOnCheckedChangeListener(checkedChangeListener);
        ticketsImEmailCcSwitch.setOnCheckedChangeListener(checkedChangeListener);
        ticketsAssignedToMeSwitch.setOnCheckedChangeListener(checkedChangeListener);
        allNewTicketsSwitch.setOnCheckedChangeListener(checkedChangeListener);
        ticketsImFollowingSwitch.setOnCheckedChangeListener(checkedChangeListener);
        // SwitchCompat reports changes through the CompoundButton listener, so this adapter
        // forwards them to the shared listener with the switch's own id, which is my_group_switch.
        myGroupSwitch.setOnCheckedChangeListener((button, isChecked) -> checkedChangeListener.invoke(button, button.getId()));

        // load settings
        loadSettings();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists the switch changes made during this visit; the master switch was already stored
        // separately in saveSettingChange.
        notificationSettingsManager.saveUserNotificationSettings(notificationSettings);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every return so the summaries match the stored settings, for example after
        // the group or frequency screen opened from here.
        notificationSettings = notificationSettingsManager.getLocalNotificationSettings();

        loadCurrentFrequency();
        loadCurrentGroupSelection();
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields above from the user component; they must be set before onCreate
        // reaches loadSettings.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    private void loadSettings() {
        // Loaded first because the setChecked calls below can trigger the registered listeners,
        // which write into this object.
        notificationSettings = notificationSettingsManager.getLocalNotificationSettings();

        // When followers and email cc are both in use, the legacy cc switch is hidden, and the
        // follower and email cc switches each appear only if their own feature check passes.
        // Otherwise only the legacy cc switch is shown.
        if (accountUtil.isFollowerAndEmailCcCollaborations()) {
            // follow and email cc are both enabled
            if (accountUtil.isTicketFollowersAllowed()) {
                ticketsImFollowingLayout.setVisibility(View.VISIBLE);
                ticketsImFollowingSwitch.setChecked(notificationSettings.isNotifyOnFollowedTickets());
            } else {
                ticketsImFollowingLayout.setVisibility(View.GONE);
            }

            if (accountUtil.isEmailCcsEnabled()) {
                ticketsImEmailCcSwitch.setVisibility(View.VISIBLE);
                ticketsImEmailCcSwitch.setChecked(notificationSettings.isNotifyOnEmailCcedTickets());
            } else {
                ticketsImEmailCcSwitch.setVisibility(View.GONE);
            }

            legacyTicketsImCcSwitch.setVisibility(View.GONE);
        } else {
            // no followers and cc involved please
            ticketsImFollowingLayout.setVisibility(View.GONE);
            ticketsImEmailCcSwitch.setVisibility(View.GONE);
            legacyTicketsImCcSwitch.setVisibility(View.VISIBLE);
            legacyTicketsImCcSwitch.setChecked(notificationSettings.isNotifyOnCcedTickets());
        }

        allNewTicketsSwitch.setChecked(notificationSettings.isNotifyOnNewTickets());
        ticketsAssignedToMeSwitch.setChecked(notificationSettings.isNotifyOnAssignedTickets());
        myGroupSwitch.setChecked(notificationSettings.isNotifyOnMyGroupsTickets());
        loadCurrentGroupSelection();

        // Option views start enabled, so toggleEnableViews only needs to run when notifications
        // are off, to dim and disable them.
        if (notificationSettingsManager.areNotificationsEnabled()) {
            enableNotificationsSwitch.setChecked(true);
        } else {
            enableNotificationsSwitch.setChecked(false);
            ViewCollections.run(notificationOptionViews, toggleEnableViews);
        }
        loadCurrentFrequency();
    }

    private void loadCurrentGroupSelection() {
        // An empty list means all groups. Otherwise each id is turned into a name through
        // UserCache and the names are joined for display, so two ids give two names in list order.
        List<Long> notifyOnGroups = notificationSettings.getNotifyOnGroups();
        if (CollectionUtils.isEmpty(notifyOnGroups)) {
            selectedGroupsTextView.setText(R.string.settings_notifcations_all_groups);
        } else {
            List<String> groupNames = new ArrayList<>(notifyOnGroups.size());
            for (Long groupId : notifyOnGroups) {
                groupNames.add(userCache.getGroupNameById(groupId));
            }
            selectedGroupsTextView.setText(TextFormatUtil.join(groupNames));
        }
    }

    private void loadCurrentFrequency() {
        // Three cases: always; never, when the time window has no days; or a day summary followed
        // by the time range from formatTime.
        if (notificationSettings.getNotificationFrequency().isAlways()) {
            currentFrequency.setText(R.string.settings_notification_frequency_always);
        } else {
            TimeWindow timeWindow = notificationSettings.getNotificationFrequency().getTimeWindow();

            Set<DaysOfWeek> daysOfTheWeek = timeWindow.getDaysOfWeek();
            if (CollectionUtils.isEmpty(daysOfTheWeek)) {
                currentFrequency.setText(R.string.settings_notification_frequency_never);
            } else {

                final StringBuilder resultBuilder = new StringBuilder();
                // Day text comes first; formatTime's result starts with a space, which separates
                // it from the times.
                resultBuilder.append(getTextForSetOfDays(daysOfTheWeek));

                TimesOfDay timesOfDay = timeWindow.getTimesOfDay();
                resultBuilder.append(
                        formatTime(timesOfDay.getFromAsLocalTime(),
                                timesOfDay.getUntilAsLocalTime(),
                                timeWindow.getTimezoneAsZoneId())
                );
                currentFrequency.setText(resultBuilder);
            }
        }
    }

    private String formatTime(LocalTime timeFrom,
                              LocalTime timeUntil,
                              ZoneId timezoneZone) {
        String fromTimeString =
                AndroidDateFormatUtil.getUserFormattedTimeString(
                        timeFrom,
                        timezoneZone);

        String untilTimeString =
                AndroidDateFormatUtil.getUserFormattedTimeString(
                        timeUntil,
                        timezoneZone);

        // Direction comes from the configuration locale, not from the view hierarchy.
        boolean isInRTLMode =
                TextUtilsCompat.getLayoutDirectionFromLocale(getResources().getConfiguration().locale) == ViewCompat.LAYOUT_DIRECTION_RTL;

        // Both time strings are already user formatted,
        // so only the arrow between them depends on the layout direction
        return String.format(" %s %s %s",
                fromTimeString,
                isInRTLMode ? "\u2190" : "\u2192",
                untilTimeString);

    }

    private String getTextForSetOfDays(Set<DaysOfWeek> daysOfWeeks) {
        // Checks run in order: all days, the exact weekday set, the exact weekend set, then a
        // list. Because the argument is a set of enum values, a size equal to the number of
        // constants means it holds every day.
        int daysInAWeek = DaysOfWeek.values().length;

        if (daysOfWeeks.size() == daysInAWeek) {
            return getString(R.string.settings_notifications_frequency_everyday);
        } else if (daysOfWeeks.equals(DaysOfWeek.getWeekdays())) {
            return getString(R.string.settings_notification_frequency_weekdays);
        } else if (daysOfWeeks.equals(DaysOfWeek.getWeekendDays())) {
            return getString(R.string.settings_notification_frequency_weekends);
        } else {
            boolean didNotAppendOne = true;
            // Loop through all the days and display them separated by a ,
            StringBuilder dayResult = new StringBuilder();
            // Walks the enum in declaration order rather than the set's order, so output is sorted
            // by day; a set of two days gives their two abbreviations joined by a comma and a
            // space.
            for (DaysOfWeek day : DaysOfWeek.values()) {
                if (daysOfWeeks.contains(day)) {
                    if (!(didNotAppendOne)) {
                        dayResult.append(", ");
                    } else {
                        didNotAppendOne = false;
                    }
                    dayResult.append(getShortStringForDayOfWeekIndex(day));
                }
            }
            return dayResult.toString();
        }
    }

    /**
     * Maps a day to the abbreviated-name array by ordinal, so that array must list the days in the
     * same order as DaysOfWeek. A null day, or an ordinal beyond the array, yields null.
     */
    private String getShortStringForDayOfWeekIndex(DaysOfWeek dayIndex) {
        if (dayIndex != null) {
            String[] days = getResources().getStringArray(R.array.days_abbreviated_names);
            if (dayIndex.ordinal() < days.length) {
                return days[dayIndex.ordinal()];
            }
        }
        return null;
    }

    /**
     * Only the master switch goes to NotificationSettingsManager directly; every other switch
     * changes the in-memory notificationSettings, which onPause saves. Ids not listed here are
     * ignored.
     */
    private void saveSettingChange(Checkable originalView, int viewId) {

        switch (viewId) {

            case R.id.enable_notifications_switch:
                // After storing the new state, PushTokenRegistrationService is started, and the
                // option views are dimmed or re-enabled to match the switch.
                notificationSettingsManager.setNotificationEnabled(originalView.isChecked());
                PushTokenRegistrationService.start(this);
                ViewCollections.run(notificationOptionViews, toggleEnableViews);
                break;
            case R.id.tickets_im_following_switch:
                notificationSettings.setNotifyOnFollowingTickets(originalView.isChecked());
                break;
            case R.id.all_new_tickets_switch:
                notificationSettings.setNotifyOnNewTickets(originalView.isChecked());
                break;
            case R.id.legacy_tickets_im_cc_switch:
                notificationSettings.setNotifyOnCcedTickets(originalView.isChecked());
                break;
            case R.id.tickets_im_email_cc_switch:
                notificationSettings.setNotifyOnEmailCcedTickets(originalView.isChecked());
                break;
            case R.id.tickets_assigned_to_me_switch:
                notificationSettings.setNotifyOnAssignedTickets(originalView.isChecked());
                // the assigned tickets setting also drives messaging message notifications
                notificationSettings.setNotifyOnMessagingMessageAdded(
                        originalView.isChecked());
                break;
            case R.id.my_group_switch:
                notificationSettings.setNotifyOnMyGroupsTickets(originalView.isChecked());
                break;
        }
    }

    @OnClick(R.id.my_group_selection_layout)
    void openGroupSelectionScreen() {
        // The group choice is edited on its own screen; onResume refreshes the group summary on
        // return.
        Intent intent = new Intent(this, GroupNotificationSettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.notifications_settings_notification_frequency)
    void editNotificationFrequency() {

        // Frequency is edited on its own screen; onResume reloads the settings and redraws the
        // frequency summary.
        Intent intent = new Intent(this, NotificationFrequencyActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up in the toolbar behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStateChange(boolean connected) {
        // With notifications on, every toggle view follows connectivity; with them off, only the
        // master switch does, so the option rows stay dimmed until notifications are enabled
        // again.
        if (notificationSettingsManager.areNotificationsEnabled()) {
            ViewCollections.run(allToggleViews, uiEnabled);
        } else {
            ViewCollections.run(enableNotificationsSwitch, uiEnabled);
        }
    }

    /**
     * Full opacity and enabled when isConnected is true, 40% opacity and disabled otherwise.
     */
    private final Action<View> uiEnabled = (view, index) -> {
        view.setAlpha(isConnected ? ALPHA_100PC_OPACITY_FLOAT : ALPHA_40PC_OPACITY_FLOAT);
        view.setEnabled(isConnected);
    };

    private void manageNotificationSoundButton() {
        // Opens the system notification settings for this app; the entry is hidden when no
        // activity can handle that intent.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        if (intent.resolveActivity(getPackageManager()) != null) {
            notificationSounds.setVisibility(View.VISIBLE);
            notificationSounds.setOnClickListener(view -> startActivity(intent));
        } else {
            notificationSounds.setVisibility(View.GONE);
        }
    }
}
