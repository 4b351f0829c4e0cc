package com.zendesk.android.model;

import android.os.Handler;
import android.util.Log;

import com.zendesk.android.R;
import com.zendesk.android.http.Request;
import com.zendesk.android.model.enums.AvatarState;
import com.zendesk.android.model.enums.IdentityType;
import com.zendesk.android.model.enums.Restriction;
import com.zendesk.android.model.enums.Role;
import com.zendesk.android.requester.UserAvatarRequester;
import com.zendesk.android.requester.UserCreateRequestor;
import com.zendesk.android.requester.UserRequester;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User object
 * This object represents users within Zendesk. These can be the system user ("-1") or actual users.
 * Users can belong to many groups.
 */
public class User extends ZDModelObject<User> {

	private static final long serialVersionUID = 8104962093305387460L;
    private static final String TAG = "User";

	// Json field labels
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_DETAILS = "details";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NOTES = "notes";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_EXTERNAL_ID = "external_id";
    private static final String KEY_RESTRICTION_ID = "restriction_id";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_LAST_LOGIN = "last_login";
    private static final String KEY_IS_ACTIVE = "is_active";
    private static final String KEY_TIME_ZONE = "time_zone";
    private static final String KEY_IS_VERIFIED = "is_verified";
    private static final String KEY_LOCALE_ID = "locale_id";
    private static final String KEY_OPENID_URL = "openid_url";
    private static final String KEY_PHOTO_URL = "photo_url";
    private static final String KEY_UPDATED_AT = "updated_at";
    private static final String KEY_USES_12_HOUR_CLOCK = "uses_12_hour_clock";
    private static final String KEY_ROLES = "roles";
    private static final String KEY_ORGANIZATION = "organization";
    private static final String KEY_GROUPS = "groups";
    private static final String KEY_CURRENT_TAGS = "current_tags";
    private static final String KEY_IDENTITIES = "identities";

    /**
	 * UserIdentiy object
	 * An object representing an identity of a user, e.g. a telephone number or twitter account.
	 */
	public class UserIdentity {
		
		private static final String KEY_IDENTITY_TYPE = "identity_type";
		private static final String KEY_VALUE = "value";
		private static final String KEY_IS_VERIFIED = "is_verified";
	    private static final String KEY_CREATED_AT = "created_at";
	    private static final String KEY_UPDATED_AT = "updated_at";

	    private static final String KEY_ACCOUNT_ID = "account_id";
	    private static final String KEY_USER_ID = "user_id";
		private static final String KEY_SCREEN_NAME = "screen_name";

		private IdentityType identityType;
		private String value;
		private Boolean verified;
		private ZDDate createdAt;
		private ZDDate updatedAt;
		private Long accountId;
		private Long userId;
		private String screenName;
		
	    public UserIdentity(JSONObject json) {
        	String ident = cleanStringFromJSON(json, KEY_IDENTITY_TYPE);
        	if(ident!=null) {
        		identityType = IdentityType.get(ident);
        	}
        	value = cleanStringFromJSON(json, KEY_VALUE);
        	
        	verified = boolFromJSON(json, KEY_IS_VERIFIED);
        	createdAt = dateFromJSON(json, KEY_CREATED_AT);
        	updatedAt = dateFromJSON(json, KEY_UPDATED_AT);

    		accountId = longFromJSON(json, KEY_ACCOUNT_ID);
    		userId = longFromJSON(json, KEY_USER_ID);
    		screenName = cleanStringFromJSON(json, KEY_SCREEN_NAME);
	    }
		
		public IdentityType getIdentityType() {
			return identityType;
		}

		public void setIdentityType(IdentityType identityType) {
			this.identityType = identityType;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public Boolean isVerified() {
			return verified;
		}

		public void setVerified(Boolean verified) {
			this.verified = verified;
		}

		public ZDDate getCreatedAt() {
			return createdAt;
		}

		public void setCreatedAt(ZDDate createdAt) {
			this.createdAt = createdAt;
		}

		public ZDDate getUpdatedAt() {
			return updatedAt;
		}

		public void setUpdatedAt(ZDDate updatedAt) {
			this.updatedAt = updatedAt;
		}

		public Long getAccountId() {
			return accountId;
		}

		public void setAccountId(Long accountId) {
			this.accountId = accountId;
		}

		public Long getUserId() {
			return userId;
		}

		public void setUserId(Long userId) {
			this.userId = userId;
		}

		public String getScreenName() {
			return screenName;
		}

		public void setScreenName(String screenName) {
			this.screenName = screenName;
		}
		
		public Boolean getVerified() {
			return verified;
		}
	}

	// Cache folder for avatar images
	private static final String USER_AVATARS_FOLDER = "/user_avatars";

    /**
	 * If the avatar folder does not exist in the cache directory we need to create the folder to 
	 * write them to
	 */
	static {
        // Runs once when the class loads. A failed mkdirs throws here, which surfaces as an
        // initialization error on the first use of User.
        File tempDir = new File(ZendeskModel.getBaseCacheDir() + USER_AVATARS_FOLDER);
        if (!tempDir.exists()) {
            if (!tempDir.mkdirs()) {
                throw new RuntimeException("Temp directory creation failed");
            }
        }
    }

	
	// User variables as returned from JSON
	private String details;
    private String nullableEmail;
	private Long userId;
    private String externalId;
    private String localeId;
    private String name;
    private String notes;
    private String openidUrl;
    private Long organizationId;
    private String timezone;
    private String phone;
    private String photoURL;
    private ZDDate createdAt;
    private ZDDate updatedAt;
    private Boolean uses24HourClock;
    private Boolean active;
    private Boolean verified;
    private ZDDate lastLogin;
    
    private Restriction restriction;
    private Role role;
    
    // Separate classes
    private Organization organization;
    private final List<String> currentTags = new ArrayList<String>();
    private final List<UserIdentity> identities = new ArrayList<UserIdentity>();
    private final List<Group> groups = new ArrayList<Group>();
    private String twitterAccount;
    
    // Avatar image data
    private String localFilePath;
    /**
     * Stays -1 until a bundled drawable is chosen for a local avatar.
     */
    private int avatarResourceId = -1;
    private AvatarState avatarState = AvatarState.AVAILABLE;
    private final List<ZDHandler<User>> avatarHandlers = new ArrayList<ZDHandler<User>>();
    
    // Avatar requester
    private UserAvatarRequester avatarRequest;
    
    private String groupMembership;
    private String identityString;
    
    // Constructors
    
    /**
     * Create a new User object and pass it the User_id in order to 
     * set basic avatar and set and username
     * @param i - User id
     */
    public User(Long i) {
        // An id of -1 is the system user with a fixed name, avatar, role and restriction; any
        // other negative id gets the default avatar and no network fetch. A null id throws
        // NullPointerException at the equals call.
        userId = i;
    	if(userId.equals(new Long(-1L))) {
    		name = ZendeskModel.getString(R.string.zendesk);
            avatarState = AvatarState.LOCAL;
            avatarResourceId = R.drawable.user_system_avatar;
            role = Role.SYSTEM;
            restriction = Restriction.ALL_TICKETS;
    	} else if(userId<0L) {
            avatarState = AvatarState.LOCAL;
            avatarResourceId = R.drawable.user_default_avatar;
    	}
    }
    
    /**
     * Create a new user from the Json object
     * @param json - JSONObject
     */
	public User(JSONObject json) {
        parseResponse(json);
    }

	/**
     * Set a user as an unknown user - "Deleted User"
     */
    public void setAsUnknownUser() {
        name = ZendeskModel.getString(R.string.deleted_user);
        avatarState = AvatarState.LOCAL;
        avatarResourceId = R.drawable.user_default_avatar;
    }
    
    @Override
    Request getAPIRequester() {
        return new UserRequester(userId);
    }

    @Override
    void parseResponse(String response) throws JSONException {
        parseResponse(new JSONObject(response));
    }

    /**
     * Merges newer JSON into this instance under the fill-only-when-null rule of parseResponse, so
     * this is the path the user cache relies on to reuse one object per id.
     */
    void update(JSONObject json) {
        parseResponse(json);
    }

    /**
     * Populate the various fields with values from the Json response
     * @param json
     */
    private void parseResponse(JSONObject json) {
    	// The id is overwritten on every parse, but every other scalar field below is filled only
    	// while still null. A later update() therefore never replaces a value already held; clear
    	// a field through its setter first if it should be taken from newer JSON.
    	userId = longFromJSON(json, KEY_ID);

    	if(details==null) {
        	details = cleanStringFromJSON(json, KEY_DETAILS);
    	}
        
    	if(nullableEmail==null) {
        	nullableEmail = cleanStringFromJSON(json, KEY_EMAIL);
    	}

    	if(externalId==null) {
        	externalId = cleanStringFromJSON(json, KEY_EXTERNAL_ID);
    	}
    	
    	if(active==null) {
            active = boolFromJSON(json, KEY_IS_ACTIVE);
    	}

    	if(verified==null) {
            verified = boolFromJSON(json, KEY_IS_VERIFIED);
    	}

    	if(localeId==null) {
            localeId = cleanStringFromJSON(json, KEY_LOCALE_ID);
    	}

    	if(name==null) {
            name = cleanStringFromJSON(json, KEY_NAME);
    	}

    	if(notes==null) {
            notes = cleanStringFromJSON(json, KEY_NOTES);
    	}

    	if(openidUrl==null) {
            openidUrl = cleanStringFromJSON(json, KEY_OPENID_URL);
    	}

    	if(organizationId==null) {
            organizationId = longFromJSON(json, KEY_ORGANIZATION_ID);
    	}

    	if(phone==null) {
            phone = cleanStringFromJSON(json, KEY_PHONE);
    	}
        
    	if(photoURL==null) {
            photoURL = cleanStringFromJSON(json, KEY_PHOTO_URL);
    	}
    	// Runs on every parse, not only when photoURL was just read, so a value set through
    	// setPhotoURL also loses its "_thumb" marker on the next update.
    	if(photoURL!=null) {
            photoURL = photoURL.replace("_thumb", "");
    	}
        
    	if(restriction==null) {
            restriction = Restriction.get(intFromJSON(json, KEY_RESTRICTION_ID));
    	}

    	if(timezone==null) {
            timezone = cleanStringFromJSON(json, KEY_TIME_ZONE);
    	}
        
    	if(uses24HourClock==null) {
            Boolean uses12HourClock = boolFromJSON(json, KEY_USES_12_HOUR_CLOCK);
            if(uses12HourClock!=null) {
                uses24HourClock = !uses12HourClock;
            }
    	}
        
    	if(role==null) {
    		role = Role.get(intFromJSON(json, KEY_ROLES));
    	}
        
    	if(createdAt==null) {
            createdAt = dateFromJSON(json, KEY_CREATED_AT);
    	}
        
    	if(lastLogin==null) {
            lastLogin = dateFromJSON(json, KEY_LAST_LOGIN);
    	}
        
    	if(updatedAt==null) {
            updatedAt = dateFromJSON(json, KEY_UPDATED_AT);
    	}
        
        // Set the local File Path for the avatar
        if(localFilePath == null && photoURL != null) {
        	localFilePath = ZendeskModel.getBaseCacheDir() + USER_AVATARS_FOLDER + "/" + getAvatarFilenameFromURL();
        }
		// Tags are read only while the list is empty, so a second response never duplicates them.
		// The split is on single spaces; two adjacent spaces produce an empty tag.
		if(json.has(KEY_CURRENT_TAGS)&&currentTags.size()==0) {
			String tagString = cleanStringFromJSON(json, KEY_CURRENT_TAGS);
			if(tagString!=null) {
				String[] split = tagString.split(" ");
				for (String tag : split) {
					currentTags.add(tag);
				}
			}
		}
		
		JSONArray idents = json.optJSONArray(KEY_IDENTITIES);
		// Identities are read only into an empty list. When several Twitter identities exist,
		// twitterAccount keeps the screen name of the last one.
		if(idents!=null && identities.size()==0) {
			for (int i = 0; i < idents.length(); i++) {
				UserIdentity ident = new UserIdentity(idents.optJSONObject(i));
				identities.add(ident);
				if(ident.getIdentityType()==IdentityType.TWITTER) {
					twitterAccount = ident.getScreenName();
				}
			}
			
		}
		
		JSONObject org = json.optJSONObject(KEY_ORGANIZATION);
		if(org!=null&&organization==null) {
			organization = new Organization(org);
		}
				
		// Groups follow the same rule: only an empty list is filled, and entries keep their JSON
		// order, which getGroupMembership uses for its wording.
		if(json.has(KEY_GROUPS)&&groups.size()==0) {
			JSONArray groupsArray  = 
					json.optJSONArray(KEY_GROUPS);
	        if (groupsArray != null) {
	        	groups.clear();
	            for (int i = 0; i < groupsArray.length(); i++) {
	                Group group = Group.getGroupFromJSON(groupsArray.optJSONObject(i));
	                groups.add(group);
	            }
	        }
		}
    }

    
    /**
     * Used to create a string to be used as the filename for the image files
     * @return
     */
    private String getAvatarFilenameFromURL() {
    	if(photoURL==null) {
    		return null;
    	}
        return photoURL.replaceAll("http://", "")
        		.replaceAll("https://", "")
        		.replaceAll("/", "_");
    }

	// Static methods

    /**
     * Return the user id from a JSONObject
     * @param in
     * @return - User id
     */
    public static Long getId(JSONObject in) {
        return longFromJSON(in, KEY_ID);
    }

    /**
     * Get a user from the Json object
     * @param in
     * @return
     */
    static User getUserFromJSON(JSONObject in) {
    	// Use the UserCache in preference
    	User u;
    	// With a cache present the cached instance is reused and merged, so existing field values
    	// win over this JSON.
    	if(ZendeskModel.getUserCache()!=null) {
    		u = ZendeskModel.getUserCache().getUser(getId(in));
    		u.update(in);
    	} else {
    		u = new User(in);
    	}
        return u;
    }

	/**
     * Grab a user from the given id
     * @param i
     * @return
     */
    static User getUser(Long i) {
    	// Use the UserCache in preference
    	User u;
    	if(ZendeskModel.getUserCache()!=null) {
    		u = ZendeskModel.getUserCache().getUser(i);
    	} else {
            u = new User(i);
    		// Only positive ids are refreshed from the server; zero and negative ids stay as the
    		// constructor left them.
    		if(u.getUserId()>0) {
    			u.refresh(null);
    		}
    	}
        return u;
    }

    /**
     * Create the ZDModelHandler that notifies all handlers once the request succeeds
     * @return
     */
    private ZDModelHandler<User> getUpdateResponseHandler() {
		// On success every registered handler receives this User.
		ZDModelHandler<User> mh = new ZDModelHandler<User>(this) {
			@Override
			public void handleSuccessfulRequest(Request r) throws JSONException {
				sendThisToAllHandlers();
			}
		};
		return mh;
	}

    // Public methods

    /**
     * Creates a user without an id using the name and email of this object
     * @param handler
     */
	public void createUser(android.os.Handler handler) {
		// The handler is registered before the request starts so it is present when the success
		// callback sends to all handlers.
		addHandler(handler);
		// Only the name and email are sent; the id comes back in the response handled by
		// getUpdateResponseHandler.
		new UserCreateRequestor(name, nullableEmail).execute(getUpdateResponseHandler());
	}

	
	/**
     * Request handler for User avatar
     */
	private class ZDUserAvatarRequestHandler extends ZDHandler<Request> {

		public ZDUserAvatarRequestHandler() {
			super(Request.class);
		}

		@Override
		public void requestSuccess(Request request) {
			// Locks the owning User so the state change and the handler flush cannot interleave
			// with getAvatar adding a handler.
			synchronized(User.this) {
				avatarState = AvatarState.DOWNLOADED;
				try {
					sendToHandlers(User.this);
				} catch (Throwable e) {
					sendToHandlers(e);
				}
			}
		}

		@Override
		public void requestFailed(Exception e) {
			synchronized(User.this) {
				avatarResourceId = R.drawable.user_default_avatar;
				localFilePath = null;
				photoURL = null;
				avatarState = AvatarState.LOCAL;
				sendToHandlers(e);
			}
		}

	    /**
	     * Send a successful message to all the Handlers
		 * @param u 
	     */
	    private void sendToHandlers(User u) {
			for (android.os.Handler handler : avatarHandlers) {
				handler.sendMessage(User.createMessage(User.this.getClass().getSimpleName(), u));
			}
			avatarHandlers.clear();

			avatarRequest = null;
		}

		/**
		 * Send a failed message to all the handlers
		 * @param e
		 */
		private void sendToHandlers(Throwable e) {
			for (android.os.Handler handler : avatarHandlers) {
				handler.sendMessage(User.createMessage("Exception-msg", e));
			}
			avatarHandlers.clear();
			avatarRequest = null;
		}
	}

    /**
     * This method checks if this is a complete user or not
     * Assumes that the timezone is not set unless the user is complete
     * @return - true if the user has a timezone attribute
     */
    public boolean fullyLoaded() {
    	// A timezone is taken as the marker of a full record; negative ids count as loaded because
    	// they are never fetched.
    	return timezone!=null || userId<0;
    }

    /**
     * Checks if the avatar is available to be used
     * @return - true if the avatar is available
     */
    public synchronized boolean avatarAvailable() {
        // LOCAL means a bundled resource is used and DOWNLOADED means the file at localFilePath is
        // complete; AVAILABLE only means a download may be started.
        return (avatarState == AvatarState.LOCAL
                || avatarState == AvatarState.DOWNLOADED);
    }

    /**
     * @return the current avatar state
     */
    public AvatarState getAvatarState() {
    	return avatarState;
    }
    
    /**
     * Allows the model to be returned to the state where the avatar can be requested again
     */
    public void clearAvatarState() {
    	// Moves the state back to AVAILABLE, so the next getAvatar call downloads again and
    	// overwrites the cached file.
    	avatarState = AvatarState.AVAILABLE;
    }
    
    /**
     * Get the User avatar
     * @param handler
     */
    public synchronized void getAvatar(ZDHandler<User> handler) {
        if (avatarAvailable()) {
            handler.sendMessage(createMessage(getClass().getSimpleName(), this));
        } else {
            if (localFilePath == null) {
                handler.sendMessage(createMessage("Exception-msg", new IllegalStateException("No avatar file path for user " + userId)));
                return;
            }
            avatarHandlers.add(handler);
            if (avatarHandlers.size() == 1) {
                try {
                    File file = new File(localFilePath);
                    File parentFile = new File(file.getParent());
                    if (!parentFile.exists()) {
                        if (!parentFile.mkdirs()) {
                            throw new RuntimeException("");
                        }
                    }
                    // An existing file is deleted and recreated so the download writes into an
                    // empty file instead of over old bytes.
                    if(!file.exists()) {
                    	if(!file.createNewFile()) {
                    		// TODO handle file creation errors
                    		Log.e(TAG, "Error creating avatar file: " + localFilePath);
                    		return;
                    	}
                    } else {
                    	file.delete();
                    	file.createNewFile();
                    }
                    // The cached image is removed when the JVM exits normally, so the avatar is
                    // fetched again in a later process.
                    file.deleteOnExit();
                    avatarRequest = new UserAvatarRequester(photoURL, new FileOutputStream(file));
                    avatarRequest.execute(getAvatarRequestHandler());
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }
    }

	/**
	 * A new request handler per download, bound to this User's avatar state.
	 */
	private ZDHandler<Request> getAvatarRequestHandler() {
		return new ZDUserAvatarRequestHandler();
    }
    
    // Getters and setters only from here on
    
    /**
     * @return - id field specific to User
     */
    public Long getUserId() {
        return userId;
    }
    /**
     * @param userId set user id field
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    /**
     * @return the creation date/time of the user
     */
    public ZDDate getCreatedAt() {
        return createdAt;
    }
    /**
     * @param createdAt set the created at field
     */
    public void setCreatedAt(ZDDate createdAt) {
        this.createdAt = createdAt;
    }
    /**
     * @return the user details field
     */
    public String getDetails() {
        return details;
    }
    /**
     * @param details set the user details field
     */
    public void setDetails(String details) {
        this.details = details;
    }
    /**
     * @return the email field
     */
    public String getEmail() {
        return nullableEmail;
    }
    /**
     * @param email set the email field
     */
    public void setEmail(String email) {
        this.nullableEmail = email;
    }
    /**
     * @return external id field
     */
    public String getExternalId() {
        return externalId;
    }
    /**
     * @param externalId set external id field
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
    /**
     * @return active field
     */
    public Boolean isActive() {
        return active;
    }
    /**
     * @param active set active field
     */
    public void setActive(Boolean active) {
        this.active = active;
    }
    /**
     * @return verified field
     */
    public Boolean isVerified() {
        return verified;
    }
    /**
     * @param verified set verified field
     */
    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
    /**
     * @return last login field
     */
    public ZDDate getLastLogin() {
        return lastLogin;
    }
    /**
     * @param lastLogin set last login field
     */
    public void setLastLogin(ZDDate lastLogin) {
        this.lastLogin = lastLogin;
    }
    /**
     * @return locale id field
     */
    public String getLocaleId() {
        return localeId;
    }
    /**
     * @param localeId set locale id field
     */
    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }
    /**
     * @return user name
     */
    public String getName() {
        return name;
    }
    /**
     * @param name set user name
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return user notes field
     */
    public String getNotes() {
        return notes;
    }
    /**
     * @param notes set user notes field
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }
    /**
     * @return OpenId field
     */
    public String getOpenidUrl() {
        return openidUrl;
    }
    /**
     * @param openidUrl set OpenId field
     */
    public void setOpenidUrl(String openidUrl) {
        this.openidUrl = openidUrl;
    }
    /**
     * @return organisation id field
     */
    public Long getOrganizationId() {
        return organizationId;
    }
    /**
     * @param organizationId set organisation id field
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    /**
     * @return phone number field
     */
    public String getPhone() {
        return phone;
    }
    /**
     * @param phone set phone number field
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
    /**
     * @return URL of user photo
     */
    public String getPhotoURL() {
        return photoURL;
    }
    /**
     * @param photoURL set photo URL field
     */
    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }
    /**
     * @return restriction field
     * @see Restriction
     */
    public Restriction getRestriction() {
        return restriction;
    }
    /**
     * @param restriction set restriction field
     * @see Restriction
     */
    public void setRestriction(Restriction restriction) {
        this.restriction = restriction;
    }
    /**
     * @return user role
     * @see Role
     */
    public Role getRole() {
        return role;
    }
    /**
     * @param role set user role
     * @see Role
     */
    public void setRole(Role role) {
        this.role = role;
    }
    /**
     * @return user timezone
     */
    public String getTimezone() {
        return timezone;
    }
    /**
     * @param timezone set user timezone
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
    /**
     * @return updated date/time field
     */
    public ZDDate getUpdatedAt() {
        return updatedAt;
    }
    /**
     * @param updatedAt set updated date/time field
     */
    public void setUpdatedAt(ZDDate updatedAt) {
        this.updatedAt = updatedAt;
    }
    /**
     * @return use 24 hour clock field
     */
    public Boolean isUses24HourClock() {
        return uses24HourClock;
    }
    /**
     * @param uses24HourClock set use 24 hour clock field
     */
    public void setUses24HourClock(Boolean uses24HourClock) {
        this.uses24HourClock = uses24HourClock;
    }
	public Organization getOrganization() {
		return organization;
	}
	public void setOrganization(Organization organization) {
		this.organization = organization;
	}
	
	/**
	 * Return the local cached file path
	 * to be used by the view
	 * @return
	 */
	public String getLocalFilePath() {
		return localFilePath;
	}

	/**
	 * Return the ResId of the default
	 * avatar to be used by the view
	 * @return
	 */
	public int getAvatarResourceId() {
		return avatarResourceId;
	}

	/**
	 * Return the twitter ident
	 * @return
	 */
	public String getTwitterAccount() {
		return twitterAccount;
	}

	/**
	 * Returns the live list, so changes made by callers stay in this User, and a non-empty list
	 * stops later parses from reading tags.
	 */
	public List<String> getCurrentTags() {
		return currentTags;
	}
	
	/**
	 * @return a readable list of the groups the user is a member of
	 */
	public String getGroupMembership() {
		// The text is built once and cached. Example with groups A, B, C: the plural prefix, then
		// "A, B and C"; a single group uses the singular prefix.
		if(groupMembership==null && groups.size()>0) {
			StringBuilder buf = new StringBuilder();
			if(groups.size()>1) {
				buf.append(ZendeskModel.getString(R.string.user_menber_of_groups)).append(' ');
			} else {
				buf.append(ZendeskModel.getString(R.string.user_menber_of_group)).append(' ');
			}
			for (int i = 0; i < groups.size(); i++) {
				buf.append(groups.get(i).getName());
				if(i < groups.size()-1) {
					if(i == groups.size()-2) {
						buf.append(' ').append(ZendeskModel.getString(R.string.and)).append(' '); 
					} else {
						buf.append(", ");
					}
				}
			}
			groupMembership = buf.toString();
		}
		return groupMembership;
	}

	public String getIdentityString() {
		// Built once and cached. Phone and Twitter identities are left out of the text.
		if(identityString==null && identities.size()>0) {
			StringBuilder buf = new StringBuilder();
			for (int i=0; i<identities.size(); i++) {
				UserIdentity ident = identities.get(i);
				if(ident.getIdentityType()==IdentityType.PHONE_NUMBER) {
					continue;
				}
				if(ident.getIdentityType()==IdentityType.TWITTER) {
					continue;
				}
				buf.append(ident.getValue());
				if(i<identities.size()-1) {
					buf.append(", ");
				}
			}
			identityString = buf.toString();
		}
		return identityString;
	}
}
