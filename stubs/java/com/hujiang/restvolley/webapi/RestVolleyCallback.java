// Stand-in for RestVolley's callback: one answer per request, success for HTTP 2xx, failure otherwise.
package com.hujiang.restvolley.webapi;

import java.util.Map;

public abstract class RestVolleyCallback<T> {

    public abstract void onSuccess(int statusCode, T data, Map<String, String> headers, boolean isCache, long time, String msg);

    public abstract void onFail(int statusCode, String errorResponse, Map<String, String> headers, boolean isCache, long time, String msg);
}
