/*
 * Maps a satisfaction rating's score to a localized label from getZdResources(). Four scores have
 * their own string. A null rating, a null score and any score without a case all return
 * default_group_empty_value. The null checks run first because a switch on a null enum throws.
 */
package com.zendesk.android.api.model.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.enums.SatisfactionScore;
import com.zendesk.api2.model.ticket.SatisfactionRating;

public class SatisfactionStrings {

    public static String getString(SatisfactionRating satisfactionRating) {
        if (satisfactionRating == null || satisfactionRating.getScore() == null) {
            return ZendeskScarlett.getZdResources().getString(R.string.default_group_empty_value);
        }

        SatisfactionScore satisfactionScore = satisfactionRating.getScore();

        switch (satisfactionScore) {
            case UNOFFERED: return ZendeskScarlett.getZdResources().getString(R.string.cs_unoffered);
            case OFFERED: return ZendeskScarlett.getZdResources().getString(R.string.cs_offered);
            case BAD: return ZendeskScarlett.getZdResources().getString(R.string.cs_bad);
            case GOOD: return ZendeskScarlett.getZdResources().getString(R.string.cs_good);
            default: return ZendeskScarlett.getZdResources().getString(R.string.default_group_empty_value);
        }
    }
}
