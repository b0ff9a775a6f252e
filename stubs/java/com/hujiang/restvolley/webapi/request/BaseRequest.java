// Stand-in for RestVolley's request builder: hands the request on to Volley through one app-wide queue.
// When the system property backend.url is set, it replaces each URL's scheme and host (path and query kept).
package com.hujiang.restvolley.webapi.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hujiang.restvolley.webapi.RestVolleyCallback;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

abstract class BaseRequest<R extends BaseRequest<R>> {

    private static RequestQueue queue;

    private final Context context;
    private final int method;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private String contentType;
    private RetryPolicy retryPolicy;
    private String url;

    BaseRequest(Context context, int method) {
        this.context = context;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R setContentType(String contentType) {
        this.contentType = contentType;
        return self();
    }

    public R addHeader(String name, String value) {
        headers.put(name, value);
        return self();
    }

    public R addHeaders(Map<String, String> map) {
        headers.putAll(map);
        return self();
    }

    public R addParams(String name, String value) {
        params.put(name, value);
        return self();
    }

    public R setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return self();
    }

    public R url(String url) {
        this.url = url;
        return self();
    }

    private static String target(String url) {
        String base = System.getProperty("backend.url");
        if (base == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * Unlike RestVolley, which converts the response to the class it is given, this stub ignores
     * type and always passes the raw UTF-8 body as a String.
     */
    public void execute(Class<String> type, RestVolleyCallback<String> callback) {
        boolean json = "application/json".equals(contentType);
        StringRequest request = new StringRequest(method, target(url), null, null) {
            NetworkResponse response;

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse r) {
                response = r;
                return Response.success(new String(r.data, StandardCharsets.UTF_8), null);
            }

            @Override
            protected void deliverResponse(String body) {
                callback.onSuccess(response.statusCode, body, response.headers, false, response.networkTimeMs, null);
            }

            @Override
            public void deliverError(VolleyError e) {
                NetworkResponse r = e.networkResponse;
                callback.onFail(r == null ? -1 : r.statusCode, r == null ? String.valueOf(e) : new String(r.data, StandardCharsets.UTF_8),
                        r == null ? new HashMap<>() : r.headers, false, e.getNetworkTimeMs(), e.getMessage());
            }

            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public String getBodyContentType() {
                return json ? "application/json; charset=utf-8" : super.getBodyContentType();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return json ? new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8) : super.getBody();
            }
        };
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        request.setShouldCache(false);
        queue(context).add(request);
    }
}
