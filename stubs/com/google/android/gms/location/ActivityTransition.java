package com.google.android.gms.location;

/* Stand-in for com.google.android.gms.location.ActivityTransition: a activity type, b transition type. */
public class ActivityTransition {

   public final int a;
   public final int b;

   public ActivityTransition(int activityType, int transitionType) {
      this.a = activityType;
      this.b = transitionType;
   }
}
