/* Stand-in for androidx.appcompat.app.AlertController.AlertParams (R8-renamed
 * androidx.appcompat.app.b_2): what an AlertDialog builder collects. a context, d title, f message,
 * g/h positive button text and listener, i/j negative button text and listener, k cancelable,
 * l dismiss listener. */
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public DialogInterface.OnDismissListener l;

    public b_2(Context context) {
        this.a = context;
    }

    /** apply: puts the collected values on a platform AlertDialog builder. */
    public final AlertDialog.Builder apply(AlertDialog.Builder builder) {
        builder.setTitle(d).setMessage(f).setCancelable(k).setOnDismissListener(l);
        if (g != null) {
            builder.setPositiveButton(g, h);
        }
        if (i != null) {
            builder.setNegativeButton(i, j);
        }
        return builder;
    }
}
