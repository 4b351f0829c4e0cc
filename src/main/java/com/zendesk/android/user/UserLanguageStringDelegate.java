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
        // The locale is rebuilt from the three-letter ISO code, keeping only the language.
        // Example: en_US gives "eng", shown as "English".
        final Locale locale = Locale.forLanguageTag(value.getISO3Language());
        if (locale != null) {
          displayLanguage = locale.getDisplayLanguage();
        }
      }
    }
    return displayLanguage;
  }
}
