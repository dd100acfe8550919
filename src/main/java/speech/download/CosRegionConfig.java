/*
 * Holds the default AWS region, US East 1, as a shared constant.
 */
package speech.download;

import com.amazonaws.regions.Regions;

public abstract class CosRegionConfig {
    public static final Regions DEFAULT_REGION = Regions.US_EAST_1;
}
