/*
 * A Volley request described entirely by its constructor values: the method, the URL, the headers
 * and the class to parse the response into. Both success and error results go to a single
 * ApiCallback.
 */
package com.Velnono.KidsEnglish.bases.network;

import com.Velnono.KidsEnglish.bases.config.AppConfig;
import com.Velnono.KidsEnglish.bases.network.callback.ApiCallback;
import com.Velnono.KidsEnglish.bases.network.request.BaseRequest;
import com.android.volley.VolleyError;

import java.util.Map;

public class GenericRequest<T> extends BaseRequest<T> {
    Map<String, String> headers;
    private ApiCallback<T> listener;
    int method;
    Class<T> responseClass;
    String url;
    boolean useBaseUrl;

    public GenericRequest(ApiCallback<T> callback, Class<T> responseClass, Map<String, String> headers, String url, int method, boolean useBaseUrl) {
        this.headers = headers;
        this.listener = callback;
        this.url = url;
        this.method = method;
        this.responseClass = responseClass;
        this.useBaseUrl = useBaseUrl;
    }

    /**
     * The String argument is forwarded unchanged to onError.
     */
    @Override
    public void deliverError(VolleyError error, String object) {
        this.listener.onError(error, object);
    }

    @Override
    public void deliverResponse(T object) {
        this.listener.onSuccess(object);
    }

    @Override
    public String getUrl() {
        // With useBaseUrl the stored url is appended to AppConfig.BASE_URL, so "words" becomes
        // BASE_URL + "words". Otherwise it is used exactly as given.
        return useBaseUrl ? AppConfig.BASE_URL + this.url : this.url;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Null headers are returned as an empty map, so callers never see null.
        return headers != null ? headers : java.util.Collections.<String, String>emptyMap();
    }

    @Override
    public Class<T> getResponseClass() {
        return responseClass;
    }

    @Override
    public int getMethod() {
        return method;
    }
}
