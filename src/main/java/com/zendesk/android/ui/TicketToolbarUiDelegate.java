/*
 * Animates the ticket detail toolbar while a ViewPager moves between tickets: the current ticket
 * number slides and fades out while the next one slides and fades in. newInstance stores the
 * pager, the toolbar and a TicketCarousel that maps page positions to tickets. init then binds the
 * two number views and registers the page listener; before init, updateTitle does nothing. During
 * a scroll the toolbar's background is saved and replaced by a transparent one. It is restored
 * when the pager settles on the page it was saved for.
 */
package com.zendesk.android.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.logger.Logger;

/**
 * Handles animation for the Ticket detail toolbar, which displays the current Ticket Number and
 * the Ticket Number of the next Ticket.
 */
public class TicketToolbarUiDelegate {
	private static final String TAG = "TicketToolbarUiDelegate";
	/**
	 * A label whose alpha is at or below this threshold gets its text cleared, so a nearly
	 * invisible label shows no number.
	 */
	private static final float MIN_ALPHA_TO_SET_TEXT = 0.05f;

	private final int transparent;
	/**
	 * Pixel distance that each ticket number travels over one full page swipe.
	 */
	private final int nextTicketNumberOffset;

	private ViewPager viewPager;
	private Toolbar ticketToolbar;
	private TicketCarousel ticketCarousel;
	private TicketCarouselListener carouselListener;

	private Drawable toolbarBackground;
	private int posOfBackground;

	private TicketToolbarUiDelegate() {
		transparent = ContextCompat.getColor(ZendeskScarlett.getAppContext(), R.color.transparent);
		nextTicketNumberOffset = DisplayUtil.getDimenPixelValue(R.dimen.ticket_carousel_toolbar_next_ticket_num_offset);
	}

	public static TicketToolbarUiDelegate newInstance(ViewPager viewPager, Toolbar ticketToolbar, TicketCarousel ticketCarousel) {
		TicketToolbarUiDelegate uiDelegate = new TicketToolbarUiDelegate();
		uiDelegate.viewPager = viewPager;
		uiDelegate.ticketToolbar = ticketToolbar;
		uiDelegate.ticketCarousel = ticketCarousel;
		return uiDelegate;
	}

	public void init() {
		carouselListener = new TicketCarouselListener();
		viewPager.addOnPageChangeListener(carouselListener);
	}

	public void updateTitle(final TicketCarouselTicket ticket) {
		// Before init the listener is null, so the call is ignored.
		if (ticket == null || carouselListener == null) {
			return;
		}
		carouselListener.updateMainText(ticket);
	}

	class TicketCarouselListener extends ViewPager.SimpleOnPageChangeListener {
		@BindView(R.id.ticket_carousel_toolbar_ticket1_number)
		TextView ticket1Number;
		@BindView(R.id.ticket_carousel_toolbar_ticket2_number)
		TextView ticket2Number;

		TicketCarouselListener() {
			// Looks up ticket1Number and ticket2Number inside the toolbar, so the toolbar must
			// already contain both ids.
			ButterKnife.bind(this, ticketToolbar);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			Logger.d(TAG, "onPageScrolled position: " + position +
					" positionOffset: " + positionOffset +
					" positionOffsetPixels: " + positionOffsetPixels);

			// Zero offset means the pager is resting on a page. The saved background is restored
			// only if it was saved for this page; then label 1 is shown in full and label 2 is
			// hidden.
			if (positionOffset == 0 && positionOffsetPixels == 0) {
				if (posOfBackground == position && toolbarBackground != null) {
					ticketToolbar.setBackground(toolbarBackground);
				}
				animateTicketId1(0, ticketCarousel.getTicket(position));
				ticket2Number.setAlpha(0);
			} else {
				// While scrolling, records the current background and page unless the toolbar is
				// already transparent, then makes the toolbar transparent.
				Drawable currentBackground = ticketToolbar.getBackground();
				// Skipping the save when the toolbar is already transparent keeps the transparent
				// replacement set below from overwriting the real saved background on the next
				// scroll frame.
				if (!(currentBackground instanceof ColorDrawable
						&& ((ColorDrawable) currentBackground).getColor() == transparent)) {
					toolbarBackground = currentBackground;
					posOfBackground = position;
				}
				ticketToolbar.setBackground(new ColorDrawable(transparent));

				TicketCarouselTicket ticketAtPosition = ticketCarousel.getTicket(position);
				// When getTicket returns null, the animate methods still move and fade the labels
				// but leave their text unchanged.
				TicketCarouselTicket ticketAtNextPosition = ticketCarousel.getTicket(position + 1);

				animateTicketId1(positionOffset, ticketAtPosition);
				animateTicketId2(positionOffset, ticketAtNextPosition);
			}
		}

		void updateMainText(final TicketCarouselTicket ticket) {
			// Forces the resting state. Label 1 is shown with the ticket's number. Label 2 is run
			// at full offset with the same ticket, so its alpha of 1 lets the text be set, and it
			// is then hidden.
			animateTicketId1(0, ticket);
			animateTicketId2(1, ticket);
			ticket2Number.setAlpha(0);
		}

		private void animateTicketId1(float percentComplete, TicketCarouselTicket ticket) {
			// Example: an offset of 0.5 with nextTicketNumberOffset of 40 px moves label 1 by -20
			// px, or +20 px in RTL, and sets its alpha to 0.5.
			float translationX = -1 * percentComplete * nextTicketNumberOffset;
			ticket1Number.setTranslationX(isRtl(ticket1Number) ? -translationX : translationX);
			ticket1Number.setAlpha(1 - percentComplete);
			if (ticket != null) {
				String toolbarNumber = ticket.getToolbarNumber();
				// The text is set after the alpha change, so safeSetText judges visibility from
				// the new alpha.
				safeSetText(ticket1Number, toolbarNumber);
			}
		}

		private void animateTicketId2(float percentComplete, TicketCarouselTicket ticket) {
			float translationX = -1 * percentComplete * nextTicketNumberOffset;
			ticket2Number.setTranslationX(isRtl(ticket2Number) ? -translationX : translationX);
			// Label 2 fades in as label 1 fades out: at an offset of 0.3, label 2 is at 0.3 alpha
			// and label 1 is at 0.7.
			ticket2Number.setAlpha(percentComplete);
			if (ticket != null) {
				String toolbarNumber = ticket.getToolbarNumber();
				safeSetText(ticket2Number, toolbarNumber);
			}
		}

		private boolean isRtl(View view) {
			return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		}

		private void safeSetText(TextView textView, String text) {
			// Example: an alpha of 0.04 clears the text, while 0.06 sets it.
			if (textView.getAlpha() > MIN_ALPHA_TO_SET_TEXT) {
				textView.setText(text);
			} else {
				textView.setText("");
			}
		}
	}

	public interface TicketCarouselTicket {
		String getToolbarNumber();
	}

	public interface TicketCarousel {
		TicketCarouselTicket getTicket(int position);
	}
}
