/* Stand-in for androidx.activity.result.PickVisualMediaRequest (R8-renamed
 * androidx.activity.result.f): the media type to pick, in a. */
package androidx.activity.result;

public final class f {
    /** The visual media type (an ActivityResultContracts.PickVisualMedia type object). */
    public Object a;

    public f() {
    }
}
