/*
 * Joins the names of a user's groups into one display string, skipping null entries; a null or
 * empty list gives an empty string.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.api2.model.group.Group;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

class UserGroupsStringDelegate implements UserProperty.StringDelegate<List<Group>> {
  @Override
  public String getString(List<Group> value) {
    if (CollectionUtils.isNotEmpty(value)) {
      List<String> groups = new ArrayList<>();
      for (Group group : value) {
        // A list holding only nulls still reaches join, with no names in it.
        if (group != null) {
          groups.add(group.getName());
        }
      }
      return TextFormatUtil.join(groups);
    }
    return "";
  }
}
