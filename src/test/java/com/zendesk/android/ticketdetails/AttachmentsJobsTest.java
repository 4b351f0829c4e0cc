/*
 * Tests attaching files to a reply, opening a comment's attachment and playing a call recording on
 * the ticket screen. It reuses a `TicketCarouselJobsTest` instance as its fixture: that instance
 * starts and stops the server, seeds tickets and opens the screen from the home list, and `state`
 * is taken from its server. The helpers `attach`, `submit`, `viewed` and `find` drive the
 * composer, the file picker and the views. Server-side settings, tickets and uploads are edited
 * through `state` before or while the screen runs. The app's requests are then checked in the
 * server's request log.
 */
package com.zendesk.android.ticketdetails;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListPopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.R;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.clientextension.api.extension.ReplyType;
import com.zendesk.android.ui.widget.ReplyTypeSpinner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import standin.server.State;

/** J12 on the carousel ticket screen: attach a file to a reply, open an attachment, play a call recording. */
@RunWith(AppTestRunner.class)
public class AttachmentsJobsTest {

    /**
     * Server-side data of the carousel fixture's server; set in `start` only after the fixture has
     * started that server.
     */
    private State state;
    private final TicketCarouselJobsTest carousel = new TicketCarouselJobsTest();

    @Before
    public void start() {
        // Must run first, because `carousel.server` is created here and `state` is read from it on
        // the next line.
        carousel.start();
        state = carousel.server.state();
    }

    @After
    public void stop() {
        carousel.stop();
    }

    /** Attach from the composer: the picker hands back two files, each uploads, and the reply carries their tokens. */
    @Test
    public void attachesAFileToAReply() throws Exception {
        // Each file `attach` writes holds the same 11 bytes, and each one is expected to get its
        // own upload request, matched by its file name in the query.
        long id = carousel.ticket("Gil Green", "Late parcel", "My parcel is late");
        Activity screen = carousel.openFromHome("Late parcel");
        attach(screen, "receipt.txt", "label.txt");
        assertNotNull(await(() -> carousel.requested("POST /api/v2/uploads.json?filename=receipt.txt")));
        assertNotNull(await(() -> carousel.requested("POST /api/v2/uploads.json?filename=label.txt")));
        // Sent once the composer shows both uploaded (until then the send icon stays dimmed).
        View box = screen.findViewById(R.id.ticket_reply_attachments_upload_view);
        // With two files the composer's count reads the `attachments_count` string formatted with
        // 2; this text appears only once both uploads are done.
        assertNotNull(await(() -> find(box, R.id.attachments_count, screen.getString(R.string.attachments_count, 2))));
        assertEquals(2, submit(screen, id).getAsJsonArray("attachments").size());
        View shown = screen.findViewById(R.id.ticket_recycler_view);
        // After sending, both attachments show in the conversation under their names without the
        // extension.
        assertNotNull(await(() -> find(shown, R.id.attachment_title, "receipt") != null && find(shown, R.id.attachment_title, "label") != null));
    }

    /** An uploaded file removed from the composer is deleted on the server and the reply goes without it. */
    @Test
    public void removedAttachmentIsDeletedAndLeftOut() throws Exception {
        long id = carousel.ticket("Gil Green", "Late parcel", "My parcel is late");
        Activity screen = carousel.openFromHome("Late parcel");
        attach(screen, "receipt.txt");
        View box = screen.findViewById(R.id.ticket_reply_attachments_upload_view);
        String uploaded = screen.getString(R.string.attachments_count, 1);
        assertNotNull(await(() -> find(box, R.id.attachments_count, uploaded)));
        // With no text given, `find` matches the remove button by id alone.
        find(box, R.id.remove_attachment_btn, null).performClick();
        // Sent once the tile has left the composer (the app drops it when the server's delete comes back).
        assertNotNull(await(() -> carousel.requested("DELETE /api/v2/attachments/") && !box.isShown()));
        ((TextView) screen.findViewById(R.id.reply_box_edittext)).setText("It ships today");
        JsonObject c = submit(screen, id);
        assertEquals("It ships today", c.get("body").getAsString());
        assertEquals(0, c.getAsJsonArray("attachments").size());
    }

    /** A file over the account's attachment size limit is refused with its reason and not uploaded. */
    @Test
    public void tooLargeFileIsNotUploaded() throws Exception {
        // Set before the screen opens, so the app reads a limit of 8 bytes with the account
        // settings. The 11-byte file is therefore refused on the device itself.
        state.settings.getAsJsonObject("limits").addProperty("attachment_size", 8);
        carousel.ticket("Gil Green", "Late parcel", "My parcel is late");
        Activity screen = carousel.openFromHome("Late parcel");
        attach(screen, "receipt.txt");
        Application app = ApplicationProvider.getApplicationContext();
        // The reason is formatted with an empty second argument.
        assertNotNull(TicketCarouselJobsTest.shown(screen, app.getString(R.string.attachment_too_large, "receipt.txt", "")));
        // No upload request of any file name was made.
        assertTrue(!carousel.requested("POST /api/v2/uploads.json"));
    }

    /** An upload the server refuses shows as failed; a tap on its tile retries it, and once uploaded a tap previews the file. */
    @Test
    public void failedUploadRetriesOnATap() throws Exception {
        long id = carousel.ticket("Gil Green", "Late parcel", "My parcel is late");
        Activity screen = carousel.openFromHome("Late parcel");
        Application app = ApplicationProvider.getApplicationContext();
        JsonObject limits = state.settings.getAsJsonObject("limits");
        // The file passes the 52,428,800-byte limit the app read earlier, but the server now
        // refuses its 11 bytes, so the upload fails.
        limits.addProperty("attachment_size", 8);  // lowered on the server after the app read the account's settings
        attach(screen, "receipt.txt");
        assertNotNull(TicketCarouselJobsTest.shown(screen, app.getString(R.string.failed_to_upload_attachment, "receipt.txt")));
        View box = screen.findViewById(R.id.ticket_reply_attachments_upload_view), retry = find(box, R.id.attachment_retry_upload_btn, null);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Raised back before the retry, so the second upload succeeds.
        limits.addProperty("attachment_size", 52_428_800);
        TicketCarouselJobsTest.click(retry);
        assertNotNull(await(() -> find(box, R.id.attachments_count, app.getString(R.string.attachments_count, 1))));
        // Exactly two upload requests: the refused one and the retry.
        assertEquals(2, carousel.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/uploads.json")).count());
        // The same tile control, tapped again once uploaded, now opens a preview rather than
        // retrying.
        TicketCarouselJobsTest.click(retry);
        Intent preview = viewed();
        // The preview points at the file `attach` wrote into the cache directory.
        assertTrue(preview.getData().getPath().endsWith("/receipt.txt"));
        assertEquals(1, submit(screen, id).getAsJsonArray("attachments").size());
    }

    /** A Facebook private message can't carry attachments (no attach button); the same reply as an internal note can. */
    @Test
    public void socialReplyTakesNoAttachments() throws Exception {
        long id = carousel.ticket("Gil Green", "Late parcel", "My parcel is late");
        // Marks the ticket as coming in on a social channel's private message, which makes the
        // composer default to that reply type.
        JsonObject via = state.ticket(id).getAsJsonObject("via");
        via.addProperty("channel", "facebook");
        via.getAsJsonObject("source").addProperty("rel", "message");
        Activity screen = carousel.openFromHome("Late parcel");
        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.reply_box_edittext).performClick();
        // Waits for the add-attachment button to exist in the opened composer. It is then checked
        // hidden for this reply type.
        View add = await(() -> find(root, R.id.composition_toolbar_add_attachment_btn, null));
        ReplyTypeSpinner type = (ReplyTypeSpinner) find(root, R.id.reply_type_spinner, null);
        assertEquals(ReplyType.FB_PRIVATE_MESSAGE, type.getSelectedReplyTypeOption().getReplyType());
        // Its label reads in full: the option carries no value for a format argument.
        String label = screen.getString(R.string.reply_type_option_facebook_message);
        assertNotNull(SignedInApp.findText(type, label));
        assertFalse(label, label.contains("%"));
        assertEquals(View.GONE, add.getVisibility());
        // Steps the spinner through its options from position 0 until the internal-note type is
        // selected. The add button must then become visible again.
        for (int i = 0; type.getSelectedReplyTypeOption().getReplyType() != ReplyType.INTERNAL_NOTE; i++) type.setSelection(i);
        assertNotNull(await(() -> add.getVisibility() == View.VISIBLE));
    }

    /** Opens the composer's file picker and answers it with small files written here, as a picker hands them back. */
    void attach(Activity screen, String... names) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Opening the composer first makes the toolbar's add-attachment button available.
        screen.findViewById(R.id.reply_box_edittext).performClick();
        screen.findViewById(R.id.composition_toolbar_add_attachment_btn).performClick();
        // The add button shows a popup list of sources; the file option is chosen from the most
        // recent popup.
        ListPopupWindow options = shadowOf(app).getLatestListPopupWindow();
        TicketCarouselJobsTest.click(await(() -> SignedInApp.findText(options.getListView(), app.getString(R.string.attachment_chooser_option_file))));
        // Each poll takes the next started activity. One that is not a get-content request is
        // consumed and dropped, so polling moves on to the following one until the picker's
        // request appears.
        ShadowActivity.IntentForResult pick = await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            return next == null || Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()) ? next : null;
        });
        ClipData picked = null;
        for (String name : names) {
            File file = new File(app.getCacheDir(), name);
            // Every file gets the same 11-byte text, small enough for the default limit and over
            // the 8-byte limit some tests set.
            Files.writeString(file.toPath(), "Paid 12 EUR");
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first file creates the clip with a plain-text type; later files are added as
            // items of that clip.
            if (picked == null) picked = new ClipData(name, new String[] {"text/plain"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        // A single file comes back as the result's data URI and several come back as clip data,
        // covering both ways a picker can answer.
        if (names.length == 1) result.setData(picked.getItemAt(0).getUri());
        else result.setClipData(picked);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }

    /** The next view intent the app starts (other screens may ask for permissions meanwhile). */
    static Intent viewed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent view = await(() -> {
            // A started activity that is not a view intent is consumed here and dropped, so the
            // wait goes on to the next one.
            Intent next = shadowOf(app).getNextStartedActivity();
            return next == null || Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertNotNull(view);
        return view;
    }

    /** Sends the reply and returns the comment it made on the server. */
    JsonObject submit(Activity screen, long id) throws Exception {
        View submit = screen.findViewById(R.id.submit_ticket_changes_item);
        // Waits until the send action is enabled, which happens only after every attachment has
        // finished uploading.
        assertNotNull(await(submit::isEnabled));
        submit.performClick();
        assertNotNull(await(() -> carousel.requested("PUT /api/v2/tickets/" + id + ".json")));
        // The newest comment on the ticket is taken as the one this send made.
        List<JsonObject> comments = state.comments(id);
        return comments.get(comments.size() - 1);
    }

    /** Tapping a comment's attachment downloads it from the server and opens it in the image viewer. */
    @Test
    public void opensACommentAttachment() throws Exception {
        long id = carousel.ticket("Gil Green", "Broken lid", "The lid is broken");
        // Small PNG image bytes, uploaded to the server below as the comment's attachment.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        JsonObject in = TicketCarouselJobsTest.comment("A photo of it", true);
        // Uploads the image to the server's state and puts the returned token in the comment's
        // `uploads` list, so the comment carries the file as an attachment.
        in.getAsJsonObject("comment").add("uploads", new Gson().toJsonTree(List.of(state.upload(null, "lid.png", "image/png", png).get("token").getAsString())));
        state.updateTicket(state.userByEmail(State.ADMIN_EMAIL), id, in, "web");
        Activity screen = carousel.openFromHome("Broken lid");
        TicketCarouselJobsTest.click(await(() -> find(screen.getWindow().getDecorView(), R.id.attachment_title, "lid")));
        Application app = ApplicationProvider.getApplicationContext();
        Intent view = viewed();
        assertEquals("image/png", view.getType());
        assertTrue(carousel.requested("GET /attachments/token/"));
        // The viewer is handed the downloaded file through the app's file provider (its cache path).
        assertEquals("content://" + app.getPackageName() + ".fileprovider/cache/", view.getData().toString().replaceAll("[^/]*$", ""));
        // The last URI segment names the file inside the cache directory, and its bytes must equal
        // the uploaded image.
        assertArrayEquals(png, Files.readAllBytes(new File(app.getCacheDir(), view.getData().getLastPathSegment()).toPath()));
        // Tapped again, it opens the file already downloaded without fetching it again.
        TicketCarouselJobsTest.click(find(screen.getWindow().getDecorView(), R.id.attachment_title, "lid"));
        assertEquals(view.getData(), viewed().getData());
        // Only one download request in total, so the second tap reused the cached file.
        assertEquals(1, carousel.server.requests().stream().filter(r -> r.startsWith("GET /attachments/token/")).count());
    }

    /** An image hosted on another site, under a path naming the account, is fetched by the app's image loader without the agent's token. */
    @Test
    public void imageFromAnotherHostGetsNoToken() throws Exception {
        List<String> auth = new CopyOnWriteArrayList<>();
        // A local HTTP server on a free port, bound with port 0, that records each request's
        // Authorization header and answers 404.
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        other.createContext("/", x -> {
            // A missing header is recorded as the string "null", so the single-entry list asserted
            // below means exactly one request was made and it carried no token.
            auth.add(String.valueOf(x.getRequestHeaders().getFirst("Authorization")));
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        other.start();
        try {
            carousel.ticket("Gil Green", "Broken lid", "The lid is broken");
            carousel.openFromHome("Broken lid");
            // The path starts with the account's subdomain, so the URL looks like the account's
            // own content even though the host is a different one.
            String url = "http://localhost:" + other.getAddress().getPort() + "/" + State.SUBDOMAIN + "/lid.png";
            // The image loader's blocking `get` is run on its own thread, off the main thread. The
            // join waits at most 10 seconds for it.
            Thread load = new Thread(() -> {
                try {
                    Picasso.get().load(url).get();
                } catch (Exception expected) {
                    // the other site answers 404
                }
            });
            load.start();
            load.join(10_000);
            assertEquals(List.of("null"), auth);
        } finally {
            other.stop(0);
        }
    }

    /** A call's recording plays through the app's media player service, streamed from the server. */
    @Test
    public void playsACallRecording() throws Exception {
        long id = carousel.ticket("Gil Green", "Missed call", "Please call me back");
        // 8,000 samples per second at 2 bytes each give 16,000 bytes per second, so 10 seconds is
        // 160,000 bytes. The allocated buffer is all zeros, which is silence.
        int bytes = 10 * 16000;  // 10 s of 8 kHz 16-bit mono silence
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte WAV header: the RIFF size is 36 plus the data length, followed by a
        // 16-byte format chunk for PCM, mono, 8,000 Hz, 16,000 bytes per second, 2-byte frames of
        // 16 bits, and finally the data chunk length.
        wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
        JsonObject call = new JsonObject(), in = new JsonObject();
        call.addProperty("from", "+15550101");
        call.addProperty("to", "+15550199");
        call.addProperty("call_duration", 1);
        // The recording URL is the content URL of the WAV uploaded to the server, so playback has
        // to fetch it from there.
        call.add("recording_url", state.upload(null, "call.wav", "audio/wav", wav.array()).getAsJsonObject("attachment").get("content_url"));
        in.add("voice_comment", call);
        state.updateTicket(state.userByEmail(State.ADMIN_EMAIL), id, in, "voice");
        Activity screen = carousel.openFromHome("Missed call");
        View root = screen.getWindow().getDecorView();
        assertNotNull(TicketCarouselJobsTest.shown(screen, "+15550199"));
        View play = await(() -> find(root, R.id.media_player_play_pause_btn, null));
        play.performClick();
        // It streams the recording from the server and plays it to its end: the bar spans its 10 s, the timer reaches them.
        assertNotNull(await(() -> find(root, R.id.media_player_timer, "00:10")));
        // The seek bar's maximum is in milliseconds: 10 seconds gives 10,000.
        assertEquals(10_000, ((android.widget.SeekBar) find(root, R.id.media_player_seekbar, null)).getMax());
        assertTrue(carousel.requested("GET /attachments/token/"));
        // Once playback ends, the button is no longer selected and stays enabled.
        assertNotNull(await(() -> !play.isSelected() && play.isEnabled()));
    }

    /** A call without a recording shows its details instead of crashing the ticket screen. */
    @Test
    public void showsACallWithoutARecording() throws Exception {
        long id = carousel.ticket("Gil Green", "Missed call", "Please call me back");
        JsonObject call = new JsonObject(), in = new JsonObject();
        call.addProperty("from", "+15550101");
        call.addProperty("to", "+15550199");
        call.addProperty("call_duration", 1);
        // The same voice comment as in the recording test but with no `recording_url`.
        in.add("voice_comment", call);
        state.updateTicket(state.userByEmail(State.ADMIN_EMAIL), id, in, "voice");
        Activity screen = carousel.openFromHome("Missed call");
        assertNotNull(TicketCarouselJobsTest.shown(screen, "+15550199"));
    }

    /** The view under root with this id (and text, if given) whose parents are shown, or null. */
    static View find(View root, int id, String text) {
        // The root is compared before its visibility is checked, so a hidden view can still match
        // itself, but a hidden view's children are never searched. A non-null `text` assumes the
        // matched view is a `TextView`.
        if (root.getId() == id && (text == null || ((TextView) root).getText().toString().equals(text))) return root;
        if (!root.isShown()) return null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
