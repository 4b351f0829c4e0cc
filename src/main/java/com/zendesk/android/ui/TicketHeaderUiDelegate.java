/*
 * Fades a list of views and toggles the toolbar's elevation as the ticket header collapses. init
 * registers layout listeners that keep the header-minus-toolbar height distance current, and an
 * offset listener that stores the collapse amount and calls updateState. updateState sets alpha
 * from 1 at no offset toward 0 once the header has collapsed by that distance, and raises the
 * toolbar only from that point on.
 */
package com.zendesk.android.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.util.DisplayUtil;

import java.util.List;

public class TicketHeaderUiDelegate {
	private final int ticketToolbarElevation;

	private AppBarLayout ticketHeader;
	private Toolbar ticketToolbar;
	private List<View> alphaViews;

	private int headerToToolbarDist;
	private float headerOffset;

	/**
	 * The constructor is private, so instances come from newInstance, which sets the views
	 * afterwards. init must still be called before any listener is active.
	 */
	private TicketHeaderUiDelegate() {
		ticketToolbarElevation = DisplayUtil.getDimenPixelValue(R.dimen.toolbar_elevation);
	}

	public static TicketHeaderUiDelegate newInstance(AppBarLayout ticketHeader, List<View> alphaViews, Toolbar ticketToolbar) {
		TicketHeaderUiDelegate uiDelegate = new TicketHeaderUiDelegate();
		uiDelegate.ticketHeader = ticketHeader;
		uiDelegate.alphaViews = alphaViews;
		uiDelegate.ticketToolbar = ticketToolbar;
		return uiDelegate;
	}

	public void init() {
		ticketToolbar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
				headerToToolbarDist = ticketHeader.getHeight() - ticketToolbar.getHeight());
		ticketHeader.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
				headerToToolbarDist = ticketHeader.getHeight() - ticketToolbar.getHeight());
		ticketHeader.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
			headerOffset = Math.abs(i);
			updateState();
		});
	}

	public void updateState() {
		// Does nothing until the header has a height, when the layout listeners will have set
		// headerToToolbarDist.
		if (ticketHeader.getHeight() == 0) {
			return;
		}
		// Example: a 300 px header, a 100 px toolbar and an offset of 50 give a distance of 200
		// and an alpha of 1 - 50/200 = 0.75.
		float headerAlpha = (1 - (headerOffset / headerToToolbarDist) * 1f);
		for (View view : alphaViews) {
			view.setAlpha(headerAlpha);
		}
		if (headerOffset >= headerToToolbarDist) {
			ViewCompat.setElevation(ticketToolbar, ticketToolbarElevation);
		} else {
			ViewCompat.setElevation(ticketToolbar, 0);
		}
	}
}
