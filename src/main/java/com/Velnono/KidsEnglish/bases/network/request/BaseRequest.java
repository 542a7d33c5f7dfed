/*
 * Base for JSON endpoints. execute() adds the request to the app-wide RequestManager queue. Volley
 * then hands the raw response to parseNetworkResponse, which decodes the body with the charset
 * named in its headers (UTF-8 when none) and parses it with Gson into getResponseClass(). Any
 * parse failure becomes a ParseError, and each error reaches the subclass's two-argument
 * deliverError together with RequestManager's decoding of the error body.
 */
package com.Velnono.KidsEnglish.bases.network.request;

import com.Velnono.KidsEnglish.bases.BaseApplication;
import com.Velnono.KidsEnglish.bases.network.RequestManager;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.Charset;

/**
 * A Volley request whose method, URL, headers and response class come from the subclass; the
 * response body is parsed as JSON into getResponseClass().
 */
public abstract class BaseRequest<T> extends Request<T> {
    private static final Gson GSON = new Gson();

    public BaseRequest() {
        // No error listener is passed, so errors reach callers only through the overridden
        // deliverError.
        super(Method.GET, null, null);
    }

    public abstract Class<T> getResponseClass();

    public abstract void deliverError(VolleyError error, String object);

    @Override
    public void deliverError(VolleyError error) {
        deliverError(error, RequestManager.decodeBody(error));
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
            T result = GSON.fromJson(json, getResponseClass());
            // Gson returns null for an empty body, so a 200 answer with no content is treated as a
            // parse error rather than as success.
            if (result == null) {
                return Response.error(new ParseError(response));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException | IllegalArgumentException e) {
            return Response.error(new ParseError(e));
        }
    }

    public void execute() {
        RequestManager.getInstance(BaseApplication.getInstance()).addToRequestQueue(this);
    }
}
