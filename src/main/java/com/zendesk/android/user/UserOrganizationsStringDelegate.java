/*
 * Joins organization names into one display string through the shared join helper, returning an
 * empty string for a null or empty list.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UserOrganizationsStringDelegate implements UserProperty.StringDelegate<List<Organization>> {
  @Override
  public String getString(List<Organization> value) {
    if (CollectionUtils.isNotEmpty(value)) {
      List<String> groups = new ArrayList<>();
      for (Organization organization : value) {
        // Names are added in list order, so the joined text follows the list's order.
        groups.add(organization.getName());
      }
      return TextFormatUtil.join(groups);
    } else {
      return "";
    }
  }
}
