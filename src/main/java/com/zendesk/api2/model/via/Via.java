/*
 * A Via holds only a channel and a Source. The nested Source holds the from and to ends, both
 * ViaSourceFromTo, and a rel string.
 */
package com.zendesk.api2.model.via;

import com.zendesk.api2.model.enums.ViaChannel;

/**
 * How a ticket or comment was created: the channel and its source ends.
 */
public class Via {

    private ViaChannel channel;
    private Source source;

    public ViaChannel getChannel() {
        return channel;
    }

    public Source getSource() {
        return source;
    }

    /**
     * Being static, Source needs no enclosing Via instance and can be created on its own.
     */
    public static class Source {

        private ViaSourceFromTo from;
        private ViaSourceFromTo to;
        private String rel;

        public ViaSourceFromTo getFrom() {
            return from;
        }

        public ViaSourceFromTo getTo() {
            return to;
        }

        public String getRel() {
            return rel;
        }
    }
}
