package com.zendesk.android.user;

import com.zendesk.android.util.DeviceUtil;

import java.util.Locale;

class UserLanguageStringDelegate implements UserProperty.StringDelegate<Locale> {
  @Override
  @SuppressWarnings("ConstantConditions")
  public String getString(Locale value) {
    String displayLanguage = "";
    if (value != null) {
      // Locale.forLanguageTag only exists from Lollipop on, so older devices use the locale's own
      // display language.
      if (!DeviceUtil.isLollipopOrAbove()) {
        displayLanguage = value.getDisplayLanguage();
      } else {
        // The locale is rebuilt from the language code, keeping only the language.
        // Example: en_US gives "en", shown as "English".
        final Locale locale = Locale.forLanguageTag(value.getLanguage());
        if (locale != null) {
          displayLanguage = locale.getDisplayLanguage();
        }
      }
    }
    return displayLanguage;
  }
}
