package x2;

/* Stand-in for com.google.android.material.shape.RoundedCornerTreatment (renamed x2.DefaultNetworkFetcher; its base
 * CornerTreatment is the app's com.ou.android.network.NetworkFetcher): the corner kind CurveFit.createNetworkFetcher
 * hands out for family 0 and any unknown family. The app only creates it: no member is called. */
public class DefaultNetworkFetcher extends com.ou.android.network.NetworkFetcher {
   public DefaultNetworkFetcher() {
   }
}
