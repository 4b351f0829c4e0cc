/*
 * Fetches the activity stream and groups its activities by ticket. parseResponse reads the count
 * and the activities array. parseGroups then puts the activities into groups keyed by target
 * ticket nice id, in the order each ticket first appears, and has each group build its display
 * strings.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.ActivityStreamRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityStream extends ZDModelObject<ActivityStream> {

    private static final long serialVersionUID = 8226400921734476958L;
    
    private static final String KEY_COUNT = "count";
    private static final String KEY_ACTIVITIES = "activities";
    
    private Integer count;
    
    private final List<ActivityGroup> activityGroups = new ArrayList<ActivityGroup>();    


    @Override
    Request getAPIRequester() {
        return new ActivityStreamRequester();
    }

    @Override
    void parseResponse(String resp) throws JSONException {
        JSONObject json = new JSONObject(resp);
        this.count = intFromJSON(json, KEY_COUNT);
        JSONArray activitiesArray = json.optJSONArray(KEY_ACTIVITIES);
        List<Activity> activities = new ArrayList<Activity>();
        // Groups are cleared only when the response has an activities array; without one, the
        // earlier groups are kept and parsed again.
        if (activitiesArray != null) {
	        activities.clear();
	        activityGroups.clear();
	        for (int i = 0; i < activitiesArray.length(); i++) {
	            activities.add(new Activity(activitiesArray.getJSONObject(i)));
	        }
        }
        parseGroups(activities);
    }
    
    private void parseGroups(List<Activity> allActivities) {
		// The map finds a ticket's group quickly, while activityGroups keeps first-seen order;
		// targets 5, 7, 5 give two groups, with 5 first holding two activities.
		Map<Long, ActivityGroup> groupMap = new HashMap<Long, ActivityGroup>();
		ActivityGroup ag;
		for (Activity a : allActivities) {
			// Every activity needs a target here, or getTarget().getNiceId() throws.
			ag = groupMap.get(a.getTarget().getNiceId());
			if (ag == null) {
				ag = new ActivityGroup();
				groupMap.put(a.getTarget().getNiceId(), ag);
				activityGroups.add(ag);
			}
			ag.getActivities().add(a);
		}

		// Runs after every activity is placed, so each group parses its full list.
		for (ActivityGroup g : activityGroups) {
			g.parseValues();
		}
	}

	public Integer getCount() {
        return count;
    }
    
    public void setCount(Integer count) {
        this.count = count;
    }

    public List<ActivityGroup> getActivitiyGroups() {
        return activityGroups;
    }
}
