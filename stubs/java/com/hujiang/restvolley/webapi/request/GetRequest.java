// Stand-in for RestVolley's GET request (see BaseRequest).
package com.hujiang.restvolley.webapi.request;

import android.content.Context;

import com.android.volley.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(Context context) {
        super(context, Request.Method.GET);
    }
}
