/*
 * Sends a multipart/form-data POST over a raw socket, streaming a file in 4096-byte chunks and
 * reporting progress as a percentage. get() builds the form parts and header first, so
 * Content-Length can be worked out from the known stream length before any byte is sent. It then
 * writes the header, form parts, file bytes and closing boundary, and reads the reply until the
 * server closes the connection. The status code and body go into the inherited response fields,
 * and the outcome is sent as a Message to the inherited handler.
 */
package com.zendesk.android.http;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Does a file upload where the request includes the params defined in formParams, reporting the
 * upload progress to a ProgressMonitor.
 * 
 */

public class MonitoredUploadRequest extends Request {

    private static final long serialVersionUID = -8013719094798122189L;
    /**
     * Parts are opened with two dashes plus this value, and the closing delimiter built in get()
     * spells out the same text followed by two dashes.
     */
    private static final String boundary = "-----------------------lahsdlakjgdo";
    private static final String newLine = "\r\n";
    private static final String TAG = "MonitoredUploadRequest";
    private static final int maxBufferSize = 4096;

    private String userAgent = "Sample Client for Android AIP tests";

    private String httpMethod = "POST";

    /**
     * Must be filled before get() runs, since each entry becomes one text part ahead of the file
     * part, in HashMap iteration order.
     */
    protected final Map<String, String> formParams = new HashMap<String, String>();

    ProgressMonitor progressMonitor;
    String fileName;
    String fileContentType;

    InputStream stream;
    /**
     * Must equal the exact number of bytes the stream will yield, because it goes into
     * Content-Length and is the divisor for progress.
     */
    long streamLength;
    
    public MonitoredUploadRequest(String dir, InputStream stream, ProgressMonitor progressMonitor, String fileName, String fileContentType, long streamLength) {
        super(dir);
        this.stream = stream;
        this.progressMonitor = progressMonitor;
        this.fileName = fileName;
        this.fileContentType = fileContentType;
        this.streamLength = streamLength;
        Log.d(TAG, "Starting upload, size = "+ streamLength);
    }

    /**
     * Builds the request line and headers, leaving a literal %s as the Content-Length value, which
     * get() swaps for the real length with a plain string replace.
     */
    private String buildHeader() {
        StringBuilder sb = new StringBuilder();

        sb.append(httpMethod)
          .append(" /").append(mDir).append(" HTTP/1.1").append(newLine)
          .append("Host: ").append(socketURL).append(newLine)
          .append("Authorization: ").append(encodedHttpAuthVal).append(newLine)
          .append("User-Agent: ").append(userAgent).append(newLine)
          .append("Accept-Type: ").append("application/json").append(newLine)
          .append("Connection: close").append(newLine)
          .append("Content-Type: multipart/form-data; boundary=").append(boundary).append(newLine)
          .append("Content-Length: %s").append(newLine)
          .append(newLine);

        return sb.toString();
    }

    @Override
    void get() {

        Socket socket = null;
        OutputStream writer = null;
        BufferedReader reader = null;

        try {
            reportProgress(1);
            String connectionPart = null;
            String contentPart = null;
            String finalPart = null;
            String header = null;

            contentPart = writeContent(formParams, fileName, fileContentType);

            finalPart = newLine + "-------------------------" + "lahsdlakjgdo" + "--" + newLine;

            connectionPart = buildHeader();

            long fileSize = streamLength;

            // The header is left out because Content-Length counts only the body: the form parts,
            // the file bytes and the closing boundary.
            long contentLength = fileSize + contentPart.getBytes().length + finalPart.getBytes().length;

            header = connectionPart.replace("Content-Length: %s" + newLine, "Content-Length: " + Long.toString(contentLength) + newLine);

            if (proto.startsWith("http://")) {
                socket = new Socket(socketURL, 80);
            } else {
                SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
                SSLSocket sslSocket = (SSLSocket) factory.createSocket(socketURL, 443);
                socket = sslSocket;
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(socketURL, sslSocket.getSession())) {
                    throw new Exception("Server certificate does not match host " + socketURL);
                }
            }

            socket.setKeepAlive(true);
            writer = socket.getOutputStream();
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

            writer.write(header.getBytes());
            writer.write(contentPart.getBytes());
            byte[] buffer = new byte[maxBufferSize];
            int bytesRead = stream.read(buffer, 0, maxBufferSize);

            // On an empty stream the first read returns -1, which would otherwise make the count
            // negative.
            int totalBytesRead = Math.max(bytesRead, 0);
            int maxReportVal = 99; // reserve certain % for response from server (ie: processing time on server).
            // Progress scales to 99 so that 100 is only reported once the reply is handled. With
            // streamLength 10000, the first 4096-byte chunk gives 99*4096/10000 = 40, the second
            // 81 and the last 99.
            reportProgress(Math.round(maxReportVal * (long) totalBytesRead / streamLength));        

            while (bytesRead > 0) {
                writer.write(buffer, 0, bytesRead);
                bytesRead = stream.read(buffer, 0, maxBufferSize);
                if (bytesRead > 0) {
                    totalBytesRead += bytesRead;
                }
                reportProgress(Math.round(maxReportVal * (long) totalBytesRead / streamLength));
            }
            stream.close();

            // The closing delimiter must follow the file bytes directly, and its length is already
            // counted in Content-Length.
            writer.write(finalPart.getBytes());

            Log.d(TAG, "Completed upload of file, size = " + totalBytesRead);
            
            /* receive response */
            ArrayList<String> responseArray = new ArrayList<String>();
            // Reading until null relies on the Connection: close header, so the server ends the
            // stream after its reply.
            String line = reader.readLine();

            while (line != null) {
                responseArray.add(line);
                line = reader.readLine();
            }            

            parseResponse(responseArray);
            Log.d(TAG, responseString);

            // Statuses below 300 count as success, while 3xx, 4xx and higher become exceptions so
            // the catch block records them.
            if (responseCode >= 300 && responseCode < 400) {
                throw new Exception("HTTP Request error (Redirects not currently supported by this class) " + responseCode);
            } else if (responseCode >= 400) {
                throw new Exception("HTTP Request error " + responseCode);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error sending request to " + mDir, e);
            // The error keeps the status code and response text, and responseString is then
            // cleared so that only error carries the failure.
            error = new RequestException(responseCode, responseString, e);
            responseString = null;
        } finally {
            // Each close has its own try, so a failure closing one resource does not skip the
            // others.
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception ex) {

            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ex) {

            }
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception ex) {

            }
        }

        // Runs after both success and a caught failure, so the monitor ends at 100 either way.
        reportProgress(100);
        Message message = Message.obtain();
        Bundle data = new Bundle();

        // A successful result carries this request under API_REQUEST_KEY, while a failed one
        // carries only the RequestException under Exception-msg.
        if (error == null) {
            data.putSerializable(API_REQUEST_KEY, this);
        } else {
            data.putSerializable("Exception-msg", error);
        }

        message.setData(data);
        handler.sendMessage(message);
    }

    /**
     * Takes the second space-separated token of the status line as the code, so HTTP/1.1 201
     * Created gives 201, and joins every line after the first blank line with \n to form the body.
     */
    private void parseResponse(ArrayList<String> responseArray) {

        if (responseArray.size() == 0) {
            responseString = "No response from server.";
        }

        // A first line not starting with HTTP is stored as the response text, and the thrown
        // RuntimeException lands in the catch block of get().
        if (!responseArray.get(0).startsWith("HTTP")) {
            responseString = responseArray.get(0);
            throw new RuntimeException();
        } else {
            responseCode = Integer.valueOf(responseArray.get(0).split(" ")[1]);
        }

        boolean foundEOH = false;
        StringBuilder sb = new StringBuilder();
        
        for (int i = 1; i < responseArray.size(); i++) {
            if (foundEOH) {
                sb.append(responseArray.get(i)).append("\n");
            }
            
            if (responseArray.get(i).equals("")) {
                foundEOH = true;
            }
        }

        responseString = sb.toString();
    }

    private void reportProgress(int progress) {
        if (progressMonitor != null) {
            progressMonitor.setProgress(progress);
        }        
    }

    /**
     * Each text part is a boundary line, a disposition header, a blank line and the value. The
     * file part's header ends with a blank line so the raw bytes written next become its content.
     */
    private static String writeContent(Map<String, String> formParams, String fileName, String fileContentType) {
        StringBuffer buf = new StringBuffer();
        String key, val;

        Set<String> keys = formParams.keySet();

        for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
            key = it.next();
            val = formParams.get(key);

            buf.append("--").append(boundary).append(newLine);
            buf.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(newLine).append(newLine).append(val).append(newLine);          
        }

        buf.append("--").append(boundary).append(newLine);
        buf.append("Content-Disposition: form-data; name=\"uploaded_data\"; filename=\"").append(fileName).append("\"").append(newLine);
        buf.append("Content-Type: ").append(fileContentType).append(newLine).append(newLine);

        return buf.toString();
    }
}
