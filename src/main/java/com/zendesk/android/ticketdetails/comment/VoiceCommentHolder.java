/*
 * Renders a voice-call comment. It shows the caller and callee numbers, location, the agent who
 * answered, the call duration and the transcript, and it connects the media player when the
 * comment has a recording. Tapping either number stops playback and then opens the dialer with
 * that number. The holder keeps the comment from the latest bind so the click handlers can read
 * it.
 */
package com.zendesk.android.ticketdetails.comment;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.ui.widget.MediaPlayerView;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.api2.model.ticket.VoiceComment;
import com.zendesk.api2.model.ticket.VoiceData;
import com.zendesk.util.StringUtils;

import java.util.concurrent.TimeUnit;

public class VoiceCommentHolder extends AbstractCommentHolder {

    @BindView(R.id.media_player)
    MediaPlayerView mediaPlayerView;
    @BindView(R.id.voice_comment_from_data)
    TextView from;
    @BindView(R.id.voice_comment_to_data)
    TextView to;
    @BindView(R.id.voice_comment_duration_data)
    TextView duration;
    @BindView(R.id.voice_comment_answeredby_data)
    TextView answeredBy;
    @BindView(R.id.voice_comment_transcript_data)
    TextView transcript;
    @BindView(R.id.voice_comment_transcript_info)
    View transcriptView;
    @BindView(R.id.voice_comment_location_data) TextView location;
    @BindView(R.id.voice_comment_location_label) View locationLabel;
    @BindView(R.id.divider) View divider;

    private VoiceComment comment;
    private final IntentLauncher intentLauncher;
    private final MediaPlayerControl mediaPlayerControl;

    public VoiceCommentHolder(View itemView, UserCache userCache,
                              Analytics analytics, IntentLauncher intentLauncher,
                              MediaPlayerControl mediaPlayerControl) {
        super(itemView, userCache);
        this.intentLauncher = intentLauncher;
        this.mediaPlayerControl = mediaPlayerControl;
        ButterKnife.bind(this, itemView);
    }

    @Override
    void populateCommentContent(CommentItem commentItem) {
        // A comment that is not a VoiceComment is skipped completely, and the row keeps the
        // content from its previous bind.
        if (!(commentItem.getComment() instanceof VoiceComment)) {
            return;
        }
        this.comment = (VoiceComment) commentItem.getComment();
        commentPreview.setText(this.comment.getBody());

        VoiceData voiceData = this.comment.getData();
        // When data is null the detail fields keep their earlier text. Only the bolding and the
        // player setup below still run.
        if (voiceData != null) {
            from.setText(getFromPhoneNumber());
            to.setText(getToPhoneNumber());
            location.setText(voiceData.getLocation());
            answeredBy.setText(voiceData.getAnsweredByName());
            duration.setText(DateUtils
                    .formatElapsedTime(TimeUnit.SECONDS.toSeconds(voiceData.getCallDuration())));
            transcript.setText(voiceData.getTranscriptionText());
            // The location value and its label are shown or hidden together.
            int visibility = (StringUtils.hasLength(voiceData.getLocation())) ? View.VISIBLE : View.GONE;
            location.setVisibility(visibility);
            locationLabel.setVisibility(visibility);
            transcriptView.setVisibility(StringUtils.hasLength(voiceData.getTranscriptionText())
                    ? View.VISIBLE : View.GONE);
        }

        // The whole number is set in bold, after the plain text has been set above.
        from.setText(TextFormatUtil.applyTypefaceToText(from.getText(), from.getText().toString(), Typeface.BOLD));
        to.setText(TextFormatUtil.applyTypefaceToText(to.getText(), to.getText().toString(), Typeface.BOLD));

        String recordingUrl = voiceData != null ? voiceData.getRecordingUrl() : null;
        mediaPlayerView.setStreamUrl(recordingUrl);
        // The control observes streams by a non-null URL, so without a recording the player is
        // left unwired and its play button does nothing.
        if (recordingUrl != null) {
            mediaPlayerView.setMediaPlayerControl(mediaPlayerControl);
        }
    }

    @OnClick(R.id.voice_comment_from_data)
    public void launchDialerForFrom() {
        // Playback stops before the dialer opens, whether or not a number is available.
        mediaPlayerControl.stop().subscribe();
        if (this.comment != null) {
            if (this.comment.getData() != null) {
                if (this.comment.getData().getFrom() != null) {
                    // The dialer gets the raw number from the voice data, which can differ from
                    // the formatted number shown in the row.
                    intentLauncher.launchDialerIntent(this.comment.getData().getFrom());
                }
            }
        }
    }

    @OnClick(R.id.voice_comment_to_data)
    public void launchDialerForTo() {
        mediaPlayerControl.stop().subscribe();
        if (this.comment != null) {
            if (this.comment.getData() != null) {
                if (this.comment.getData().getTo() != null) {
                    intentLauncher.launchDialerIntent(this.comment.getData().getTo());
                }
            }
        }
    }

    /**
     * Prefers the formatted phone number from the via source and otherwise uses the raw value from
     * the voice data. Returns null if neither exists. Only called when data is non-null.
     */
    private String getFromPhoneNumber() {
        if (comment.getVia() != null &&
                comment.getVia().getSource() != null &&
                comment.getVia().getSource().getFrom() != null &&
                comment.getVia().getSource().getFrom().getFormattedPhone() != null) {
            return comment.getVia().getSource().getFrom().getFormattedPhone();
        } else if (comment.getData().getFrom() != null) {
            return comment.getData().getFrom();
        }
        return null;
    }

    /**
     * Same fallback order as getFromPhoneNumber, but for the receiving side of the call.
     */
    private String getToPhoneNumber() {
        if (comment.getVia() != null &&
                comment.getVia().getSource() != null &&
                comment.getVia().getSource().getTo() != null &&
                comment.getVia().getSource().getTo().getFormattedPhone() != null) {
            return comment.getVia().getSource().getTo().getFormattedPhone();
        } else if (comment.getData().getTo() != null) {
            return comment.getData().getTo();
        }
        return null;
    }
}
