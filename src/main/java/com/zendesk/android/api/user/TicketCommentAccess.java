/*
 * Maps the API's comment-access strings to enum constants and back. The get method looks a string
 * up in a table filled once when the class loads, and it returns null for any unknown value.
 */
package com.zendesk.android.api.user;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TicketCommentAccess implements ApiEnum {
  PUBLIC("public"),
  NONE("none");

  private String apiValue;

  private static final Map<String, TicketCommentAccess> lookup = new HashMap<>();

  static {
    // Each constant is keyed by its API string, so the table holds one entry per constant.
    for (TicketCommentAccess commentAccess : EnumSet.allOf(TicketCommentAccess.class)) {
      lookup.put(commentAccess.getApiValue(), commentAccess);
    }
  }

  TicketCommentAccess(String apiValue) {
    this.apiValue = apiValue;
  }

  public static TicketCommentAccess get(String apiValue) {
    return lookup.get(apiValue);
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
