/*
 * Turns an email CC field, a list of strings holding either numeric user ids or email addresses,
 * into one joined line of user display names looked up in the UserCache passed to the constructor.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailCcStringDelegate extends BaseTicketFieldStringDelegate {

  private final UserCache userCache;

  public EmailCcStringDelegate(UserCache userCache, ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
    this.userCache = userCache;
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {
    @SuppressWarnings("unchecked")
    List<String> emailCcs = (List<String>) ticketFieldEditor.getCurrentValue();
    // The current value is cast unchecked to a list of strings and its size read directly, so it
    // must be a non-null list here.
    List<String> displayValues = new ArrayList<>(emailCcs.size());

    for (String emailOrUserId : emailCcs) {
      if (StringUtils.isNumeric(emailOrUserId)) {
        Long userId = Long.valueOf(emailOrUserId);
        userId.longValue();
        User user = userCache.getUser(userId);

        if (user != null) {
          String userDisplayName = UsersUtil.getUserDisplayName(user);
          displayValues.add(userDisplayName);
        }
      } else {
        User user = userCache.getUserByEmailAddress(emailOrUserId);

        if (user != null) {
          String userDisplayName = UsersUtil.getUserDisplayName(user);
          displayValues.add(userDisplayName);
        } else {
          // We cannot find the user in the cache so we just display the email address.
          displayValues.add(emailOrUserId);
        }
      }
    }

    return TextFormatUtil.join(displayValues);
  }
}
