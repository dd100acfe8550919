/* Stand-in for com.tencent.qcloud.core.auth.QCloudCredentialProvider (Tencent Cloud core; not named by the app):
   the type of the credential source a COS service is built with. */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
