package com.umeng.analytics;

import android.content.Context;

/* Stand-in for com.umeng.analytics.MobclickAgent: an analytics service; this stand-in records nothing. */
public final class MobclickAgent {

   private MobclickAgent() {
   }

   public static void onEvent(Context context, String eventId) {
   }
}
