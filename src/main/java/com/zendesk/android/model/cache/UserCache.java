/*
 * Declares lookup of a User by id and retrieval of a collection of users.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.User;

import java.util.Collection;

public interface UserCache { 
    
  
    public User getUser(Long userId);


    public Collection<User> getUsers();


}
