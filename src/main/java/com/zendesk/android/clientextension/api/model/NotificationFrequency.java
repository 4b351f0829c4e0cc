/*
 * Stores whether notifications are always on plus a time window, created through newInstance or
 * copied through getCopy because the constructors are private. getCopy maps null to null and
 * otherwise copies the window with TimeWindow.getCopy.
 */
package com.zendesk.android.clientextension.api.model;

public class NotificationFrequency {

    private boolean always;
    private TimeWindow timeWindow;

    private NotificationFrequency() {
    }

    public static NotificationFrequency newInstance() {
        NotificationFrequency notificationFrequency = new NotificationFrequency();
        notificationFrequency.timeWindow = TimeWindow.newInstance();
        return notificationFrequency;
    }

    private NotificationFrequency(NotificationFrequency anotherNotificationFrequency) {
        if (anotherNotificationFrequency != null) {
            this.always = anotherNotificationFrequency.isAlways();
            this.timeWindow = TimeWindow.getCopy(anotherNotificationFrequency.getTimeWindow());
        }
    }

    public static NotificationFrequency getCopy(NotificationFrequency anotherNotificationFrequency) {
        NotificationFrequency notificationFrequency = null;
        if (anotherNotificationFrequency != null) {
            notificationFrequency = new NotificationFrequency(anotherNotificationFrequency);
        }

        return notificationFrequency;
    }

    public boolean isAlways() {
        return always;
    }

    public void setAlways(boolean always) {
        this.always = always;
    }

    /**
     * Creates an empty window on first read, so this getter never returns null.
     */
    public TimeWindow getTimeWindow() {
        if (timeWindow == null) {
            timeWindow = TimeWindow.newInstance();
        }
        return timeWindow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationFrequency that = (NotificationFrequency) o;

        // Compares the timeWindow field directly, not through the getter, so a null window matches
        // only another null window.
        return always == that.always &&
                (timeWindow != null ? timeWindow.equals(that.timeWindow) : that.timeWindow == null);
    }

    @Override
    public int hashCode() {
        // always true with window hash 4 gives 31*1+4 = 35; always false with a null window gives
        // 0.
        int result = (always ? 1 : 0);
        result = 31 * result + (timeWindow != null ? timeWindow.hashCode() : 0);
        return result;
    }
}
