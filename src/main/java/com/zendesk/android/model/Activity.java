/*
 * Models one activity-stream entry parsed from a JSON object, with nested classes for the user,
 * the actor, the target ticket and the object ticket it refers to. The constructor reads each
 * field with ZDModelObject's static helpers. It builds a nested part only when its JSON sub-object
 * is present, so target, object, actor and user can each be null. Target and object are both built
 * from the "ticket" member inside their own JSON branch. The nested classes are inner, non-static
 * classes, so each instance keeps a reference to the Activity that created it.
 */
package com.zendesk.android.model;

import com.zendesk.android.model.enums.ActivityVerb;

import org.json.JSONObject;

public class Activity {
	
	private static final String KEY_OBJECT = "object";
	private static final String KEY_VERB = "verb";
	private static final String KEY_TARGET = "target";
	private static final String KEY_TITLE = "title";
	private static final String KEY_TICKET = "ticket";
	private static final String KEY_CREATED_AT = "created_at";
	private static final String KEY_ACTOR = "actor";
	private static final String KEY_ID = "id";
	private static final String KEY_USER = "user";
	
	/**
	 * Resolved through ActivityVerb.get from the raw verb string, so it holds whatever that lookup
	 * returns for an unknown verb.
	 */
	private ActivityVerb verb;
	private String title;
	private ActivityTargetTicket target;
	private ZDDate createdAt;
	private ActivityObject object;
	private ActivityActor actor;
	private Long id;
	private ActivityUser user;
	
	
	/**
	 * Expects a non-null item; scalar fields are read through the ZDModelObject helpers, and
	 * nested objects are left null when their key is absent.
	 */
	public Activity(JSONObject item) {
		this.verb = ActivityVerb.get(ZDModelObject.cleanStringFromJSON(item, KEY_VERB));
		this.title = ZDModelObject.cleanStringFromJSON(item, KEY_TITLE);
		// Only the "ticket" member of target is kept; a target without a ticket passes null from
		// optJSONObject on to ActivityTargetTicket.
		JSONObject t = item.optJSONObject(KEY_TARGET);
		if (t != null)
			this.target = new ActivityTargetTicket(t.optJSONObject(KEY_TICKET));
		this.createdAt = ZDModelObject.dateFromJSON(item, KEY_CREATED_AT);
		
		// The object branch is read the same way as target, taking its "ticket" member.
		JSONObject o = item.optJSONObject(KEY_OBJECT);
		if (o != null)
			this.object = new ActivityObject(o.optJSONObject(KEY_TICKET));
		this.title = ZDModelObject.cleanStringFromJSON(item, KEY_TITLE);
		// The local o is reused for the actor and then the user lookup; the actor and user objects
		// are passed whole, not a sub-member.
		o = item.optJSONObject(KEY_ACTOR);
		if (o != null)
			this.actor = new ActivityActor(o);
		this.id = ZDModelObject.longFromJSON(item, KEY_ID);
		o = item.optJSONObject(KEY_USER);
		if (o != null)
			this.user = new ActivityUser(o);
		
	}

	public ActivityVerb getVerb() {
		return verb;
	}

	public void setVerb(ActivityVerb verb) {
		this.verb = verb;
	}

	public ActivityTargetTicket getTarget() {
		return target;
	}

	public void setTarget(ActivityTargetTicket target) {
		this.target = target;
	}

	public ZDDate getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(ZDDate createdAt) {
		this.createdAt = createdAt;
	}

	public ActivityObject getObject() {
		return object;
	}

	public void setObject(ActivityObject object) {
		this.object = object;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ActivityActor getActor() {
		return actor;
	}

	public void setActor(ActivityActor actor) {
		this.actor = actor;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ActivityUser getUser() {
		return user;
	}

	public void setUser(ActivityUser user) {
		this.user = user;
	}


	/**
	 * The user the activity concerns, read from the top-level "user" object. It has the same keys
	 * and fields as ActivityActor but is a separate type.
	 */
	public class ActivityUser {
		private static final String KEY_NAME = "name";
		private static final String KEY_PHOTO_URL = "photo_url";
		private static final String KEY_ID = "id";
		private static final String KEY_EMAIL = "email";
		private static final String KEY_IS_VERIFIED = "is_verified";
		
		private String name;
		private Long id;
		private String photoUrl;
		private Boolean verified;
		private String email;
		
		/**
		 * Reads name, photo URL, id, email and verification flag from the given object; the ID and
		 * verification flag are boxed, so the getters can return null.
		 */
		public ActivityUser(JSONObject user) {
			this.name = ZDModelObject.cleanStringFromJSON(user, KEY_NAME);
			this.photoUrl = ZDModelObject.cleanStringFromJSON(user, KEY_PHOTO_URL);
			this.id = ZDModelObject.longFromJSON(user, KEY_ID);
			this.email = ZDModelObject.cleanStringFromJSON(user, KEY_EMAIL);
			this.verified = ZDModelObject.boolFromJSON(user, KEY_IS_VERIFIED);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPhotoUrl() {
			return photoUrl;
		}

		public void setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
		}

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public Boolean isVerified() {
			return verified;
		}

		public void setVerified(Boolean verified) {
			this.verified = verified;
		}
	}
	
	/**
	 * Ticket the activity points at, taken from target.ticket; ActivityStream groups activities by
	 * its niceId.
	 */
	public class ActivityTargetTicket {
		private static final String KEY_NICE_ID = "nice_id";
		private static final String KEY_SUBJECT = "subject";
		
		private Long niceId;
		private String subject;
		
		/**
		 * Both fields come from the object passed in, which is the ticket member, not the outer
		 * target.
		 */
		public ActivityTargetTicket(JSONObject ticket) {
			this.niceId = ZDModelObject.longFromJSON(ticket, KEY_NICE_ID);
			this.subject = ZDModelObject.cleanStringFromJSON(ticket, KEY_SUBJECT);
		}

		public Long getNiceId() {
			return niceId;
		}

		public void setNiceId(Long niceId) {
			this.niceId = niceId;
		}

		public String getSubject() {
			return subject;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}
	}
	
/**
 * The person who performed the activity; ActivityGroup uses its name for the assignment text and
 * the list of commenters.
 */
public class ActivityActor {
		
		private static final String KEY_NAME = "name";
		private static final String KEY_PHOTO_URL = "photo_url";
		private static final String KEY_ID = "id";
		private static final String KEY_EMAIL = "email";
		private static final String KEY_IS_VERIFIED = "is_verified";
		
		private String name;
		private Long id;
		private String photoUrl;
		private Boolean verified;
		private String email;
		
		/**
		 * Reads the same five keys as ActivityUser from the top-level "actor" object.
		 */
		public ActivityActor(JSONObject actor) {
			this.name = ZDModelObject.cleanStringFromJSON(actor, KEY_NAME);
			this.photoUrl = ZDModelObject.cleanStringFromJSON(actor, KEY_PHOTO_URL);
			this.id = ZDModelObject.longFromJSON(actor, KEY_ID);
			this.email = ZDModelObject.cleanStringFromJSON(actor, KEY_EMAIL);
			this.verified = ZDModelObject.boolFromJSON(actor, KEY_IS_VERIFIED);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPhotoUrl() {
			return photoUrl;
		}

		public void setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
		}

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public Boolean isVerified() {
			return verified;
		}

		public void setVerified(Boolean verified) {
			this.verified = verified;
		}
	}
	
	/**
	 * Ticket taken from object.ticket; ActivityGroup reads its niceId and subject as the group's
	 * ticket id and subject.
	 */
	public class ActivityObject {
		
		private static final String KEY_NICE_ID = "nice_id";
		private static final String KEY_SUBJECT = "subject";
		
		private Long niceId;
		private String subject;
		
		/**
		 * Like ActivityTargetTicket, it receives the inner ticket object, so niceId and subject
		 * are read from that level.
		 */
		public ActivityObject(JSONObject ticket) {
			this.niceId = ZDModelObject.longFromJSON(ticket, KEY_NICE_ID);
			this.subject = ZDModelObject.cleanStringFromJSON(ticket, KEY_SUBJECT);
		}

		public Long getNiceId() {
			return niceId;
		}

		public void setNiceId(Long niceId) {
			this.niceId = niceId;
		}

		public String getSubject() {
			return subject;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}
	}	
}
