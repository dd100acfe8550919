package com.ou.wc;

import app.ui.base.AlertActivity;

/**
 * The launcher entry: the splash (privacy consent, then the main screen). Its exit dialog closes
 * the whole task with finishAffinity.
 */
public class StartActivity extends AlertActivity {
}
