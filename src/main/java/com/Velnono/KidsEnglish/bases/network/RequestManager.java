/*
 * Gives the whole process one shared Volley RequestQueue. getInstance creates the manager on its
 * first call, storing that context and building the queue; later calls ignore their argument.
 * Requests enter the queue through addToRequestQueue. cancelUnwantedRequests cancels queued work
 * that lacks one of the two kept tags, and BaseFragment calls it when a caching fragment drops its
 * view.
 */
package com.Velnono.KidsEnglish.bases.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.Velnono.KidsEnglish.bases.utils.Logger;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

public class RequestManager {
    /**
     * This is static, so constructing a RequestManager directly replaces the context for every
     * instance. The queue is kept, because getRequestQueue only builds one when none exists.
     */
    private static Context appContext;
    private static RequestManager instance;
    private static RequestQueue requestQueue;

    public RequestManager(Context context) {
        init(context);
    }

    /**
     * Only the first caller's context is stored, for as long as the process lives.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    /**
     * Returns "" when the error has no response or no body. Otherwise the bytes are decoded with
     * the platform default charset.
     */
    public static String decodeBody(VolleyError error) {
        return (error.networkResponse == null || error.networkResponse.data == null) ? "" : new String(error.networkResponse.data);
    }



    public <T> void addToRequestQueue(Request<T> req) {
        if (Logger.isLoggingEnabled()) {
            Logger.debug("Request: " + req.getUrl());
        }
        getRequestQueue().add(req);
    }

    public boolean isNetworkAvailable() {
        // Needs appContext, which init sets, so getInstance or the constructor must already have
        // run. The result is true only when an active network exists and is both available and
        // connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }

    public void init(Context applicationContext) {
        appContext = applicationContext;
        requestQueue = getRequestQueue();
    }

    // Cancels every queued request except those tagged DONT_CANCEL or LOAD_MORE
    public void cancelUnwantedRequests() {

        // The null check makes this a no-op if no queue has been created yet.
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> input) {
                    // Untagged requests, and requests with any other tag, are cancelled. Kept
                    // requests are logged by URL.
                    boolean keep = false;
                    if (input.getTag() != null) {
                        keep = input.getTag().equals("DONT_CANCEL") || input.getTag().equals("LOAD_MORE");
                        if (keep) {
                            Logger.debug(input.getUrl());
                        }
                    }
                    // cancelAll cancels the requests for which the filter returns true, hence the
                    // negation.
                    return !keep;
                }
            });
        }
    }

}
