/*
 * Holds the list of views from the ViewsRequester reply and runs one shared request for the views'
 * ticket counts. parseResponse rebuilds views and viewsMap together, and the counts reply is
 * matched back to views through viewsMap. loadCounts is synchronized: it registers handlers and,
 * only when no request is in flight, starts a ViewsCountsRequester. The reply sets each View's
 * count and notifies every registered handler, and then schedules a retry through postDelayed
 * while shouldLoadCounts still reports stale or missing counts. lastCountsUpdate and
 * setShouldLoadCounts control when counts count as stale.
 */
package com.zendesk.android.model;

import android.os.Handler;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.ViewsCountsRequester;
import com.zendesk.android.requester.ViewsRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Views extends ZDModelObject<Views> {

    private static final long serialVersionUID = 6981578913299360302L;

    private static final String KEY_SHOW_EMPTY_VIEWS = "show_empty_views";
    private static final String KEY_COUNT = "count";
    private static final String KEY_VIEWS = "views";
    private static final String KEY_RAW_VALUE = "raw_value";
    private static final String KEY_RULEID = "ruleId";
    private static final String KEY_RULE_ID = "rule_id";

    /**
     * Caps how many retries are scheduled one after another once a counts reply has arrived.
     */
    private static int MAX_COUNT_RETRIES = 10;
    private static long COUNT_REFRESH_INTERVAL = 300000; //5 minutes

    private boolean showEmptyViews;
    private int count;
    private final List<View> views = new ArrayList<View>();
    /**
     * Lets a counts reply find its View by id. With duplicate ids, the list keeps every view but
     * the map keeps only the last.
     */
    private final Map<Long, View> viewsMap = new HashMap<Long, View>();
    /**
     * Set when a request starts, not when it ends; 0 always makes the counts stale.
     */
    private long lastCountsUpdate;
    /**
     * Non-null exactly while a counts request is in flight; both result paths set it back to null.
     */
    private ViewsCountsRequester countsRequester;
    private final List<ZDHandler<Views>> countsHandlers = new ArrayList<ZDHandler<Views>>();
    private int countsRetryCount;

    @Override
    Request getAPIRequester() {
        return new ViewsRequester();
    }

    @Override
    void parseResponse(String responseObject)
            throws JSONException {
        JSONObject json = new JSONObject(responseObject);

        // getBoolean, getInt and getJSONArray throw JSONException when a key is missing, and this
        // happens before the lists are cleared, so a reply without these keys leaves the previous
        // views in place.
        showEmptyViews = json.getBoolean(KEY_SHOW_EMPTY_VIEWS);
        count = json.getInt(KEY_COUNT);
        JSONArray viewsJSON = json.getJSONArray(KEY_VIEWS);

        views.clear();
        viewsMap.clear();
        for (int i = 0; i < viewsJSON.length(); i++) {
            View v = new View(viewsJSON.getJSONObject(i));
            views.add(v);
            viewsMap.put(v.getId(), v);
        }
    }

    /**
     * Checks to see if the View counts need to be loaded for this object
     */
    public boolean shouldLoadCounts() {
        // Inside five minutes of the last request start, counts are reloaded only when some view
        // has no count. For example, with lastCountsUpdate at T, time T+200000 checks for null
        // counts, while T+400000, or lastCountsUpdate 0, returns true at once.
        if (System.currentTimeMillis() <= (lastCountsUpdate + COUNT_REFRESH_INTERVAL)) {
            for (View v : views) {
                if (v.getCount() == null) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Call this to make sure that the view counts will be refreshed on the next call to loadCounts(ZDHandler<Views> countsHandler)
     */
    public void setShouldLoadCounts() {
        lastCountsUpdate = 0;
    }

    /**
     * Registers the handler and, if no request is ongoing, makes a request for view counts.
     * Registered handlers are sent this Views object once the counts are updated, or the error.
     */
    public synchronized void loadCounts(final ZDHandler<Views> countsHandler) {
        // Retries pass null, which registers nothing; a handler already in the list is not added
        // twice.
        if (!countsHandlers.contains(countsHandler) && countsHandler != null) {
            countsHandlers.add(countsHandler);
        }

        // While a request is in flight, registering the handler is enough, since that request's
        // result goes to every handler in the list.
        if (countsRequester == null) {
            lastCountsUpdate = System.currentTimeMillis();
            long[] viewIds = new long[views.size()];
            for (int i = 0; i < views.size(); i++) {
                // Each view's id is unboxed here, so every view needs an id.
                viewIds[i] = views.get(i).getId();
            }
            countsRequester = new ViewsCountsRequester(viewIds);
            countsRequester.execute(new ZDHandler<Request>(Request.class) {

                @Override
                public void requestSuccess(Request responseObject) {
                    // Locks the same monitor as loadCounts, so handlers can't be registered while
                    // a result is being sent out and the list cleared.
                    synchronized (Views.this) {
                        try {
                            JSONArray json = new JSONArray(responseObject.getResponseString());
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject viewJson = json.optJSONObject(i);
                                // The view id is read from "rule_id" first and from "ruleId" when
                                // that is absent.
                                Long viewId = longFromJSON(viewJson, KEY_RULE_ID);
                                if (viewId == null) {
                                    viewId = longFromJSON(viewJson, KEY_RULEID);
                                }

                                // Counts for ids that are not in viewsMap are ignored.
                                View v = viewsMap.get(viewId);
                                if (v != null) {
                                    v.setCount(intFromJSON(viewJson, KEY_RAW_VALUE));
                                }
                            }
                            sendToHandlers(Views.this);
                        } catch (Throwable t) {
                            sendToHandlers(t);
                        }
                    }
                }

                @Override
                public void requestFailed(Exception ex) {
                    synchronized (Views.this) {
                        sendToHandlers(ex);
                    }
                }

                private void sendToHandlers(Views u) {
                    for (Handler h : countsHandlers) {
                        // The message is keyed by the simple class name, which is the key
                        // ZDHandler.handleMessage reads for a handler of Views.
                        h.sendMessage(createMessage(Views.this.getClass().getSimpleName(), u));
                    }
                    countsRequester = null;
                    // Retries while counts are stale or missing, at most MAX_COUNT_RETRIES times,
                    // posted 5 s later (30 s after an error) so no thread waits. Handlers stay
                    // registered across retries and are cleared when retrying stops. Only this
                    // path resets countsRetryCount.
                    if (shouldLoadCounts() && countsRetryCount++ < MAX_COUNT_RETRIES) {
                        // postDelayed runs on this anonymous Handler, so the retry happens on its
                        // looper without blocking the caller.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadCounts(null);
                            }
                        }, 5000);
                    } else {
                        countsRetryCount = 0;
                        countsHandlers.clear();
                    }
                }

                private void sendToHandlers(Throwable t) {
                    for (Handler h : countsHandlers) {
                        // Keyed "Exception-msg", the key ZDHandler.handleMessage reads for
                        // failures.
                        h.sendMessage(createMessage("Exception-msg", t));
                    }
                    countsRequester = null;
                    if (shouldLoadCounts() && countsRetryCount++ < MAX_COUNT_RETRIES) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadCounts(null);
                            }
                        }, 30000);
                    } else {
                        countsHandlers.clear();
                    }
                }
            });
        }
    }

    public List<View> getViews() {
        // Returns the live list that parseResponse rebuilds.
        return views;
    }

    public View getView(Long id) {
        // Linear scan of the list rather than a lookup in viewsMap; the first view with an equal
        // id is returned.
        for (View v : views) {
            if (v.getId().equals(id)) {
                return v;
            }
        }

        return null;
    }

    public boolean isShowEmptyViews() {
        return showEmptyViews;
    }

    public void setShowEmptyViews(boolean showEmptyViews) {
        this.showEmptyViews = showEmptyViews;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
