/*
 * Edits the time window and weekdays within which notifications are allowed. loadSettings reads
 * the locally stored NotificationSettings into notificationSettings, timeFrom and timeUntil and
 * marks the stored days on the seven day views; it runs from onCreate and again when the time-zone
 * receiver fires. Picking a time or toggling a day writes into that object and calls
 * checkIfSaveShouldBeEnabled, whose result drives the Done item through invalidateOptionsMenu and
 * onPrepareOptionsMenu. Done converts both times to the device zone and saves through the manager,
 * while back compares against the stored copy and asks before discarding.
 */
package com.zendesk.android.settings;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.ViewCollections;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.clientextension.api.model.DaysOfWeek;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.clientextension.api.model.TimesOfDay;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.ui.widget.SquaredTextView;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.ViewsUtil;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NotificationSpecificTimesActivity extends BaseActivity implements DiscardChangesDialog.OnDialogDismissedListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.specific_times_from_text_view)
  TextView timeFromView;
  @BindView(R.id.specific_times_to_text_view)
  TextView timeToView;

  /**
   * List order gives the index passed to updateDaySettings and the position loadSettings picks by
   * a day's ordinal.
   */
  @BindViews({ R.id.notification_day_selector_1, R.id.notification_day_selector_2, R.id.notification_day_selector_3,
      R.id.notification_day_selector_4, R.id.notification_day_selector_5, R.id.notification_day_selector_6,
      R.id.notification_day_selector_7 })
  List<SquaredTextView> squaredTextViewList;

  @Inject
  NotificationSettingsManager notificationSettingsManager;

  private Snackbar errorSnackbar;
  /**
   * Read once in onCreate, so a clock-format change made while this screen is open does not reach
   * the time picker.
   */
  private boolean is24HourClock;
  private NotificationSettings notificationSettings;
  /**
   * Result of the last checkIfSaveShouldBeEnabled run; onPrepareOptionsMenu also requires a
   * connection before enabling Done.
   */
  private boolean saveEnabled;
  private LocalBroadcastManager localBroadcastManager;
  /**
   * Reloads everything from storage when fired, so unsaved edits on this screen are replaced by
   * the stored settings.
   */
  private final BroadcastReceiver broadcastTimeZoneReceiver = new BroadcastReceiver() {
    @Override public void onReceive(final Context context, final Intent intent) {
      loadSettings();
    }
  };

  /**
   * Working copies of the window bounds that processOnTimeSet and the Done action convert between
   * zones before writing them back into TimesOfDay.
   */
  private LocalTime timeFrom;
  private LocalTime timeUntil;

  /**
   * Runs for each day view with its list index: a selected view adds its day and an unselected one
   * removes it, so one pass makes the stored days follow the views; an index with no matching day
   * is skipped.
   */
  private final Action<SquaredTextView> updateDaySettings = (view, i) -> {
    DaysOfWeek daysOfWeek = DaysOfWeek.getDaysOfWeekFromIndex(i);
    if (daysOfWeek != null) {
      if (view.isSelected()) {
        addDayToNotificationSettings(daysOfWeek);
      } else {
        removeDayFromNotificationSettings(daysOfWeek);
      }
    }
  };

  @Override
  protected void onCreate(final Bundle savedInstance) {
    super.onCreate(savedInstance);
    setContentView(R.layout.activity_notification_specific_times);
    ButterKnife.bind(this);

    localBroadcastManager = LocalBroadcastManager.getInstance(this);

    setSupportActionBar(toolbar);
    ViewsUtil.setActionBarHome(getSupportActionBar());

    toolbarTitle.setText(getString(R.string.settings_notification_frequency_specific_times));

    is24HourClock = DateFormat.is24HourFormat(this);

    // Comes after bind() because it writes into the bound time and day views.
    loadSettings();
  }

  @Override protected void injectDependencies() {
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Registered only while resumed and removed again in onPause, so the receiver never fires for
    // a paused screen.
    localBroadcastManager.registerReceiver(broadcastTimeZoneReceiver,
        new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
  }

  @Override protected void onPause() {
    localBroadcastManager.unregisterReceiver(broadcastTimeZoneReceiver);
    super.onPause();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.notification_times_menu, menu);
    return true;
  }

  @Override public boolean onPrepareOptionsMenu(final Menu menu) {
    if (menu != null) {
      MenuItem doneMenuItem = menu.findItem(R.id.notification_times_done);
      if (doneMenuItem != null) {
        // Done is enabled only when the last save check passed and the inherited isConnected flag
        // is true.
        ViewsUtil.enableActionItem(doneMenuItem, saveEnabled && isConnected);
      }
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;

    } else if (itemId == R.id.notification_times_done) {
      // Picking a time window means the frequency is no longer "always".
      notificationSettings.getNotificationFrequency().setAlways(false);
      // The Notification Settings are maintained in the local device timezone
      final ZoneId storedZone = getTimezone();
      // Example: stored zone UTC+0 and device at UTC-5 turn a from time of 14:00 into 09:00; the
      // device zone id is then stored, so the times and the zone agree.
      if (storedZone != null) {
        final TimesOfDay timesOfDay = notificationSettings.getNotificationFrequency().getTimeWindow().getTimesOfDay();
        timeFrom = applyTimezoneOffset(timeFrom, storedZone, ZoneId.systemDefault());
        timeUntil = applyTimezoneOffset(timeUntil, storedZone, ZoneId.systemDefault());
        timesOfDay.setFrom(timeFrom);
        timesOfDay.setUntil(timeUntil);
      }
      notificationSettings.getNotificationFrequency().getTimeWindow().setTimezone(ZoneId.systemDefault().getId());
      notificationSettingsManager.saveUserNotificationSettings(notificationSettings);
      // Calls the base class directly so this class's unsaved-changes check is not run after
      // saving.
      super.onBackPressed();
      return true;

    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void checkUserConfirmChanges() {
    // check unsaved changes
    if (notificationSettingsManager.getLocalNotificationSettings().equals(notificationSettings)) {
      // Equal to the stored copy means nothing would be lost, so leave without asking; otherwise
      // the dialog's answer arrives in onDiscardChangesDialogDismissed.
      super.onBackPressed();
    } else {
      DiscardChangesDialog.show(getSupportFragmentManager(), this);
    }
  }

  // =================================== SELECT TIME ===================================

  @OnClick({ 2131297478, 2131297480 }) void selectTime(View view) {
    // The error snackbar is indefinite, so it is dismissed before the picker opens; the next save
    // check may show it again.
    if (errorSnackbar != null) {
      errorSnackbar.dismiss();
    }

    // A view with any other id is treated as the 'until' field.
    LocalTime time = view.getId() == R.id.specific_times_from ? timeFrom : timeUntil;

    // check if a timezone has been set. If it has then a conversion needs to occur to display the time locally
    if (getTimezone() != null) {
      // Example: 22:00 stored with a UTC-5 zone, viewed on a device at UTC+0, opens the picker at
      // 03:00; the day change is dropped.
      time = applyTimezoneOffset(time, getTimezone(), ZoneId.systemDefault());
    }

    int hour = time.getHour();
    int minute = time.getMinute();

    // The picker reports a time in the device zone, and processOnTimeSet stores it unchanged.
    TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, hourOfDay, minute1) -> {
      processOnTimeSet(view, LocalTime.of(hourOfDay, minute1));
    }, hour, minute, is24HourClock);

    timePickerDialog.show();
  }

  /**
   * Re-runs the save check whenever the bound view's text changes.
   */
  @OnTextChanged(2131297481)
  void onTimeChanged() {
    checkIfSaveShouldBeEnabled();
  }

  /**
   * Stores the picked bound as given and converts the other bound from the stored zone into the
   * device zone, then stores the device zone, so both bounds and the zone id agree. Example:
   * stored zone UTC+1, device at UTC+0 and until 18:00; picking from 08:00 leaves until at 17:00.
   */
  private void processOnTimeSet(final View view, LocalTime time) {
    final TimesOfDay timesOfDay = notificationSettings.getNotificationFrequency().getTimeWindow().getTimesOfDay();

    if (view.getId() == R.id.specific_times_from) {
      // only time 'from' local time as we need to display 'until' in the time zone of the user
      timeFrom = time;
      timesOfDay.setFrom(time);

      if (getTimezone() != null) {
        timeUntil = applyTimezoneOffset(timeUntil, getTimezone(), ZoneId.systemDefault());
        timesOfDay.setUntil(timeUntil);
      }
    } else {
      // only store 'until' time in user's time zone as we need to display 'from' in local time zone
      timeUntil =  time;
      timesOfDay.setUntil(time);

      if (getTimezone() != null) {
        timeFrom = applyTimezoneOffset(timeFrom, getTimezone(), ZoneId.systemDefault());
        timesOfDay.setFrom(timeFrom);
      }
    }

    // set the time zone to be the local one for case where the user has toggled from from 'from' to 'until'
    setTimezone(ZoneId.systemDefault());

    updateTimeViews();
  }

  /**
   * Both strings are formatted with the zone currently stored in the settings.
   */
  private void updateTimeViews() {
    String from = AndroidDateFormatUtil.getUserFormattedTimeString(timeFrom, getTimezone());
    String to = AndroidDateFormatUtil.getUserFormattedTimeString(timeUntil, getTimezone());
    timeFromView.setText(from);
    timeToView.setText(to);
  }

  /**
   * Today's date anchors the conversion so today's daylight-saving offsets apply; the date is then
   * dropped, so a shift past midnight wraps, e.g. 01:00 at UTC+2 becomes 23:00 at UTC+0.
   */
  private LocalTime applyTimezoneOffset(LocalTime time, ZoneId fromTimezone, ZoneId toTimezone) {
    return time
        .atDate(LocalDate.now())
        .atZone(fromTimezone)
        .withZoneSameInstant(toTimezone)
        .toLocalTime();
  }

  private void setTimezone(final ZoneId zoneId) {
    notificationSettings.getNotificationFrequency().getTimeWindow().setTimezone(zoneId.getId());
  }

  /**
   * May return null, which callers treat as no stored zone and skip the conversion.
   */
  private ZoneId getTimezone() {
    return notificationSettings.getNotificationFrequency().getTimeWindow().getTimezoneAsZoneId();
  }

  // =================================== SELECT DAYS ===================================

  @OnClick({ R.id.notification_day_selector_1, R.id.notification_day_selector_2, R.id.notification_day_selector_3,
      R.id.notification_day_selector_4, R.id.notification_day_selector_5, R.id.notification_day_selector_6,
      R.id.notification_day_selector_7 }) void onCheckedTextViewClicked(TextView checkedTextView) {

    if (errorSnackbar != null) {
      errorSnackbar.dismiss();
    }

    applyCheckToCheckedTextView(checkedTextView);
  }

  /**
   * Flips the view's selection and text style, then rebuilds the day set from every day view, so
   * the stored days follow the views' selected state.
   */
  private void applyCheckToCheckedTextView(final TextView checkedTextView) {
    if (checkedTextView.isSelected()) {
      checkedTextView.setSelected(false);
      ViewsUtil.setTextViewTextAppearanceForAttr(this, checkedTextView, R.attr.textBody2Style);
    } else {
      checkedTextView.setSelected(true);
      ViewsUtil.setTextViewTextAppearanceForAttr(this, checkedTextView, R.attr.textBody2StyleInverse);
    }

    ViewCollections.run(squaredTextViewList, updateDaySettings);

    checkIfSaveShouldBeEnabled();
  }

  private boolean isAtLeastOneDaySelected() {
    return getNumberOfDaysSelected() != 0 ;
  }

  private boolean fromTimeIsBeforeUntilTime() {
    // Order is checked only when exactly one day is selected: from 18:00 until 09:00 then fails
    // and equal times pass, while with two or more days any order passes.
    return getNumberOfDaysSelected() != 1 || timeFrom.compareTo(timeUntil) <= 0;
  }

  private int getNumberOfDaysSelected() {
    // Counts the days in the settings object, not the selected views.
    return notificationSettings.getNotificationFrequency().getTimeWindow().getDaysOfWeek().size();
  }

  private boolean checkIfSavedDaysHaveChanged() {
    // Compared with the stored copy, so restoring the stored values disables Done again.
    return !notificationSettingsManager.getLocalNotificationSettings().equals(notificationSettings);
  }

  private void checkIfSaveShouldBeEnabled() {
    // Asks for the menu to be prepared again so Done reflects the saveEnabled value set below.
    invalidateOptionsMenu();

    // While offline saveEnabled keeps its last value, and Done stays disabled anyway because
    // onPrepareOptionsMenu also checks the connection.
    if (isConnected) {
      if (!checkIfSavedDaysHaveChanged()) {
        saveEnabled = false;
      } else if (!isAtLeastOneDaySelected()) {
        saveEnabled = false;
        createErrorSnackbarWithMessage(R.string.error_message_settings_notifications_no_days_selected);
      } else if (!fromTimeIsBeforeUntilTime()) {
        saveEnabled = false;
        createErrorSnackbarWithMessage(R.string.settings_notification_specific_times_error_message);
      } else {
        if (errorSnackbar != null) {
          saveEnabled = true;
          errorSnackbar.dismiss();
        } else {
          saveEnabled = true;
        }
      }
    }
  }

  private void createErrorSnackbarWithMessage(int resId) {
    // Each failed check makes and shows a new snackbar, and only the latest is kept for later
    // dismissal.
    errorSnackbar = Snackbar.make(getSnackbarHostView(), resId, Snackbar.LENGTH_INDEFINITE);
    errorSnackbar.show();
  }

  private void addDayToNotificationSettings(DaysOfWeek daysOfWeek) {
    notificationSettings.getNotificationFrequency().getTimeWindow().addDayOfWeek(daysOfWeek);
  }

  private void removeDayFromNotificationSettings(DaysOfWeek daysOfWeek) {
    notificationSettings.getNotificationFrequency().getTimeWindow().removeDayOfWeek(daysOfWeek);
  }

  private void loadSettings() {
    // Replaces the working object, dropping edits not yet saved.
    notificationSettings = notificationSettingsManager.getLocalNotificationSettings();
    TimesOfDay timesOfDay = notificationSettings.getNotificationFrequency().getTimeWindow().getTimesOfDay();
    timeFrom = timesOfDay.getFromAsLocalTime();
    timeUntil = timesOfDay.getUntilAsLocalTime();
    updateTimeViews();

    // update selected days
    Set<DaysOfWeek> daysOfWeekSet =
        new HashSet<>(notificationSettings.getNotificationFrequency().getTimeWindow().getDaysOfWeek());
    // Runs before the days are marked; the calls below re-run the check after each day.
    checkIfSaveShouldBeEnabled();

    for (DaysOfWeek daysOfWeek : daysOfWeekSet) {
      int ordinal = daysOfWeek.ordinal();
      // A day whose ordinal has no view is skipped instead of indexing past the list.
      if (ordinal < squaredTextViewList.size()) {
        SquaredTextView squaredTextView = squaredTextViewList.get(ordinal);
        applyCheckToCheckedTextView(squaredTextView);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Every back action, including the toolbar's home item, goes through the unsaved-changes
    // check.
    checkUserConfirmChanges();
  }

  @Override
  public void onDiscardChangesDialogDismissed(final boolean discardConfirmed) {
    if (discardConfirmed) {
      // Calls the base class so the check in onBackPressed does not show the dialog again.
      super.onBackPressed();
    }
  }

  @Override public void onConnectionChanged(final boolean isConnected) {
    super.onConnectionChanged(isConnected);
    // Recomputes saveEnabled and refreshes Done when connectivity changes.
    checkIfSaveShouldBeEnabled();
  }
}
