/*
 * Hands out one shared User per id from a synchronized map, creating it on first request. A null
 * id instead gets a brand-new User with the next descending local negative id.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.User;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a single {@link User} instance per user id; users without an id get a local negative id.
 */
public class UserCacheImpl implements UserCache {


    final private Map<Long, User> users = new HashMap<Long, User>();
    
    /**
     * Decremented before each use, so the first local id handed out is -1001, then -1002, and so
     * on.
     */
    private long localId = -1000;
    
    public synchronized User getUser(Long userId) {

        final User user;
        
        // A null id always yields a new User rather than a cached one.
        if (userId == null) {
            user = new User(getNextLocalId()); 
            users.put(userId, user);
        } else {
            
            user = users.get(userId);
            
            if (user == null) {
                User newUser = new User(userId);
                users.put(userId, newUser); 
                return newUser;
            } 
        }
        
        return user;
    }
    
   /**
    * Synchronized on the same instance as getUser, so each caller gets a distinct decremented
    * value.
    */
   private synchronized Long getNextLocalId() {
       localId--;
       return new Long(localId);
   }


    /**
     * Returns the HashMap's values view, which reflects entries added after the call.
     */
    public Collection<User> getUsers() {
        return users.values();
    }
}
