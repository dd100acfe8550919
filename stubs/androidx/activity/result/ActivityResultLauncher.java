/* Stand-in for androidx.activity.result.ActivityResultLauncher: starts the contract's intent for a
 * result and hands the parsed result to the callback when the activity gets it back. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.E_2;

public final class ActivityResultLauncher {
    private final Activity activity;
    public final int requestCode;
    private final E_2 contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, E_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch(input, options): options are not used. */
    public void launch(Object input, Object options) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Called by the activity with the result for this launcher's request code. */
    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
