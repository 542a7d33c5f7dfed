/*
 * Receives a request's outcome: the parsed result, or the error with a message.
 */
package com.Velnono.KidsEnglish.bases.network.callback;

import com.android.volley.VolleyError;

public interface ApiCallback<T> {
    void onError(VolleyError error, String message);

    void onSuccess(T result);
}
