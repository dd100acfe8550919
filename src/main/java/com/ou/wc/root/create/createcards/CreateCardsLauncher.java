/*
 * Starts CreateCardsActivity with the CreateStyle extra, adding the lesson id extra (which
 * onCreate uses to load the lesson) only when num is non-null.
 */
package com.ou.wc.root.create.createcards;

import android.app.Activity;
import android.content.Intent;

public abstract class CreateCardsLauncher {
    public static final void start(Activity activity, Integer num, CreateCardsActivity.CreateStyle style) {
        Intent intent = new Intent(activity, (Class<?>) CreateCardsActivity.class);
        if (num != null) {
            intent.putExtra("KEY_MY_LESSON_ID", num.intValue());
        }
        intent.putExtra("KEY_CREATE_STYLE", style);
        activity.startActivity(intent);
    }
}
