/*
 * Holds an arbitrary value together with the text shown for it; both are fixed at construction.
 */
package com.zendesk.android.ticket.editors;

public class Option {
	private final Object value;
	private final String displayString;
	
	public Option(Object value, String displayString) {
		this.value = value;
		this.displayString = displayString;
	}
	
	public Object getValue() {
		return value;
	}
	
	public String getDisplayString() {
		return displayString;
	}
	

}
