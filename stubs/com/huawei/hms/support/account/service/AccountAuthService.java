/* Stand-in for com.huawei.hms.support.account.service.AccountAuthService (Huawei HMS Account). */
package com.huawei.hms.support.account.service;

import com.huawei.hms.support.feature.service.AuthService;

public interface AccountAuthService extends AuthService {
}
