/*
 * Maps the three tag-related macro field API strings to enum constants, using a reverse lookup
 * table that is filled once when the enum loads.
 */
package com.zendesk.android.macros;

import com.zendesk.api2.model.enums.ApiEnum;
import com.zendesk.util.StringUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MacroTagFieldValues implements ApiEnum {

  SET_TAG("set_tags"),
  ADD_TAG("current_tags"),
  REMOVE_TAG("remove_tags");

  private final static Map<String, MacroTagFieldValues> lookup =
      new HashMap<>();

  private final String apiValue;

  static {
    for (MacroTagFieldValues e : EnumSet.allOf(MacroTagFieldValues.class)) {
      lookup.put(e.getApiValue(), e);
    }
  }

  MacroTagFieldValues(String apiValue) {
    this.apiValue = apiValue;
  }

  public static MacroTagFieldValues get(String value) {
    // Null or empty input returns null, and so does any string that is not one of the three API
    // values.
    if (StringUtils.isEmpty(value)) return null;

    return lookup.get(value);
  }

  @Override
  public String getApiValue() {
    return apiValue;
  }

  @Override
  public boolean shouldLowerCase() {
    return true;
  }
}
