/*
 * Downloads attachments in two ways. Inline images go through Picasso: it first fetches into its
 * cache and only then loads into the caller's Target. Ticket attachments go through the injected
 * OkHttpClient, with the login token as the Authorization header, and are streamed into a file
 * named by AttachmentsUtil. Before any network call, the file-based path reuses a local file whose
 * length equals the attachment's size. Each OkHttp request is tagged with the attachment id, and
 * cancelDownload matches that tag against the dispatcher's queued and running calls.
 */
package com.zendesk.android.api.attachment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class AttachmentDownloader {

    private static final String TAG = AttachmentDownloader.class.getName();

    private final LoginManager loginManager;
    /**
     * The client's dispatcher is also what cancelDownload searches, so downloads and cancellation
     * must share this one instance.
     */
    private OkHttpClient okHttpClient;

    public AttachmentDownloader(LoginManager loginManager, OkHttpClient okHttpClient) {
        this.loginManager = loginManager;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Fetching first puts the image in Picasso's cache, so into() then loads it into target from
     * there. A fetch failure is only logged, and this code never notifies target of it.
     */
    public void downloadFile(String source, final Target target) {
        Logger.d(TAG, "Downloading the image from: %s", source);
        final RequestCreator requestCreator = Picasso.get().load(source);

        requestCreator.fetch(new Callback() {
            @Override
            public void onSuccess() {
                requestCreator.into(target);
            }

            @Override
            public void onError(Exception e) {
                Logger.e(TAG, "Failed to fetch inline image", e);
            }
        });
    }

    /**
     * Results reach callback in one of two ways: synchronously with an already stored file, or
     * later on OkHttp's callback thread after a download. Invalid arguments or an empty generated
     * filename return with no callback at all.
     */
    public void downloadFile(final String pathToStore, final Attachment resourceToDownload, final ZendeskCallback<File> callback) {

        if (resourceToDownload == null || !StringUtils.hasLength(resourceToDownload.getContentType()) || !StringUtils.hasLength(pathToStore)) {
            Logger.e(TAG, "Invalid arguments passed to resourceToDownload");
            return;
        }

        final String filename = AttachmentsUtil.generateFileName(resourceToDownload);
        if (StringUtils.isEmpty(filename)) {
            return;
        }

        File dest = new File(pathToStore, filename);
        // A file counts as already downloaded only when its byte length equals the attachment's
        // size, so a 512-byte file for a 2048-byte attachment is fetched again. The return sits
        // inside the callback check, so with a null callback the download still runs.
        if (dest.exists() && dest.length() == resourceToDownload.getSize()) {
            Logger.d(TAG, "Found local stored attachment");
            if (callback != null) {
                Logger.d(TAG, "Calling callback with local stored attachment");
                callback.onSuccess(dest);
                return;
            }
        }

        // The attachment id set as tag is what cancelDownload compares against to find this call.
        Request request = new Request.Builder()
                .url(resourceToDownload.getContentUrl())
                .addHeader("Authorization", loginManager.fetchAuthenticationToken())
                .tag(resourceToDownload.getId())
                .build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(new ErrorResponseAdapter(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is never read on this path, so the response is closed here; message()
                // still returns the status text after close.
                if (!response.isSuccessful()) {
                    response.close();
                    if (callback != null) {
                        callback.onError(new ErrorResponseAdapter(response.message()));
                    }
                    return;
                }
                // Okio.sink opens the file without append, so any existing file at this path is
                // overwritten from its first byte.
                File dest = new File(new File(pathToStore), filename);
                BufferedSink sink = null;
                BufferedSource source = null;
                try {
                    source = response.body().source();
                    sink = Okio.buffer(Okio.sink(dest));

                    // writeAll drains the whole response body into the file, and flush pushes the
                    // remaining buffered bytes out before onSuccess reports the file.
                    sink.writeAll(source);
                    sink.flush();

                    if (callback != null) {
                        callback.onSuccess(dest);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(new ErrorResponseAdapter(e.getMessage()));
                    }
                } finally {
                    // Sink and source are closed in separate try blocks, so a failure closing one
                    // still lets the other close; each close failure is passed to
                    // callback.onError.
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (IOException e) {
                            if (callback != null) {
                                callback.onError(new ErrorResponseAdapter(e.getMessage()));
                            }
                        }
                    }
                    if (source != null) {
                        try {
                            source.close();
                        } catch (IOException e) {
                            if (callback != null) {
                                callback.onError(new ErrorResponseAdapter(e.getMessage()));
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Only the file name taken from the URL is checked, not the file size, so any existing file
     * with that name counts. An empty extracted name gives false.
     */
    public boolean doesFileAlreadyExist(final String pathToStore, final String resourceToDownload) {
        String fileName = AttachmentsUtil.extractFileNameFromUrl(resourceToDownload);
        if (StringUtils.hasLength(fileName) &&
                new File(pathToStore, fileName).exists()) {
            Logger.d(TAG, "Found file already exists, %s", resourceToDownload);
            return true;
        }

        return false;
    }

    /**
     * Both lists are scanned because an enqueued call may not have started yet. Cancelling a call
     * that is already running makes OkHttp report onFailure, which reaches callback.onError.
     */
    public void cancelDownload(final long attachmentId){
        for (Call call : okHttpClient.dispatcher().queuedCalls()){
            // The long id is boxed and compared with Objects.equals, so calls with a null or
            // non-matching tag are skipped rather than cancelled.
            if (Objects.equals(JavaExtKt.getOrNull(() -> call.request().tag()), attachmentId)){
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()){
            if (Objects.equals(JavaExtKt.getOrNull(() -> call.request().tag()), attachmentId)){
                call.cancel();
            }
        }
    }
}
