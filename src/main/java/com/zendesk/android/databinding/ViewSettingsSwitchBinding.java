/*
 * Wraps a settings row made of a switch, a label and a description, all inflated straight into a
 * caller-supplied parent that then serves as the binding root. bind looks up the three children in
 * turn and either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ViewSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat settingsSwitch;

  @NonNull
  public final TextView settingsTextSwitchDescription;

  @NonNull
  public final TextView settingsTextSwitchLabel;

  private ViewSettingsSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat settingsSwitch,
      @NonNull TextView settingsTextSwitchDescription, @NonNull TextView settingsTextSwitchLabel) {
    this.rootView = rootView;
    this.settingsSwitch = settingsSwitch;
    this.settingsTextSwitchDescription = settingsTextSwitchDescription;
    this.settingsTextSwitchLabel = settingsTextSwitchLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent and then looked up there, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent rather than a separate root.
    inflater.inflate(R.layout.view_settings_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, with the switch present but no description view, the message names
    // settings_text_switch_description, and the label is never looked up.
    missingId: {
      id = R.id.settings_switch;
      SwitchCompat settingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_text_switch_description;
      TextView settingsTextSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSwitchDescription == null) {
        break missingId;
      }

      id = R.id.settings_text_switch_label;
      TextView settingsTextSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSwitchLabel == null) {
        break missingId;
      }

      return new ViewSettingsSwitchBinding(rootView, settingsSwitch, settingsTextSwitchDescription,
          settingsTextSwitchLabel);
    }
    // Converts the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
