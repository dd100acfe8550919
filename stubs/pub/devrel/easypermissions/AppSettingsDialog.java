package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/* Stand-in for pub.devrel.easypermissions.AppSettingsDialog: the texts of the "open app settings" dialog, handed as a parcelable
 * to AppSettingsDialogHolderActivity; h is the host activity, i its context. */
public class AppSettingsDialog implements Parcelable {

   public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

   public final String rationale;
   public final String title;
   public final String positiveButtonText;
   public final String negativeButtonText;
   public final int requestCode;
   public Activity h;
   public Context i;

   public AppSettingsDialog(Activity host, String rationale, String title, String positiveButtonText, String negativeButtonText, int requestCode) {
      this.h = host;
      this.i = host;
      this.rationale = rationale;
      this.title = title;
      this.positiveButtonText = positiveButtonText;
      this.negativeButtonText = negativeButtonText;
      this.requestCode = requestCode;
   }

   /**
    * Only the four texts and the request code go through the parcel; the library's dialog also
    * parcels a theme resource and intent flags, so a dialog read back here has neither.
    */
   AppSettingsDialog(Parcel in) {
      rationale = in.readString();
      title = in.readString();
      positiveButtonText = in.readString();
      negativeButtonText = in.readString();
      requestCode = in.readInt();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(rationale);
      out.writeString(title);
      out.writeString(positiveButtonText);
      out.writeString(negativeButtonText);
      out.writeInt(requestCode);
   }

   public static final Creator<AppSettingsDialog> CREATOR = new Creator<AppSettingsDialog>() {
      @Override
      public AppSettingsDialog createFromParcel(Parcel in) {
         return new AppSettingsDialog(in);
      }

      @Override
      public AppSettingsDialog[] newArray(int size) {
         return new AppSettingsDialog[size];
      }
   };
}
