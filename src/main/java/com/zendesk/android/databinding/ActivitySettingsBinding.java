/*
 * Gives typed access to the views of the settings screen layout, either by inflating
 * R.layout.activity_settings or by wrapping a root that is already inflated. Both inflate
 * overloads end in bind, which looks up each required view by id below the root in a fixed order
 * and, only if all are found, passes them to the private constructor, so every public field of a
 * built instance is non-null. Three entries (basic_toolbar, settings_menu_option_talk_status_view
 * and settings_menu_ticket_divider) are handed to their own binding classes and exposed as those
 * bindings rather than as raw views. The first id that cannot be found stops bind with a
 * NullPointerException that names it, and the root must be a CoordinatorLayout.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SettingsMenuItem;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding keeps referring to the views found when it was built.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same cast root for this field and for the public
   * rootView field, so both hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Holds the binding built from the view with id basic_toolbar, not the raw view; the raw view
   * itself is not kept in any field.
   */
  @NonNull
  public final BasicToolbarBinding basicToolbar;

  @NonNull
  public final ComposeView redesignedTicketUiDisableFeedback;

  @NonNull
  public final ProgressBar refreshProgressBar;

  @NonNull
  public final FrameLayout refreshProgressContainer;

  @NonNull
  public final ImageView refreshProgressImage;

  /**
   * Same object as rootView_, so reading this field and calling getRoot() give the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout settingsLayoutEnableRedesignedTicketUi;

  @NonNull
  public final TextView settingsMenuAppVersionTextView;

  @NonNull
  public final LinearLayout settingsMenuOptionChatToSupportInformation;

  @NonNull
  public final TextView settingsMenuOptionChatToSupportInformationDescription;

  @NonNull
  public final TextView settingsMenuOptionChatToSupportInformationTitle;

  @NonNull
  public final TextView settingsMenuOptionChatToSupportViaEmail;

  @NonNull
  public final TextView settingsMenuOptionChatToSupportViaSunco;

  @NonNull
  public final SettingsMenuItem settingsMenuOptionEnableRedesignedTicketUi;

  @NonNull
  public final TextView settingsMenuOptionLicencesTextView;

  @NonNull
  public final TextView settingsMenuOptionNotificationsTextView;

  @NonNull
  public final TextView settingsMenuOptionRateUsTextView;

  @NonNull
  public final RelativeLayout settingsMenuOptionRefreshData;

  @NonNull
  public final TextView settingsMenuOptionRefreshDataSubtite;

  @NonNull
  public final TextView settingsMenuOptionRefreshDataTitle;

  @NonNull
  public final TextView settingsMenuOptionSignOutTextView;

  /**
   * Despite the View suffix this holds a TalkStatusSettingsRowBinding made from the view with id
   * settings_menu_option_talk_status_view.
   */
  @NonNull
  public final TalkStatusSettingsRowBinding settingsMenuOptionTalkStatusView;

  @NonNull
  public final LinearLayout settingsMenuOptionTheme;

  @NonNull
  public final TextView settingsMenuOptionThemeSubtitle;

  @NonNull
  public final TextView settingsMenuOptionTicketTextView;

  @NonNull
  public final TextView settingsMenuPrivacyPolicy;

  /**
   * Holds the Divider5pcBlackBinding made from the view with id settings_menu_ticket_divider, not
   * the view itself.
   */
  @NonNull
  public final Divider5pcBlackBinding settingsMenuTicketDivider;

  /**
   * Stores its arguments unchanged and checks none of them, relying on bind having already
   * rejected every missing view; the argument order must match the call at the end of bind
   * exactly.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BasicToolbarBinding basicToolbar,
      @NonNull ComposeView redesignedTicketUiDisableFeedback,
      @NonNull ProgressBar refreshProgressBar, @NonNull FrameLayout refreshProgressContainer,
      @NonNull ImageView refreshProgressImage, @NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout settingsLayoutEnableRedesignedTicketUi,
      @NonNull TextView settingsMenuAppVersionTextView,
      @NonNull LinearLayout settingsMenuOptionChatToSupportInformation,
      @NonNull TextView settingsMenuOptionChatToSupportInformationDescription,
      @NonNull TextView settingsMenuOptionChatToSupportInformationTitle,
      @NonNull TextView settingsMenuOptionChatToSupportViaEmail,
      @NonNull TextView settingsMenuOptionChatToSupportViaSunco,
      @NonNull SettingsMenuItem settingsMenuOptionEnableRedesignedTicketUi,
      @NonNull TextView settingsMenuOptionLicencesTextView,
      @NonNull TextView settingsMenuOptionNotificationsTextView,
      @NonNull TextView settingsMenuOptionRateUsTextView,
      @NonNull RelativeLayout settingsMenuOptionRefreshData,
      @NonNull TextView settingsMenuOptionRefreshDataSubtite,
      @NonNull TextView settingsMenuOptionRefreshDataTitle,
      @NonNull TextView settingsMenuOptionSignOutTextView,
      @NonNull TalkStatusSettingsRowBinding settingsMenuOptionTalkStatusView,
      @NonNull LinearLayout settingsMenuOptionTheme,
      @NonNull TextView settingsMenuOptionThemeSubtitle,
      @NonNull TextView settingsMenuOptionTicketTextView,
      @NonNull TextView settingsMenuPrivacyPolicy,
      @NonNull Divider5pcBlackBinding settingsMenuTicketDivider) {
    this.rootView_ = rootView_;
    this.basicToolbar = basicToolbar;
    this.redesignedTicketUiDisableFeedback = redesignedTicketUiDisableFeedback;
    this.refreshProgressBar = refreshProgressBar;
    this.refreshProgressContainer = refreshProgressContainer;
    this.refreshProgressImage = refreshProgressImage;
    this.rootView = rootView;
    this.settingsLayoutEnableRedesignedTicketUi = settingsLayoutEnableRedesignedTicketUi;
    this.settingsMenuAppVersionTextView = settingsMenuAppVersionTextView;
    this.settingsMenuOptionChatToSupportInformation = settingsMenuOptionChatToSupportInformation;
    this.settingsMenuOptionChatToSupportInformationDescription = settingsMenuOptionChatToSupportInformationDescription;
    this.settingsMenuOptionChatToSupportInformationTitle = settingsMenuOptionChatToSupportInformationTitle;
    this.settingsMenuOptionChatToSupportViaEmail = settingsMenuOptionChatToSupportViaEmail;
    this.settingsMenuOptionChatToSupportViaSunco = settingsMenuOptionChatToSupportViaSunco;
    this.settingsMenuOptionEnableRedesignedTicketUi = settingsMenuOptionEnableRedesignedTicketUi;
    this.settingsMenuOptionLicencesTextView = settingsMenuOptionLicencesTextView;
    this.settingsMenuOptionNotificationsTextView = settingsMenuOptionNotificationsTextView;
    this.settingsMenuOptionRateUsTextView = settingsMenuOptionRateUsTextView;
    this.settingsMenuOptionRefreshData = settingsMenuOptionRefreshData;
    this.settingsMenuOptionRefreshDataSubtite = settingsMenuOptionRefreshDataSubtite;
    this.settingsMenuOptionRefreshDataTitle = settingsMenuOptionRefreshDataTitle;
    this.settingsMenuOptionSignOutTextView = settingsMenuOptionSignOutTextView;
    this.settingsMenuOptionTalkStatusView = settingsMenuOptionTalkStatusView;
    this.settingsMenuOptionTheme = settingsMenuOptionTheme;
    this.settingsMenuOptionThemeSubtitle = settingsMenuOptionThemeSubtitle;
    this.settingsMenuOptionTicketTextView = settingsMenuOptionTicketTextView;
    this.settingsMenuPrivacyPolicy = settingsMenuPrivacyPolicy;
    this.settingsMenuTicketDivider = settingsMenuTicketDivider;
  }

  /**
   * Satisfies ViewBinding with the root cast in bind, narrowed to CoordinatorLayout so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent the root gets no layout params generated from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly with no null check.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; the parent, when given, is still passed so it can generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, which is the
      // view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time; the first null result leaves the labeled block, so
   * only one missing id is reported even when several are absent. Example: if basic_toolbar is
   * found but redesigned_ticket_ui_disable_feedback is not, id still holds
   * R.id.redesigned_ticket_ui_disable_feedback when the block is left, and the exception names
   * that entry.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    // The only normal way out of this block is the return at its end; falling out of it means some
    // lookup returned null.
    missingId: {
      id = R.id.basic_toolbar;
      View basicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basicToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is known to be non-null; any exception thrown inside
      // BasicToolbarBinding.bind passes straight out of this method, since nothing here catches
      // it.
      BasicToolbarBinding basicToolbarBinding = BasicToolbarBinding.bind(basicToolbar);

      id = R.id.redesigned_ticket_ui_disable_feedback;
      ComposeView redesignedTicketUiDisableFeedback = ViewBindings.findChildViewById(rootView, id);
      if (redesignedTicketUiDisableFeedback == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      ProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.refresh_progress_container;
      FrameLayout refreshProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressContainer == null) {
        break missingId;
      }

      id = R.id.refresh_progress_image;
      ImageView refreshProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressImage == null) {
        break missingId;
      }

      // The root is cast here, after five lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException only when those earlier views were all found; a missing earlier
      // view is reported first as a NullPointerException. The root needs no id check because it is
      // the view passed in.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.settings_layout_enable_redesigned_ticket_ui;
      LinearLayout settingsLayoutEnableRedesignedTicketUi = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutEnableRedesignedTicketUi == null) {
        break missingId;
      }

      id = R.id.settings_menu_app_version_text_view;
      TextView settingsMenuAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_chat_to_support_information;
      LinearLayout settingsMenuOptionChatToSupportInformation = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionChatToSupportInformation == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_chat_to_support_information_description;
      TextView settingsMenuOptionChatToSupportInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionChatToSupportInformationDescription == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_chat_to_support_information_title;
      TextView settingsMenuOptionChatToSupportInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionChatToSupportInformationTitle == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_chat_to_support_via_email;
      TextView settingsMenuOptionChatToSupportViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionChatToSupportViaEmail == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_chat_to_support_via_sunco;
      TextView settingsMenuOptionChatToSupportViaSunco = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionChatToSupportViaSunco == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_enable_redesigned_ticket_ui;
      SettingsMenuItem settingsMenuOptionEnableRedesignedTicketUi = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionEnableRedesignedTicketUi == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_licences_text_view;
      TextView settingsMenuOptionLicencesTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionLicencesTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_notifications_text_view;
      TextView settingsMenuOptionNotificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionNotificationsTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_rate_us_text_view;
      TextView settingsMenuOptionRateUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionRateUsTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_refresh_data;
      RelativeLayout settingsMenuOptionRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionRefreshData == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_refresh_data_subtite;
      TextView settingsMenuOptionRefreshDataSubtite = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionRefreshDataSubtite == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_refresh_data_title;
      TextView settingsMenuOptionRefreshDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionRefreshDataTitle == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_sign_out_text_view;
      TextView settingsMenuOptionSignOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionSignOutTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_talk_status_view;
      // Looked up as a plain View because only the TalkStatusSettingsRowBinding wrapped around it
      // below is stored.
      View settingsMenuOptionTalkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTalkStatusView == null) {
        break missingId;
      }
      // Built only once the lookup above is known to be non-null, so the nested bind is never
      // handed null.
      TalkStatusSettingsRowBinding settingsMenuOptionTalkStatusBinding = TalkStatusSettingsRowBinding.bind(settingsMenuOptionTalkStatusView);

      id = R.id.settings_menu_option_theme;
      LinearLayout settingsMenuOptionTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTheme == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_theme_subtitle;
      TextView settingsMenuOptionThemeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionThemeSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_ticket_text_view;
      TextView settingsMenuOptionTicketTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTicketTextView == null) {
        break missingId;
      }

      id = R.id.settings_menu_privacy_policy;
      TextView settingsMenuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_menu_ticket_divider;
      // Also looked up as a plain View, since the field keeps the Divider5pcBlackBinding made from
      // it rather than the view.
      View settingsMenuTicketDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuTicketDivider == null) {
        break missingId;
      }
      Divider5pcBlackBinding settingsMenuTicketDividerBinding = Divider5pcBlackBinding.bind(settingsMenuTicketDivider);

      // The same root goes in twice: cast afresh as the first argument, stored in rootView_, and
      // as the local rootView_ in seventh place, stored in the public rootView field, matching the
      // constructor's parameter order.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, basicToolbarBinding,
          redesignedTicketUiDisableFeedback, refreshProgressBar, refreshProgressContainer,
          refreshProgressImage, rootView_, settingsLayoutEnableRedesignedTicketUi,
          settingsMenuAppVersionTextView, settingsMenuOptionChatToSupportInformation,
          settingsMenuOptionChatToSupportInformationDescription,
          settingsMenuOptionChatToSupportInformationTitle, settingsMenuOptionChatToSupportViaEmail,
          settingsMenuOptionChatToSupportViaSunco, settingsMenuOptionEnableRedesignedTicketUi,
          settingsMenuOptionLicencesTextView, settingsMenuOptionNotificationsTextView,
          settingsMenuOptionRateUsTextView, settingsMenuOptionRefreshData,
          settingsMenuOptionRefreshDataSubtite, settingsMenuOptionRefreshDataTitle,
          settingsMenuOptionSignOutTextView, settingsMenuOptionTalkStatusBinding,
          settingsMenuOptionTheme, settingsMenuOptionThemeSubtitle, settingsMenuOptionTicketTextView,
          settingsMenuPrivacyPolicy, settingsMenuTicketDividerBinding);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind or inflate time, rather than later as a null field
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
