/*
 * Holds five permission flags for a ticket, each starting as true. update applies a JSON object
 * onto them, changing only the flags whose key is present. Any flag the JSON omits keeps its
 * current value, and clone is a plain shallow copy.
 */
package com.zendesk.android.model;

import org.json.JSONObject;

public class TicketPermissions implements Cloneable {
		
        private static final String KEY_CAN_UPDATE_TICKET = "can_update_ticket";
        private static final String KEY_CAN_MAKE_PUBLIC_COMMENTS = "can_make_public_comments";
        private static final String KEY_CAN_DELETE_TICKET = "can_delete_ticket";
        private static final String KEY_CAN_MERGE_TICKET = "can_merge_ticket";
        private static final String KEY_CAN_EDIT_TICKET_TAGS = "can_edit_ticket_tags";
        
        /**
         * Defaults of true mean a permission counts as granted until JSON or a setter says
         * otherwise.
         */
        private Boolean canUpdateTicket = true;
        private Boolean canMakePublicComments = true;
        private Boolean canDeleteTicket = true;
        private Boolean canMergeTicket = true;
        private Boolean canEditTicketTags = true;
        

        /**
         * Each flag is guarded by has, so {"can_delete_ticket": false} sets only canDeleteTicket
         * and leaves the other four unchanged. Repeated calls therefore accumulate rather than
         * reset.
         */
        public void update(JSONObject json) {
            if (json.has(KEY_CAN_UPDATE_TICKET)) {this.canUpdateTicket = Ticket.boolFromJSON(json, KEY_CAN_UPDATE_TICKET);}
            if (json.has(KEY_CAN_MAKE_PUBLIC_COMMENTS)) {this.canMakePublicComments = Ticket.boolFromJSON(json, KEY_CAN_MAKE_PUBLIC_COMMENTS);}
            if (json.has(KEY_CAN_DELETE_TICKET)) {this.canDeleteTicket = Ticket.boolFromJSON(json, KEY_CAN_DELETE_TICKET);}
            if (json.has(KEY_CAN_MERGE_TICKET)) {this.canMergeTicket = Ticket.boolFromJSON(json, KEY_CAN_MERGE_TICKET);}
            if (json.has(KEY_CAN_EDIT_TICKET_TAGS)) {this.canEditTicketTags = Ticket.boolFromJSON(json, KEY_CAN_EDIT_TICKET_TAGS);}
        }
        


		/**
		 * @return the canUpdateTicket
		 */
		public Boolean canUpdateTicket() {
			return canUpdateTicket;
		}



		/**
		 * @param canUpdateTicket the canUpdateTicket to set
		 */
		public void setCanUpdateTicket(Boolean canUpdateTicket) {
			this.canUpdateTicket = canUpdateTicket;
		}



		/**
		 * @return the canMakePublicComments
		 */
		public Boolean canMakePublicComments() {
			return canMakePublicComments;
		}



		/**
		 * @param canMakePublicComments the canMakePublicComments to set
		 */
		public void setCanMakePublicComments(Boolean canMakePublicComments) {
			this.canMakePublicComments = canMakePublicComments;
		}



		/**
		 * @return the canDeleteTicket
		 */
		public Boolean canDeleteTicket() {
			return canDeleteTicket;
		}



		/**
		 * @param canDeleteTicket the canDeleteTicket to set
		 */
		public void setCanDeleteTicket(Boolean canDeleteTicket) {
			this.canDeleteTicket = canDeleteTicket;
		}



		/**
		 * @return the canMergeTicket
		 */
		public Boolean canMergeTicket() {
			return canMergeTicket;
		}



		/**
		 * @param canMergeTicket the canMergeTicket to set
		 */
		public void setCanMergeTicket(Boolean canMergeTicket) {
			this.canMergeTicket = canMergeTicket;
		}



		/**
		 * @return the canEditTicketTags
		 */
		public Boolean canEditTicketTags() {
			return canEditTicketTags;
		}



		/**
		 * @param canEditTicketTags the canEditTicketTags to set
		 */
		public void setCanEditTicketTags(Boolean canEditTicketTags) {
			this.canEditTicketTags = canEditTicketTags;
		}



		/**
		 * A shallow copy is enough because every field holds an immutable Boolean reference.
		 */
		@Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
}
