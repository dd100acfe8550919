package x2;

import com.ou.android.network.NetworkFetcher;

/* Stand-in for the library's network fetcher R8 left under the name x2.AlternateNetworkFetcher: one of the two fetchers
 * CurveFit.createNetworkFetcher(type) hands out. The app only constructs it; no member is called. */
public final class AlternateNetworkFetcher extends NetworkFetcher {
   public AlternateNetworkFetcher() {
   }
}
