/*
 * Keeps a named feature's versions; version -1 means oldVersion applies.
 */
package com.google.android.gms.common;

/* Stand-in for com.google.android.gms.common.Feature: a named API feature and its version. */
public class Feature {

   public final String name;
   public final int oldVersion;
   public final long version;
   public final boolean fullyRollOut;

   public Feature(String name, int oldVersion, long version, boolean fullyRollOut) {
      this.name = name;
      this.oldVersion = oldVersion;
      this.version = version;
      this.fullyRollOut = fullyRollOut;
   }

   public long getVersion() {
      return version == -1 ? oldVersion : version;
   }
}
