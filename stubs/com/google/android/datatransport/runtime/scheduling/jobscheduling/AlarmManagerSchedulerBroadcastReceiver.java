package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/* Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver: a is the shared counter the app reads; receiving does nothing here. */
public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {

   public static int a;

   @Override
   public void onReceive(Context context, Intent intent) {
   }
}
