// Stand-in for the feature-flag SDK's ImpressionEvent (not served here): written from the callers in this tree.
package io.rollout.analytics;

/** One read of a flag: when, by whom, which flag and the value seen. */
public class ImpressionEvent extends AnalyticsEvent {
    private final long time;
    private final String distinctId, flag, value;

    private ImpressionEvent(Builder b) { time = b.time; distinctId = b.distinctId; flag = b.flag; value = b.value; }

    @Override public String getType() { return "IMPRESSION"; }
    public long getTime() { return time; }
    public String getDistinctId() { return distinctId; }
    public String getFlag() { return flag; }
    public String getValue() { return value; }

    public static class Builder {
        private long time;
        private String distinctId, flag, value;

        public Builder withTime(long time) { this.time = time; return this; }
        public Builder withDistinctId(String distinctId) { this.distinctId = distinctId; return this; }
        public Builder withFlag(String flag) { this.flag = flag; return this; }
        public Builder withValue(String value) { this.value = value; return this; }
        public ImpressionEvent build() { return new ImpressionEvent(this); }
    }
}
