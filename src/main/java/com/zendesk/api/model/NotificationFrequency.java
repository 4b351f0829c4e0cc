/*
 * Describes when notifications are sent, as an always flag plus a TimeWindow. Because both
 * constructors are private, instances come only from newInstance, which attaches a fresh window,
 * or from getCopy, which attaches a copied one. getTimeWindow also fills a null window lazily.
 */
package com.zendesk.api.model;

public class NotificationFrequency {

    private boolean always;
    private TimeWindow timeWindow;

    private NotificationFrequency() {
    }

    public static NotificationFrequency newInstance() {
        NotificationFrequency notificationFrequency = new NotificationFrequency();
        notificationFrequency.timeWindow =  TimeWindow.newInstance();
        return notificationFrequency;
    }

    /**
     * Reads the source through getTimeWindow, which may create a window on the source, then copies
     * that window so the two objects share no TimeWindow.
     */
    private NotificationFrequency(NotificationFrequency notificationFrequency) {
        if (notificationFrequency != null) {
            this.always = notificationFrequency.isAlways();
            this.timeWindow = TimeWindow.getCopy(notificationFrequency.getTimeWindow());
        }
    }

    public static NotificationFrequency getCopy(NotificationFrequency notificationFrequency) {
        if (notificationFrequency != null) {
            return new NotificationFrequency(notificationFrequency);
        }
        return null;
    }

    public boolean isAlways() {
        return always;
    }

    public void setAlways(boolean always) {
        this.always = always;
    }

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
        NotificationFrequency notificationFrequency = (NotificationFrequency) o;

        if (always != notificationFrequency.always) return false;
        // Compares the raw timeWindow field rather than the lazy getter.
        return timeWindow != null ? timeWindow.equals(notificationFrequency.timeWindow) :
                notificationFrequency.timeWindow == null;
    }

    @Override
    public int hashCode() {
        // For example, always true with a null window gives 31*1+0 = 31.
        int result = (always ? 1 : 0);
        result = 31 * result + (timeWindow != null ? timeWindow.hashCode() : 0);
        return result;
    }
}
