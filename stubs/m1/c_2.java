package m1;

/* Stand-in for com.google.android.datatransport.Priority (R8-renamed m1.c_2). */
public enum c_2 {
   DEFAULT, VERY_LOW, HIGHEST
}
