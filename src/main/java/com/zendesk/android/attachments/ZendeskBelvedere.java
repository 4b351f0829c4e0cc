/*
 * Builds Belvedere file, image and camera pickers and caches them. Each picker has multiple
 * selection on, debug off, content type and sources from its AttachmentPickerType, and its own
 * request codes. openAttachmentPicker stores the chosen picker as currentInstance and launches one
 * of its intents. get returns that last-used picker, or a new base one if none has been opened.
 */
package com.zendesk.android.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.belvedere.Belvedere;
import com.zendesk.belvedere.BelvedereConfig;
import com.zendesk.belvedere.BelvedereIntent;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@UserScope
public class ZendeskBelvedere {

    private static final String TAG = ZendeskBelvedere.class.getSimpleName();

    private final Context appContext;

    private Belvedere filePicker;
    private Belvedere imagePicker;
    private Belvedere cameraPicker;
    private Belvedere currentInstance;

    @Inject
    public ZendeskBelvedere(final Context context) {
        this.appContext = context;
    }

    /**
     * Each known type is built once on first use and then reused, so repeated opens share one
     * instance.
     */
    private Belvedere getPicker(AttachmentPickerType pickerType) {
        switch (pickerType) {
            case FILE:
                if (filePicker == null) {
                    filePicker = getBaseConfigForType(pickerType)
                            .withGalleryRequestCode(353)
                            .build();
                }
                return filePicker;
            case IMAGE:
                if (imagePicker == null) {
                    imagePicker = getBaseConfigForType(pickerType)
                            .withGalleryRequestCode(861)
                            .build();
                }
                return imagePicker;
            case CAMERA:
                if (cameraPicker == null) {
                    cameraPicker = getBaseConfigForType(pickerType)
                            .withCameraRequestCode(695, 748)
                            .build();
                }
                return cameraPicker;
        }
        // Only a type matched by no case reaches this line, and that picker is rebuilt on every
        // call rather than cached.
        return getBaseConfigForType(pickerType).build();
    }

    private BelvedereConfig.Builder getBaseConfigForType(AttachmentPickerType pickerType) {
        return baseConfig()
                .withContentType(pickerType.getContentType())
                .withSource(pickerType.getSources());
    }


    private BelvedereConfig.Builder baseConfig() {
        return Belvedere.from(appContext)
                .withDebug(false)
                .withAllowMultiple(true);
    }

    public void openAttachmentPicker(final Activity activity, AttachmentPickerType pickerType) {
        // currentInstance is set before the intents are checked, so get returns this picker even
        // if nothing could be opened.
        currentInstance = getPicker(pickerType);

        final List<BelvedereIntent> belvedereIntents = currentInstance.getBelvedereIntents();
        if (CollectionUtils.isEmpty(belvedereIntents)) {
            Logger.w(TAG, "No available intents to pick attachment");
            return;
        } else if (belvedereIntents.size() == 1) {
            // A single intent is opened as is, with no preference applied.
            belvedereIntents.get(0).open(activity);
            return;
        } else {
            BelvedereIntent storageAccessFrameworkIntent = null;
            BelvedereIntent contentPicker = null;
            BelvedereIntent getContent = null;

            // The loop ranks the intents: ACTION_OPEN_DOCUMENT comes first, then contentPicker,
            // then getContent, and a later match of the same kind overwrites an earlier one. For
            // IMAGE, every intent that is not open-document counts as a content picker. For FILE,
            // only ACTION_PICK does. For example, IMAGE with [GET_CONTENT, OPEN_DOCUMENT] opens
            // OPEN_DOCUMENT, and FILE with [GET_CONTENT, PICK] opens PICK.
            for (BelvedereIntent belvedereIntent : belvedereIntents) {
                String intentAction = belvedereIntent.getIntent().getAction();
                if (intentAction.equals(Intent.ACTION_OPEN_DOCUMENT)) {
                    storageAccessFrameworkIntent = belvedereIntent;
                } else if (pickerType == AttachmentPickerType.CAMERA
                        && intentAction.equals(Intent.ACTION_GET_CONTENT)) {
                    getContent = belvedereIntent;
                } else if (pickerType == AttachmentPickerType.IMAGE
                        || (pickerType == AttachmentPickerType.FILE && intentAction.equals(Intent.ACTION_PICK))) {
                    contentPicker = belvedereIntent;
                }
            }
            if (storageAccessFrameworkIntent != null) {
                storageAccessFrameworkIntent.open(activity);
            } else if (contentPicker != null) {
                contentPicker.open(activity);
            } else if (getContent != null) {
                getContent.open(activity);
            } else {
                Logger.w(TAG, "No available intents to pick attachment");
            }
        }
    }

    public Belvedere get() {
        if (currentInstance != null) {
            return currentInstance;
        }
        // With no picker opened yet, this builds a new base instance on each call, with no content
        // type or source set.
        return baseConfig().build();
    }
}
