/*
 * Bundles a bucket name, a region name and a Tencent COS service object into one immutable holder
 * whose public fields are set once in the constructor.
 */
package app.cache;

import com.tencent.cos.xml.CosXmlSimpleService;

public final class CosConfig {

    public final String bucketName;
    public final String regionName;
    public final CosXmlSimpleService cosService;

    public CosConfig(final String bucketName, final String token, final String secret, final String regionName, final CosXmlSimpleService cosService) {
        this.bucketName = bucketName;
        this.regionName = regionName;
        this.cosService = cosService;
    }
}
