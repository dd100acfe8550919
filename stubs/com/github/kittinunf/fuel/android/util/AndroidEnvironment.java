package com.github.kittinunf.fuel.android.util;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for com.github.kittinunf.fuel.android.util.AndroidEnvironment: a is the main-thread handler callbacks are posted on. */
public class AndroidEnvironment {

   public final Handler a = new Handler(Looper.getMainLooper());
}
