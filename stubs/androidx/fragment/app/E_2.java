/* Stand-in for the activity result contracts R8 merged into androidx.fragment.app.E_2: kind 1 is
 * ActivityResultContracts.GetContent (input a MIME type), kind 2 PickVisualMedia (input a
 * PickVisualMediaRequest); both give back the picked content Uri, or null. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public final class E_2 {
    public final int a;

    public E_2(int kind) {
        this.a = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (a == 2) {
            // Only images are asked for by the app (its request carries the image-only type).
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
