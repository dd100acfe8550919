package i1;

/* Stand-in for com.github.kittinunf.fuel.core.requests.DownloadRequest (R8-renamed i1.h_2): b is its destination callback. */
public class h_2 {

   public g_2 b;
}
