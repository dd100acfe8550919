package c;

/* Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (R8-renamed c.c_2): a is the
 * one instance; its MIME type is image/*. */
public final class c_2 {

   public static final c_2 a = new c_2();

   public final String mimeType = "image/*";

   private c_2() {
   }
}
