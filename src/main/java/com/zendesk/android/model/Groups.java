/*
 * Fetches groups through GroupsRequester and keeps them in order, along with a map from user id to
 * each user listed in any group. parseResponse rebuilds both collections from scratch, and isAgent
 * answers from that map.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.GroupsRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Groups extends ZDModelObject<Groups> {

    private static final long serialVersionUID = 7570252920298721013L;
    private final List<Group> groups = new ArrayList<Group>();
    private final Map<Long, User> agents = new HashMap<Long, User>();
    
    @Override
    Request getAPIRequester() {
        return new GroupsRequester();
    }

    @Override
    void parseResponse(String response) throws JSONException {
        JSONArray groupsArray = new JSONArray(response);
        if (groupsArray != null) {
            groups.clear();
            agents.clear();
            for (int i = 0; i < groupsArray.length(); i++) {
                Group g = Group.getGroupFromJSON(groupsArray.getJSONObject(i));
                groups.add(g);
                for (User u : g.getUsers()) {
                    // A user who is in several groups is stored once; the later group's User
                    // object replaces the earlier one under the same id.
                    agents.put(u.getUserId(), u);
                }
            }
        }
    }

    public List<Group> getGroups() {
        return groups;
    }
    
    public boolean isAgent(Long userId) {
        // The current user counts as an agent even when no group data is loaded.
        return (agents.containsKey(userId) || ZendeskModel.getCurrentUser().getUserId().equals(userId));
    }

    public void clear() {
        groups.clear();
        agents.clear();
    }
}
