package com.google.android.gms.common.api;

/* Stand-in for com.google.android.gms.common.api.Status: a status code and message. */
public class Status {

   /**
    * Holds no PendingIntent or ConnectionResult, unlike the library's Status.
    */
   public final int statusCode;
   public final String statusMessage;

   public Status(int statusCode, String statusMessage) {
      this.statusCode = statusCode;
      this.statusMessage = statusMessage;
   }

   public int getStatusCode() {
      return statusCode;
   }

   public boolean isSuccess() {
      return statusCode <= 0;
   }
}
