/* Stand-in for com.huawei.appgallery.log.LogAdaptor (Huawei AppGallery log): logs through android.util.Log under the
   adaptor's tag. */
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;
    private final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void e(String subTag, String message) {
        Log.e(tag, subTag + " " + message);
    }

    public void e(String subTag, String message, Throwable error) {
        Log.e(tag, subTag + " " + message, error);
    }

    public void w(String subTag, String message) {
        Log.w(tag, subTag + " " + message);
    }
}
