/*
 * Sets the default AWS region to US_EAST_1 once, at class load.
 */
package cloud;

import com.amazonaws.regions.Regions;

public abstract class RegionConfig {

    public static final Regions DEFAULT_REGION;

    static {
        DEFAULT_REGION = Regions.US_EAST_1;
    }

}
