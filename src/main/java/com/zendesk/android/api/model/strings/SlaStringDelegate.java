/*
 * Builds SLA labels by composing resource names at run time instead of using R constants. Each key
 * is "txt_ticket_sla_" plus the metric name plus an optional suffix, resolved with getIdentifier
 * in the app's own package. getActNowString always uses the "_act_now" suffix. getSlaString picks
 * the first non-null of days, hours and minutes and chooses the suffix from it. When the composed
 * key has no resource, getActNowString returns "" and getSlaString returns the bare duration text.
 */
package com.zendesk.android.api.model.strings;

import android.content.Context;
import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.api2.model.sla.SlaPolicyMetric;
import com.zendesk.util.StringUtils;

import java.util.Locale;

public class SlaStringDelegate {

    private static final String STRING_RESOURCE_TYPE = "string";
    private static final String SLA_STRING_KEY_PREFIX = "txt_ticket_sla_";
    private static final String ACT_NOW_KEY = "_act_now";
    private static final String ACT_IN_KEY = "_act_in";
    /**
     * Joins prefix, metric and suffix with no separator: metric "x" with suffix "_act_in" gives
     * "txt_ticket_sla_x_act_in".
     */
    private static final String SLA_STRING_RES_ID_FORMATTER = "%s%s%s";

    private final Context context;
    private final Resources resources;
    private final SlaPolicyMetric policyMetric;

    public SlaStringDelegate(Context context, SlaPolicyMetric metric) {
        this.context = context;
        this.resources = context.getResources();
        this.policyMetric = metric;
    }

    public String getActNowString() {
        String key = String.format(Locale.US, SLA_STRING_RES_ID_FORMATTER, SLA_STRING_KEY_PREFIX,
                policyMetric.getMetric(), ACT_NOW_KEY);
        int stringResId = resources.getIdentifier(key, STRING_RESOURCE_TYPE, context.getPackageName());
        // getIdentifier returns 0 when no resource has that name, so an unknown metric yields an
        // empty string.
        return stringResId != 0 ? resources.getString(stringResId) : "";
    }

    public String getSlaString() {
        String metricString = policyMetric.getMetric();
        String durationString = "";
        String postfixKey = ACT_NOW_KEY;

        // Only the first non-null unit counts. With days 0 and hours 3, this branch is taken, the
        // duration stays empty and the suffix stays "_act_now", so the hours never appear.
        if (policyMetric.getDays() != null) {
            if (policyMetric.getDays() != 0L) {
                durationString = resources.getString(R.string.time_stamp_day_narrow, policyMetric.getDays());
                postfixKey = ACT_IN_KEY;
            }
        } else if (policyMetric.getHours() != null) {
            if (policyMetric.getHours() != 0L) {
                durationString = resources.getString(R.string.time_stamp_hour_narrow, policyMetric.getHours());
                postfixKey = ACT_IN_KEY;
            }
        } else if (policyMetric.getMinutes() != null) {
            if (policyMetric.getMinutes() != 0L) {
                durationString = resources.getString(R.string.time_stamp_minute_narrow, policyMetric.getMinutes());
                postfixKey = ACT_IN_KEY;
            }
        } else {
            // No duration at all: look up the bare metric key
            postfixKey = "";
        }

        String key = String.format(Locale.US, SLA_STRING_RES_ID_FORMATTER, SLA_STRING_KEY_PREFIX, metricString,
                postfixKey);
        int stringResId = resources.getIdentifier(key, STRING_RESOURCE_TYPE, context.getPackageName());

        // With a duration, the resource is used as a format string that takes the duration as its
        // argument. For example, days 2 passes the narrow day text into the "_act_in" string.
        if (stringResId != 0) {
            return StringUtils.hasLength(durationString) ? resources.getString(stringResId, durationString) :
                    resources.getString(stringResId);
        }

        // Reached when no resource matches. It returns the duration text alone, or "" when the
        // chosen unit was zero or every unit was null.
        return durationString;
    }
}
