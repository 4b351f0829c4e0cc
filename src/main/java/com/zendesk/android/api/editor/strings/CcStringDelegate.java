/*
 * Shows a CC field, a list of email strings, as one joined line of names, using the injected
 * UserCache to turn each email into an agent display name or a user name.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CcStringDelegate  extends BaseTicketFieldStringDelegate {

  @Inject
  UserCache userCache;

  public CcStringDelegate(ResourcesProvider resourcesProvider) {
    super(resourcesProvider);
    // Injection runs in the constructor, so userCache is ready before getDisplayValue or
    // getCCasString use it.
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
  }

  @Override
  public String getDisplayValue(TicketFieldEditor ticketFieldEditor) {

    String displayValue = "";
    // A null or empty value shows the none string; the value is cast to Collection for the check
    // and then treated as a list of email strings.
    if (CollectionUtils.isNotEmpty((Collection<?>) ticketFieldEditor.getCurrentValue())) {
      List<String> ccsAsClients = (List<String>) ticketFieldEditor.getCurrentValue();
      List<String> ccsAsStrings = new ArrayList<>();

      for (String client : ccsAsClients) {
        String ccAsString = getCCasString(client);

        // Entries that resolve to an empty string are left out of the joined result.
        if (StringUtils.hasLength(ccAsString)) {
          ccsAsStrings.add(ccAsString);
        }
      }

      displayValue = TextFormatUtil.join(ccsAsStrings);
    } else {
      displayValue = getResourcesProvider().getString(R.string.none);
    }
    return displayValue;
  }

  private String getCCasString(String ccEmail) {
    String ccAsString = ccEmail;
    // Agent lookup comes first and wins only if it gives a non-empty display name; next a cached
    // user's non-empty name; otherwise the email itself is shown, e.g. an address in neither cache
    // is displayed unchanged.
    GroupMember cachedAgent = userCache.getAgentByEmailAddress(ccAsString);

    if (cachedAgent != null && StringUtils.hasLength(UsersUtil.getAgentDisplayName(cachedAgent))) {
      ccAsString = UsersUtil.getAgentDisplayName(cachedAgent);
    } else {
      User user = userCache.getUserByEmailAddress(ccAsString);

      if (user != null && StringUtils.hasLength(user.getName())) {
        ccAsString = user.getName();
      }
    }
    return ccAsString;
  }
}
