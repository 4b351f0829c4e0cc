/*
 * Connects a VoiceCommentHolder to the views of a voice comment layout, and later detaches them.
 * The constructor lets the base binding fill its own fields first. It then looks up each required
 * view by id under source and stores it on the holder, failing at once if a view is absent or has
 * the wrong type. The from and to number views also get click listeners that call the holder's
 * dialer methods. Those two views are kept in fields so that unbind can remove the listeners.
 */
package com.zendesk.android.ticketdetails.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.MediaPlayerView;

public class VoiceCommentHolder_ViewBinding extends AbstractCommentHolder_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VoiceCommentHolder target;

  /**
   * Kept only so unbind can take the click listeners back off the from and to views.
   */
  private View view7f0905cd;

  private View view7f0905d1;

  public VoiceCommentHolder_ViewBinding(final VoiceCommentHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mediaPlayerView = Utils.findRequiredViewAsType(source, R.id.media_player, "field 'mediaPlayerView'", MediaPlayerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.voice_comment_from_data, "field 'from' and method 'launchDialerForFrom'");
    target.from = Utils.castView(view, R.id.voice_comment_from_data, "field 'from'", TextView.class);
    view7f0905cd = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap starts the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchDialerForFrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_comment_to_data, "field 'to' and method 'launchDialerForTo'");
    target.to = Utils.castView(view, R.id.voice_comment_to_data, "field 'to'", TextView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchDialerForTo();
      }
    });
    target.locationLabel = Utils.findRequiredView(source, R.id.voice_comment_location_label, "field 'locationLabel'");
    target.location = Utils.findRequiredViewAsType(source, R.id.voice_comment_location_data, "field 'location'", TextView.class);
    target.answeredBy = Utils.findRequiredViewAsType(source, R.id.voice_comment_answeredby_data, "field 'answeredBy'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.voice_comment_duration_data, "field 'duration'", TextView.class);
    target.transcript = Utils.findRequiredViewAsType(source, R.id.voice_comment_transcript_data, "field 'transcript'", TextView.class);
    target.transcriptView = Utils.findRequiredView(source, R.id.voice_comment_transcript_info, "field 'transcriptView'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    VoiceCommentHolder target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaPlayerView = null;
    target.from = null;
    target.to = null;
    target.locationLabel = null;
    target.location = null;
    target.answeredBy = null;
    target.duration = null;
    target.transcript = null;
    target.transcriptView = null;
    target.divider = null;

    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
