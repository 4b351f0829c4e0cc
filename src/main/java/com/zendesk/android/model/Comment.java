/*
 * Models one ticket comment, either parsed from server JSON or created locally as a temporary
 * comment by the current user. Cloning gives the copy its own attachments list and creation date,
 * while other fields are shared with the original.
 */
package com.zendesk.android.model;

import com.zendesk.android.model.enums.CommentType;
import com.zendesk.android.model.enums.Via;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Comment implements Cloneable
{
    private static final String KEY_VIA_ID      = "via_id";
    private static final String KEY_CREATED_AT  = "created_at";
    private static final String KEY_VALUE       = "value";
    private static final String KEY_TYPE        = "type";
    private static final String KEY_IS_PUBLIC   = "is_public";
    private static final String KEY_AUTHOR_ID   = "author_id";
    private static final String KEY_ATTACHMENTS = "attachments";
    
    // Members
    private ZDDate          createdAt;
    private Via             via;
    private String          value;
    private CommentType     type;
    private Boolean         isPublic;
    private Long            authorId;
    /**
     * Starts false in both constructors; only Twitter direct messages read from JSON set it to
     * true.
     */
    private Boolean         channelBack = false;
    /**
     * True for comments made by the no-argument constructor; comments parsed from JSON keep the
     * default false unless setTemporary is called.
     */
    private boolean         temporaryTicket;
    private User 			author;
    private List<Attachment> attachments = new ArrayList<Attachment>();

    /**
     * Constructor.
     * 
     */
    public Comment()
    {
        // Default to private when no account config is loaded
        if (ZendeskModel.getAccountConfig() != null)
        {
            // The public-by-default setting follows the loaded account config; without a config,
            // new comments are private.
            isPublic = ZendeskModel.getAccountConfig().isCommentsPublicByDefault();
        }
        else
        {
            isPublic = false;
        }
        channelBack = false;
        
        // A new comment is stamped with the current time and authored by the current user.
        createdAt = new ZDDate();
        author = ZendeskModel.getCurrentUser();
        temporaryTicket = true;
    }
    
    /**
     * Parses a server comment. The author is resolved from authorId through User.getUser, and the
     * attachments list is refilled from the JSON array.
     */
    public Comment(JSONObject json)
    {
        channelBack = false;

        createdAt = ZDModelObject.dateFromJSON(json, KEY_CREATED_AT);
        via =   Via.get(ZDModelObject.intFromJSON(json, KEY_VIA_ID));
        
        if (via == Via.TWITTER_DM)
        {
            // Twitter direct messages are marked as channel-back comments.
            channelBack = true;
        }
        
        value = ZDModelObject.cleanStringFromJSON(json, KEY_VALUE);
        
        String s = ZDModelObject.cleanStringFromJSON(json, KEY_TYPE);
        // type stays null when the key is absent.
        if (s != null)
        {
            type = CommentType.get(s);
        }

        isPublic = ZDModelObject.boolFromJSON(json, KEY_IS_PUBLIC);
        authorId = ZDModelObject.longFromJSON(json, KEY_AUTHOR_ID);
        
        if (authorId != null)
        {
        	author = User.getUser(authorId);
        }
        
        attachments.clear();
        JSONArray attachArray = json.optJSONArray(KEY_ATTACHMENTS);
        if (attachArray != null)
        {
            for (int i = 0; i < attachArray.length(); i++)
            {
                // Each array entry becomes an Attachment, in array order.
                attachments.add(new Attachment(attachArray.optJSONObject(i)));
            }   
        }
    }

    public ZDDate getCreatedAt()
    {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt)
    {
        this.createdAt = createdAt;
    }

    public Via getVia()
    {
        return via;
    }

    public void setVia(Via via)
    {
        this.via = via;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public CommentType getType()
    {
        return type;
    }

    public void setType(CommentType type)
    {
        this.type = type;
    }

    /**
     * Whether a comment is seen by the public or internal agents only.
     * @return
     */
    public Boolean isPublic()
    {
        return isPublic;
    }

    public void setPublic(Boolean isPublic)
    {
        this.isPublic = isPublic;
    }

    public Long getAuthorId()
    {
        return authorId;
    }

    public void setAuthorId(Long authorId)
    {
        this.authorId = authorId;
    }
    
    public List<Attachment> getAttachments()
    {
        return attachments;
    }
    
    public boolean isTemporary()
    {
        return temporaryTicket;
    }
    
    public void setTemporary(boolean isTemp)
    {
        this.temporaryTicket = isTemp;
    }

    public Boolean getChannelBack()
    {
        return channelBack;
    }

    public void setChannelBack(Boolean channelBack)
    {
        this.channelBack = channelBack;
    }
    
    /**
     * Returns the first attachment token, if there is one, else null.
     * 
     * @return
     */
    public String getAttachmentToken()
    {
        // Attachments without a token are skipped, and the first one with a token wins; an empty
        // list gives null.
        String token = null;
        for (Attachment a : attachments)
        {
            if (a.getToken() != null)
            {
                token = a.getToken();
                break;
            }
        }
        return token;
    }
    
	public User getAuthor() {
		return author;
	}

	public void setAuthor(User author) {
		this.author = author;
	}

	@Override 
	protected Object clone() throws CloneNotSupportedException 
	{ 
		// super.clone copies fields shallowly, so the clone would share the attachments list and
		// the date. Those two are replaced with clones below, while author, via and the other
		// references stay shared.
		Comment c = (Comment)super.clone(); 
		c.attachments = new ArrayList<Attachment>();

		// Need to clone attachments as well
		for (Attachment a : this.attachments)
		{
			c.getAttachments().add((Attachment)a.clone());
		}

		// A null createdAt stays null in the copy.
		if (this.createdAt != null)
		{
			c.setCreatedAt((ZDDate)this.createdAt.clone());
		}

		return c; 
	}
}
