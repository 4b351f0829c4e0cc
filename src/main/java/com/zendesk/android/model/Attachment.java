/*
 * Represents a ticket attachment, either read from the API or made from a local file waiting to be
 * uploaded, and picks an icon for it from its content type and filename. Local attachments get
 * negative temporary ids from a shared counter. Server attachments get a cache path under the
 * attachments directory built from their id and filename. getAPIRequester downloads url into that
 * path, and fileComplete compares the cached file with size. upload sends the local file, then
 * stores the token and id from the response and notifies the registered handlers.
 */
package com.zendesk.android.model;

import android.os.Handler;

import com.zendesk.android.R;
import com.zendesk.android.http.ProgressMonitor;
import com.zendesk.android.http.Request;
import com.zendesk.android.requester.AttachmentCreateRequester;
import com.zendesk.android.requester.AttachmentRequester;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Attachment extends ZDModelObject<Attachment> implements Cloneable {
		
	static {
		// Runs once when the class loads, so the attachments cache directory exists before any
		// instance builds a path in it.
		File f = new File(ZendeskModel.getBaseCacheDir()+"/attachments");
		if (!f.exists())
			f.mkdirs();
	}
	
    private static final long serialVersionUID = -2537228130486790918L;
    
    private static final String KEY_SIZE = "size";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_CONTENT_TYPE = "content_type";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_URL = "url";
    private static final String KEY_ID = "id";
    private static final String KEY_FILENAME = "filename";
    private static final String KEY_IS_PUBLIC = "is_public";
    
	private String filename;
    private Long size;
    private ZDDate createdAt;
    private String contentType;
    private String token;
    private Long id;
    private String url;
    private Boolean isPublic;
    
    private String localFilePath;
    private ProgressMonitor progressMonitor;
    
    /**
     * Shared source of temporary ids for attachments not yet on the server. It starts at -1, and
     * each local constructor takes the current value and then decrements it, giving -1, -2 and so
     * on.
     */
    private static volatile long tempAttachmentId = -1L;
    
    
    
    /**
     * Wraps an existing file: name and size come from the file, and the content type is set to
     * image/jpg whatever the file really holds.
     */
    public Attachment(String filePath) {
    	this.localFilePath = filePath;
    	File f = new File(filePath);
    	this.filename = f.getName();
    	this.size = f.length();
    	this.contentType = "image/jpg";
    	this.id = tempAttachmentId--;
    }
    
    /**
     * Prepares a path in the attachments cache for an image not yet written, named AndroidImage
     * plus a yyyyMMddHHmmss timestamp and .jpg. size stays null.
     */
    public Attachment () {
    	ZDDate now = new ZDDate();
    	this.filename = "AndroidImage"+now.getFormattedString("yyyyMMddHHmmss")+".jpg";
    	this.localFilePath = ZendeskModel.getBaseCacheDir()+"/attachments/"+filename;
    	this.contentType = "image/jpg";
    	this.id = tempAttachmentId--;
    	
    	File f = new File(localFilePath);
    	
    	// Only the parent directories are created; the file itself is left for whoever writes the
    	// image.
    	if (!f.exists()) {
    		try {
    			f.getParentFile().mkdirs();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    }
    
    public Attachment(JSONObject json) {
        this.size = longFromJSON(json, KEY_SIZE);
        this.createdAt = dateFromJSON(json, KEY_CREATED_AT);
        this.contentType = cleanStringFromJSON(json, KEY_CONTENT_TYPE);
        this.token = cleanStringFromJSON(json, KEY_TOKEN);
        this.id = longFromJSON(json, KEY_ID);
        this.url = cleanStringFromJSON(json, KEY_URL);
        this.filename = cleanStringFromJSON(json, KEY_FILENAME);
        this.isPublic =  boolFromJSON(json, KEY_IS_PUBLIC);
        
        // The path joins id and the last segment of filename with no separator, so id 42 and
        // "docs/a.png" give attachments/42a.png, and a null filename appends the text null.
        this.localFilePath = ZendeskModel.getBaseCacheDir()+"/attachments/"+this.id+localFileName(this.filename);
    }
    
    /**
     * Drops any directory part of name with File.getName; a null name stays null.
     */
    private static String localFileName(String name) {
    	if (name == null)
    		return null;
    	return new File(name).getName();
    }
    
    /**
     * This check and the other content-type checks call contentType directly, so they need it to
     * be non-null.
     */
    public boolean isImage() {
    	return contentType.startsWith("image/");
	}
    
    public boolean isAudio() {
    	return contentType.startsWith("audio/");
	}
  
    public boolean isPDF() {
    	// Matches the PDF MIME prefix or any filename ending in pdf, with no dot required.
    	return contentType.startsWith("application/pdf") || filename.endsWith("pdf");
	}
    
    public boolean isVideo() {
    	return contentType.startsWith("video/");
	}
    
    public boolean isDoc() {
    	return filename.endsWith(".doc") || filename.endsWith(".docx") || 
    			filename.endsWith(".xls") || filename.endsWith(".xlsx") || 
    			filename.endsWith(".ppt") || filename.endsWith(".pptx");
	}
    
    /**
     * Checks run in the order image, video, audio, PDF, document, so an image content type with a
     * .pdf name gets the image icon.
     */
    public int getIconId() {
    	if (this.isImage())
    		return R.drawable.attachment_icon_img;
    	if (this.isVideo())
    		return R.drawable.attachment_icon_video;
    	if (this.isAudio())
    		return R.drawable.attachment_icon_audio;
    	if (this.isPDF())
    		return R.drawable.attachment_icon_pdf;
    	if (this.isDoc()) {
    		if (filename.endsWith(".doc") || filename.endsWith(".docx"))
        		return R.drawable.attachment_icon_doc;
    		if (filename.endsWith(".xls") || filename.endsWith(".xlsx"))
        		return R.drawable.attachment_icon_xls;
    		if (filename.endsWith(".ppt") || filename.endsWith(".pptx"))
        		return R.drawable.attachment_icon_ppt;
    	}
    	return R.drawable.attachment_icon_other;
    }
    
	public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public ZDDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Boolean isPublic() {
		return isPublic;
	}

	public void setPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}
	
	public String getLocalFilePath() {
		return localFilePath;
	}
	
	public ProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}
	
	public void setProgressMonitor(ProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}
	
	/**
	 * True only when the cached file exists and its length equals size; size is unboxed here, so
	 * it must be set.
	 */
	public boolean fileComplete() {
		File f = new File(localFilePath);
		return f.exists() && (f.length() == size);
	}

	/**
	 * Copies the fields as they are, except createdAt, which is cloned so the copy's date can
	 * change on its own.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		Attachment a = (Attachment)super.clone();
		if (this.createdAt != null)
			a.setCreatedAt(((ZDDate)this.createdAt.clone()));
		return a;
	}
    
	/**
	 * Creates an empty cache file if needed and returns a requester that downloads url into it
	 * with the progress monitor. deleteOnExit marks the file for deletion when the JVM exits, and
	 * I/O errors are rethrown unchecked.
	 */
	@Override
	Request getAPIRequester() {
		try {
			File f = new File(localFilePath);
			if (!f.exists()) {
				f.getParentFile().mkdirs();
				f.createNewFile();
			}
			f.deleteOnExit();
			return new AttachmentRequester(this.url, new FileOutputStream(f), progressMonitor);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Nothing is read from the response here; the file content goes to the output stream handed to
	 * the requester.
	 */
	@Override
	void parseResponse(String resp) throws JSONException {
	}
    
	/**
	 * Registers handler, then uploads the local file with its filename, current token and length.
	 * A missing file is rethrown as a RuntimeException.
	 */
	public void upload(Handler handler, ProgressMonitor progressMontior) {
		addHandler(handler);
		
		File f = new File(localFilePath);
		
		try {
			new AttachmentCreateRequester(this.filename, this.token, new FileInputStream(f), progressMontior, f.length())
				.execute(getUploadResponseHandler());
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * On success it stores the returned token and the id inside "upload", replacing any temporary
	 * negative id, then sends this attachment to every registered handler.
	 */
	private ZDModelHandler<Attachment> getUploadResponseHandler() {
		ZDModelHandler<Attachment> mh = new ZDModelHandler<Attachment>(this) {
			@Override
			public void handleSuccessfulRequest(Request r) throws JSONException {
				JSONObject json = new JSONObject(r.getResponseString());
				Attachment.this.token = json.optString("token");
				Attachment.this.id = longFromJSON(json.optJSONObject("upload"), "id");
				Attachment.this.sendThisToAllHandlers();
			}
		};
		return mh;
	}
}
