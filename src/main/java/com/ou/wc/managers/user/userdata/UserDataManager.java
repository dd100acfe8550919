/*
 * Holds only a static value built by DialogUtils.lazyOf from a ManagerFactory given 3.
 */
package com.ou.wc.managers.user.userdata;

import common.DialogUtils;

import app.factory.ManagerFactory;

public final class UserDataManager {
  public static final Object lazyHolder;
  
  static {
    lazyHolder = DialogUtils.lazyOf(new ManagerFactory(3));
  }
}
