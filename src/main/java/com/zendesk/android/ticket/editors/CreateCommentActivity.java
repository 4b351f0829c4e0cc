/*
 * Edits either a comment or the description of a ticket taken from the shared ticket cache, chosen
 * by whether the intent carries a non-zero ticketFieldId. setTicket loads the saved text and
 * attachments into the screen and sets the public and channel-back buttons; the toggles then
 * change the temporary comment directly. The Back key and the OK button both run ok, which
 * validates the text, may ask for confirmation on Twitter-channel tickets, and then writes back
 * through updateTicket with result 1001. Gallery or camera images become attachments: each is
 * prepared on a worker thread and added to the list on the UI thread.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.model.Attachment;
import com.zendesk.android.model.Comment;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.Via;
import com.zendesk.android.ui.Dialogs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CreateCommentActivity extends Activity {

    /**
     * Options-menu item ids, matched again in onOptionsItemSelected.
     */
    private final static int MENU_ATTACH_GALLERY_IMAGE = 0;
    private final static int MENU_ATTACH_CAMEERA_IMAGE = 1;

    private EditText editText;
    private ListView attachmentsList;
    private AttachmentsAdapter adapter;
    private Button publicButton;
    private LinearLayout tweetButton;
    private ImageView tweetButtonIcon;
    private TextView tweetButtonText;
    private Ticket ticket;
    private Comment comment;
    private boolean isDescription;
    /**
     * File the camera is told to write the photo to. It is read back when the capture result
     * arrives.
     */
    private File tempImageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_comment);

        editText = (EditText) findViewById(R.id.create_comment_text_entry);
        attachmentsList = (ListView) findViewById(R.id.create_comment_attachments_list);
        publicButton = (Button) findViewById(R.id.create_comment_public_button);
        tweetButton = (LinearLayout) findViewById(R.id.create_comment_tweet_button);
        tweetButtonIcon = (ImageView) findViewById(R.id.create_comment_tweet_button_icon);
        tweetButtonText = (TextView) findViewById(R.id.create_comment_tweet_button_text);

        Long ticketFieldId = getIntent().getLongExtra("ticketFieldId", 0);
        // A missing extra reads as 0, so only a non-zero field id switches the screen to
        // description mode.
        isDescription = (ticketFieldId != 0);

        Long ticketId = getIntent().getLongExtra("ticketId", 0);
        // isDescription must be set before this call, because setTicket reads it to choose which
        // text to load.
        setTicket(ZendeskModel.getTicketCache().getTicket(ticketId));
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;

        // The toggles and the attachment list act on this comment object itself. No text is stored
        // until updateTicket runs.
        this.comment = ticket.getEdits().getTemporaryComment();

        if (isDescription) {
            if (ticket.getEdits().getDescription() != null) {
                // append adds the saved text after anything already typed and leaves the cursor at
                // its end.
                editText.append(ticket.getEdits().getDescription());
            }
        } else {
            if (comment.getValue() != null) {
                editText.append(comment.getValue());
            }
        }

        setPublicButtonState();
        setTwitterButtonState();

        // In description mode, the comment's attachment list is a working list. It is filled from
        // the ticket's new-ticket attachments only when empty, and updateTicket moves its contents
        // back and then clears it.
        if (isDescription && comment.getAttachments().size() == 0) {
            comment.getAttachments().addAll(ticket.getEdits().getNewTicketAttachments());
        }

        // The adapter gets the comment's own list, so removing a row removes the attachment from
        // the comment.
        adapter = new AttachmentsAdapter(this, R.layout.attachment_row, comment.getAttachments());
        attachmentsList.setAdapter(adapter);
    }

    /**
     * Does nothing without permission for public comments. Otherwise it flips the flag and redraws
     * both buttons, because the tweet button shows only for public comments.
     */
    public void togglePublic(View view) {
        if (ticket.getPermissions().canMakePublicComments()) {
            comment.setPublic(!comment.isPublic());

            setPublicButtonState();
            setTwitterButtonState();
        }
    }

    /**
     * Flips whether the reply goes back out over the ticket's channel, under the same permission
     * rule as togglePublic.
     */
    public void toggleTweet(View view) {
        if (ticket.getPermissions().canMakePublicComments()) {
            comment.setChannelBack(!comment.getChannelBack());

            setTwitterButtonState();
        }
    }

    /**
     * Hidden for descriptions. Without public permission the button always reads private, and its
     * selected state is left unchanged.
     */
    private void setPublicButtonState() {
        if (isDescription) {
            publicButton.setVisibility(View.GONE);
        } else {
            if (ticket.getPermissions().canMakePublicComments()) {
                if (comment.isPublic()) {
                        publicButton.setText(R.string.create_comment_public);
                } else {
                        publicButton.setText(R.string.create_comment_private);
                }

                publicButton.setSelected(comment.isPublic());
            } else {
                publicButton.setText(R.string.create_comment_private);
            }
        }
    }

    /**
     * Visible only outside description mode, with public permission, for a public comment, on a
     * ticket that came via TWITTER_DM, TWITTER_FAVORITE or TWITTER_PUBLIC_MENTION. DM tickets get
     * the DM-back label and the other two get the tweet-back label; the icon and selected state
     * follow channelBack.
     */
    private void setTwitterButtonState() {
        if (isDescription) {
            // GONE frees the space in description mode, while the INVISIBLE cases below keep the
            // button's space in the layout.
            tweetButton.setVisibility(View.GONE);
        } else {
            if (ticket.getPermissions().canMakePublicComments()) {
                if (comment.isPublic()) {
                    if (ticket.getVia() == Via.TWITTER_DM) {
                        tweetButton.setVisibility(View.VISIBLE);
                        if (comment.getChannelBack()) {
                            tweetButtonText.setText(R.string.create_comment_dm_back);
                            tweetButtonIcon.setVisibility(View.VISIBLE);
                            tweetButton.setSelected(true);
                        } else {
                            tweetButtonText.setText(R.string.create_comment_not_tweet_back);
                            tweetButtonIcon.setVisibility(View.GONE);
                            tweetButton.setSelected(false);
                        }
                    } else if (ticket.getVia() == Via.TWITTER_FAVORITE || ticket.getVia() == Via.TWITTER_PUBLIC_MENTION) {
                        tweetButton.setVisibility(View.VISIBLE);
                        if (comment.getChannelBack()) {
                            tweetButtonText.setText(R.string.create_comment_tweet_back);
                            tweetButtonIcon.setVisibility(View.VISIBLE);
                            tweetButton.setSelected(true);
                        } else {
                            tweetButtonText.setText(R.string.create_comment_not_tweet_back);
                            tweetButtonIcon.setVisibility(View.GONE);
                            tweetButton.setSelected(false);
                        }
                    } else {
                        tweetButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tweetButton.setVisibility(View.INVISIBLE);
                }
            } else {
                tweetButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Back is consumed and routed through ok, so leaving this way saves the text. If a check
        // fails, the screen stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ok(null);

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    private boolean canLeave() {
        String txt = editText.getText().toString();
        boolean canLeave = true;

        // Attachments require text: one attachment with an empty box shows an alert and blocks
        // leaving. Util.isEmpty decides what counts as empty.
        if (comment.getAttachments().size() > 0 && Util.isEmpty(txt)) {
            Dialogs.showBasicAlert(getString(R.string.create_comment_comment_required_title), getString(R.string.create_comment_comment_required_msg), this);
            canLeave = false;
        }

        return canLeave;
    }

    /**
     * Leaves without writing anything back or setting a result, so the caller sees the default
     * canceled result.
     */
    public void cancel(View v) {
        finish();
    }

    private void updateTicket() {
        if (isDescription) {
            ticket.getEdits().setDescription(editText.getText().toString());
            // clear then addAll replaces the ticket's list with the working list. The working list
            // is cleared afterwards so that setTicket's empty check refills it from the ticket
            // next time.
            ticket.getEdits().getNewTicketAttachments().clear();
            ticket.getEdits().getNewTicketAttachments().addAll(comment.getAttachments());
            comment.getAttachments().clear();
        } else {
            comment.setValue(editText.getText().toString());
        }

        // 1001 is the success result code that the editors in this package also use.
        setResult(1001);
    }

    public void ok(View v) {
        if (canLeave()) {
            String txt = editText.getText().toString();
            // The extra checks apply only to tickets from the three Twitter channels, and only
            // when channel-back is on.
            if (ticket.getVia() == Via.TWITTER_DM || ticket.getVia() == Via.TWITTER_FAVORITE || ticket.getVia() == Via.TWITTER_PUBLIC_MENTION) {
                if (comment.getChannelBack()) {
                    // A line break triggers a yes/no dialog: Yes saves and closes, No leaves the
                    // editor open. The 140-character limit is checked only for text with no line
                    // break.
                    if (txt != null && txt.contains("\n")) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which){
                                switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    updateTicket();
                                    finish();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                                default:
                                    break;
                                }
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(R.string.comment_tweet_verify).setPositiveButton(R.string.yes, dialogClickListener)
                            .setNegativeButton(R.string.no, dialogClickListener).show();

                        // Returning here makes the save wait for the dialog's answer.
                        return;
                    } else if (txt != null && txt.length() > 140) {
                        // Text of 141 characters or more is refused with an alert, and the editor
                        // stays open.
                        Dialogs.showBasicAlert(null, getString(R.string.comment_tweet_length), this);

                        return;
                    }
                }
            }
            updateTicket();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        menu.add(0, MENU_ATTACH_GALLERY_IMAGE, 0, getString(R.string.menu_gallery_image));
        menu.add(0, MENU_ATTACH_CAMEERA_IMAGE, 1, getString(R.string.menu_camera_image));

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ATTACH_GALLERY_IMAGE:
                selectImage();
                break;
            case MENU_ATTACH_CAMEERA_IMAGE:
                takePhoto();
                break;
        }

        // Returns true for any item, including ids not handled here.
        return true;
    }

    /**
     * Request codes that tell the two image results apart in onActivityResult.
     */
    private final static int AddPhotoRequest = 2018;
    private final static int TakePhotoRequest = 2019;

    private void selectImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, AddPhotoRequest);
    }

    private void takePhoto() {
        // The camera writes the full-size photo to this fixed file in the external storage root.
        tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
        startActivityForResult(intent, TakePhotoRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Canceled or failed picks and captures are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AddPhotoRequest:
                    new Thread() {
                        @Override
                        public void run() {
                            // Runs off the UI thread because getPath queries a content provider. A
                            // null path falls back to the URI's own path.
                            Uri selectedImageUri = data.getData();
                            String filepath = getPath(selectedImageUri);
                            if (filepath == null) {
                                filepath = selectedImageUri.getPath();
                            }

                            final Attachment a = new Attachment(filepath);

                            // The list is the one shown by the adapter on screen, so it is changed
                            // and refreshed only on the UI thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    comment.getAttachments().add(a);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }.start();

                    break;
                case TakePhotoRequest:
                    // The field is not saved in instance state. If the activity was recreated
                    // while the camera was open, the field is rebuilt from the same fixed path.
                    if (tempImageFile == null) {
                        tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                    }
                    new Thread() {
                        @Override
                        public void run() {
                            final Attachment a = new Attachment();
                            try {
                                // Copies the photo to the new attachment's local path. If the copy
                                // fails, the attachment is still added.
                                copyFile(tempImageFile, new File(a.getLocalFilePath()));
                                tempImageFile.deleteOnExit();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    comment.getAttachments().add(a);
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            tempImageFile = null;
                        }
                    }.start();

                    break;
            }
        }
    }

    @SuppressWarnings("resource")
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        try {
            // Copies the whole source in one transfer, from byte 0 for its full size. Both
            // channels are closed even if the transfer throws.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
        // The copy is marked for deletion when the virtual machine terminates.
        dst.deleteOnExit();
    }

    /**
     * Resolves a content URI to a file path through the media store's DATA column. Returns null
     * when the query gives no cursor, the column is absent or there are no rows.
     */
    public String getPath(Uri uri) {
        String path = null;

        String[] projection = { MediaStore.Images.Media.DATA };
        // managedQuery ties the cursor to this activity's lifecycle, which is why it is not closed
        // here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
            .getColumnIndex(MediaStore.Images.Media.DATA);

            if (column_index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
        }

        return path;
    }
}
