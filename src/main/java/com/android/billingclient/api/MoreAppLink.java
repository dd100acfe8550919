package com.android.billingclient.api;

import org.json.JSONObject;

/**
 * The app's own model of an app link from the more-apps page, kept by R8 in the billing package:
 * the link's JSON (store URLs and package names per channel) and its web URL, the fallback when no
 * store opens.
 */
public final class MoreAppLink {
    public final JSONObject json;
    /** The link's "url" when it is an http or https address, else null. */
    public final String url;

    public MoreAppLink(JSONObject json) {
        this.json = json;
        Object value = json.opt("url");
        this.url = app.print.AppUtils.validateHttpUrl(value instanceof String ? (String) value : null);
    }
}
