/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): a callback
 * through which an extension function hands its result back to the game.
 */
package com.quicksdk;

import org.json.JSONObject;

public interface BaseCallBack {
    void onSuccess(JSONObject result);
}
