/*
 * Describes one request target: a base URL, a path, parameters, the HTTP method and whether it
 * addresses the cache. The two factories set method and flag together, so fromCache always yields
 * a GET and fromApi always yields a POST.
 */
package io.rollout.networking;

import java.net.URL;
import java.util.Map;

public class URLInfo {
    private URL url;
    private String path;
    private Map<String, Object> parameters;
    private String method;
    private boolean fromCache;

    /**
     * Protected, so only subclasses and same-package code can pair method and cache flag in other
     * combinations.
     */
    protected URLInfo(URL url, String path, Map<String, Object> parameters, String method, boolean fromCache) {
        this.url = url;
        this.path = path;
        this.method = method;
        this.parameters = parameters;
        this.fromCache = fromCache;

    }

    public static URLInfo fromApi(URL url, String path, Map<String, Object> parameters) {
        return new URLInfo(url, path, parameters, "POST", false);
    }

    public static URLInfo fromCache(URL url, String path, Map<String, Object> parameters) {
        return new URLInfo(url, path, parameters, "GET", true);
    }

    public String getMethod() {
        return method;
    }

    public URL getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
