// Stand-in for the maker's support SDK (RequestProvider): written from this app's callers.
// Creates the request on the desk Zendesk.init was given; this machine's host setting (account.host, see
// SubdomainUtil) points that URL at the stand-in server when the request is made.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class RequestProvider {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Zendesk zendesk;

    RequestProvider(Zendesk zendesk) { this.zendesk = zendesk; }

    /** POSTs {request:{subject,description,tags,custom_fields[,requester]}} to /api/v2/requests.json; the callback runs on the main thread. */
    public void createRequest(CreateRequest request, final ZendeskCallback<Request> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        JSONObject body;
        try {
            body = new JSONObject().put("request", toJson(request));
        } catch (JSONException e) {
            main.post(() -> callback.onError(ErrorResponseAdapter.fromException(e)));
            return;
        }
        String baseUrl = SubdomainUtil.cleanupSubdomainString(zendesk.getUrl());
        // This request carries no auth or client headers, unlike the real SDK, which authenticates
        // each call with an access token fetched for the identity.
        okhttp3.Request http = new okhttp3.Request.Builder().url(baseUrl + "/api/v2/requests.json")
                .post(RequestBody.create(body.toString(), JSON)).build();
        CLIENT.newCall(http).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(RetrofitErrorResponse.throwable(e)));
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    retrofit2.Response<Object> failed = retrofit2.Response.error(
                            ResponseBody.create(text, response.body() != null ? response.body().contentType() : null), response);
                    main.post(() -> callback.onError(RetrofitErrorResponse.response(failed)));
                    return;
                }
                try {
                    JSONObject created = new JSONObject(text).getJSONObject("request");
                    Request result = new Request(created.has("id") ? created.getLong("id") : null,
                            created.optString("subject", null), created.optString("status", null));
                    main.post(() -> callback.onSuccess(result));
                } catch (JSONException e) {
                    main.post(() -> callback.onError(RetrofitErrorResponse.throwable(e)));
                }
            }
        });
    }

    private static JSONObject toJson(CreateRequest request) throws JSONException {
        JSONObject json = new JSONObject().put("subject", request.getSubject()).put("description", request.getDescription());
        JSONArray tags = new JSONArray();
        if (request.getTags() != null) for (String tag : request.getTags()) tags.put(tag);
        JSONArray fields = new JSONArray();
        if (request.getCustomFields() != null) {
            for (CustomField f : request.getCustomFields()) fields.put(new JSONObject().put("id", f.getId()).put("value", f.getValue()));
        }
        json.put("tags", tags).put("custom_fields", fields);
        Identity identity = Zendesk.INSTANCE.getIdentity();
        if (identity != null && identity.getEmail() != null) {
            json.put("requester", new JSONObject().put("email", identity.getEmail()).put("name", identity.getName()));
        }
        return json;
    }
}
