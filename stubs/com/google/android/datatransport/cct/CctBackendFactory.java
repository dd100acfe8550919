package com.google.android.datatransport.cct;

/* Stand-in for com.google.android.datatransport.cct.CctBackendFactory: looked up by class name; creates no backend here. */
public class CctBackendFactory {

   public CctBackendFactory() {
   }
}
