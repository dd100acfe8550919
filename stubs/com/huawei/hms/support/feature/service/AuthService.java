/* Stand-in for com.huawei.hms.support.feature.service.AuthService (Huawei HMS Account): only the members the app calls. */
package com.huawei.hms.support.feature.service;

import android.content.Intent;

public interface AuthService {
    Intent getSignInIntent();
}
