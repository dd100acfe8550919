package x2;

/* Stand-in for com.google.android.material.shape.CutCornerTreatment (renamed x2.AlternateNetworkFetcher; its base
 * CornerTreatment is the app's com.ou.android.network.NetworkFetcher): the corner kind CurveFit.createNetworkFetcher
 * hands out for family 1. The app only creates it: no member is called. */
public class AlternateNetworkFetcher extends com.ou.android.network.NetworkFetcher {
   public AlternateNetworkFetcher() {
   }
}
