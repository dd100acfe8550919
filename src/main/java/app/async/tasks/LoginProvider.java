/*
 * Lists login providers, each carrying the lowercase string kept in value and returned by
 * getValue. getEntries returns the entries object built from values() by G_2.r when the class
 * loads.
 */
package app.async.tasks;

import com.android.billingclient.api.G_2;

import kotlin.enums.EnumEntries;

public enum LoginProvider {
   Email("email"),
   QQ("qq"),
   Wechat("wechat"),
   Wechat_QR("wechat_qr"),
   Huawei("huawei"),
   Facebook("facebook");

   private static final EnumEntries $ENTRIES = G_2.r(values());
   public static final LoginTypeCompanion Companion = new LoginTypeCompanion();
   private final String value;

   private LoginProvider(String value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
