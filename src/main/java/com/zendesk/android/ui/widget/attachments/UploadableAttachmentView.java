/*
 * Shows one uploadable attachment and reflects its upload state. bindToAttachment stores the
 * attachment and maps its state to one of three display methods, which dim the content and toggle
 * the progress indicator and the retry button. Taps on the whole view and on the remove button go
 * to the single Listener set through setListener, together with the bound attachment. Both taps
 * are dropped while no listener is set. init and the state methods touch the bound views, so those
 * views must be bound before either runs.
 */
package com.zendesk.android.ui.widget.attachments;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.logger.Logger;

public class UploadableAttachmentView extends AttachmentView implements View.OnClickListener {

	private static final String TAG = UploadableAttachmentView.class.getSimpleName();

	/**
	 * Content alpha for both the uploading and the failed state. The uploaded state restores it to
	 * 1.0.
	 */
	public static final float UPLOADING_STATE_ALPHA = 0.2f;

	public interface Listener {

		void onRemoveAttachmentClick(UploadableAttachment attachment);

		void onAttachmentClick(UploadableAttachment attachment);
	}

	@BindView(R.id.attachment_content) public View attachmentContent;
	@BindView(R.id.attachment_uploading_progress) public View uploadProgressIndicator;
	@BindView(R.id.attachment_retry_upload_btn) public View retryUploadBtn;
	@BindView(R.id.remove_attachment_btn) View removeAttachmentBtn;

	private UploadableAttachment uploadableAttachment;
	private Listener listener;

	public UploadableAttachmentView(Context context) {
		super(context);
	}

	/**
	 * Makes this view its own click listener, so a tap anywhere on it reaches onClick. The remove
	 * button is shown whatever the later upload state.
	 */
	@Override protected void init() {
		super.init();
		setOnClickListener(this);
		removeAttachmentBtn.setVisibility(View.VISIBLE);
	}

	public void bindToAttachment(UploadableAttachment attachment) {
		super.bindToAttachment(attachment);

		this.uploadableAttachment = attachment;

		// For a null state applyUploadUiState does nothing, so the views keep whatever the
		// previous binding left on them.
		applyUploadUiState(attachment.getUploadState());
	}

	private void applyUploadUiState(UploadableAttachment.UploadState uploadState) {
		if (uploadState != null) {
			switch (uploadState) {
				case UPLOADING:
					displayUploadingState();
					break;

				case UPLOAD_FAILED:
					displayFailedState();
					break;

				case UPLOADED:
					displayUploadedState();
					break;
			}
		}
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	private void displayUploadedState() {
		Logger.d(TAG, "displayUploadedState");
		resetStateViews();

		attachmentContent.setAlpha(1.0f);
		retryUploadBtn.setVisibility(View.INVISIBLE);
		uploadProgressIndicator.setVisibility(View.INVISIBLE);
	}

	private void displayUploadingState() {
		Logger.d(TAG, "displayUploadingState");
		resetStateViews();

		attachmentContent.setAlpha(UPLOADING_STATE_ALPHA);
		uploadProgressIndicator.setVisibility(View.VISIBLE);
		retryUploadBtn.setVisibility(View.INVISIBLE);
	}

	private void displayFailedState() {
		Logger.d(TAG, "displayFailedState");
		resetStateViews();

		attachmentContent.setAlpha(UPLOADING_STATE_ALPHA);
		retryUploadBtn.setVisibility(View.VISIBLE);
		uploadProgressIndicator.setVisibility(View.INVISIBLE);
	}

	/**
	 * Clears earlier animation effects on both state views, so each state method can set their
	 * visibility from a known starting point.
	 */
	private void resetStateViews() {
		AnimationUtil.resetView(retryUploadBtn);
		AnimationUtil.resetView(uploadProgressIndicator);
	}

	/**
	 * Sends the attachment from the last bindToAttachment. Before any binding, the listener
	 * receives null.
	 */
	@OnClick(R.id.remove_attachment_btn) void onRemoveAttachmentClick() {
		if (listener != null) {
			listener.onRemoveAttachmentClick(uploadableAttachment);
		}
	}

	/**
	 * Gets whole-view taps through the listener registered in init, and forwards the last bound
	 * attachment.
	 */
	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onAttachmentClick(uploadableAttachment);
		}
	}
}
