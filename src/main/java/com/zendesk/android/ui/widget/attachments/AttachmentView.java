/*
 * Shows one attachment either as an image thumbnail or as a file icon with name and size. The
 * constructor inflates the layout into this view, binds the children and hides the upload-state
 * controls. bindToAttachment then fills in the text and chooses which group of views is visible,
 * based on the attachment type.
 */
package com.zendesk.android.ui.widget.attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.squareup.picasso.Picasso;
import com.zendesk.android.R;
import com.zendesk.android.attachments.AttachmentProperties;
import com.zendesk.android.ticketdetails.AttachmentType;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.ButterKnifeUtil;
import com.zendesk.android.util.FilenameUtils;
import com.zendesk.util.StringUtils;

import java.util.List;

/**
 * A view for displaying attachment.
 */
public class AttachmentView extends FrameLayout {

    /**
     * The remove, retry and progress controls are grouped so they can be hidden together; this
     * class only ever hides them.
     */
    @BindViews({R.id.remove_attachment_btn, R.id.attachment_retry_upload_btn, R.id.attachment_uploading_progress})
    List<View> uploadStateViews;

    @BindView(R.id.file_icon)
    public ImageView fileIcon;
    @BindView(R.id.attachment_title)
    public TextView title;
    @BindView(R.id.attachment_size)
    public TextView size;
    @BindView(R.id.image_attachment_placeholder_icon)
    public ImageView imageIcon;
    @BindView(R.id.img_thumbnail)
    public ImageView imageThumbnail;

    public AttachmentView(Context context) {
        super(context);
        // init is protected, so a subclass override runs from this constructor, before the
        // subclass's own fields are initialised.
        init();
    }

    protected void init() {
        // attachToRoot true makes the layout's children children of this FrameLayout, which is
        // what lets ButterKnife.bind(this) find them.
        LayoutInflater.from(getContext()).inflate(R.layout.attachment, this, true);
        ButterKnife.bind(this);
        ViewCollections.run(uploadStateViews, ButterKnifeUtil.MAKE_GONE);
    }

    public void bindToAttachment(AttachmentProperties attachment) {
        String name = attachment.getFileName();
        // When the name is null or empty, the title keeps whatever text it had before.
        if (StringUtils.hasLength(name)) {
            title.setText(FilenameUtils.removeExtension(name));
        }

        String fileSize = AttachmentsUtil.convertFileSizeToString(getResources(), attachment.getSize());
        size.setText(fileSize);

        AttachmentType attachmentType = AttachmentsUtil.getAttachmentType(attachment);

        // Only JPEG, PNG and JPG take the thumbnail branch; every other type, including any other
        // image format, gets the file icon.
        if (attachmentType == AttachmentType.JPEG || attachmentType == AttachmentType.PNG || attachmentType == AttachmentType.JPG) {
            // Image
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_INVISIBLE, size, fileIcon, title);
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_VISIBLE, imageIcon, imageThumbnail);
            // Because noPlaceholder is used, clearing first stops a previously bound thumbnail
            // from showing while the new one loads.
            imageThumbnail.setImageResource(0);
            // fit waits until the view is measured, and centerCrop then fills those bounds.
            Picasso.get().load(attachment.getContentLocation()).noPlaceholder().fit().centerCrop().into(imageThumbnail);

        } else {
            // Any other file
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_INVISIBLE, imageIcon, imageThumbnail);
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_VISIBLE, size, fileIcon, title);
            // Each file type supplies its own icon resource.
            fileIcon.setImageResource(attachmentType.getIconResId());
        }
    }
}
