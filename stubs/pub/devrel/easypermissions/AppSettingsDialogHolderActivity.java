package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/* Stand-in for pub.devrel.easypermissions.AppSettingsDialogHolderActivity: shows the dialog from the "extra_app_settings" extra;
 * positive opens this app's settings page, negative cancels; the result goes back to the caller. */
public class AppSettingsDialogHolderActivity extends Activity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppSettingsDialog settings = getIntent().getParcelableExtra("extra_app_settings");
      if (settings == null) {
         finish();
         return;
      }
      new AlertDialog.Builder(this)
            .setTitle(settings.title)
            .setMessage(settings.rationale)
            .setCancelable(false)
            .setPositiveButton(settings.positiveButtonText, (d, w) -> {
               // The settings page opens with the dialog's request code and no added intent flags;
               // the library's holder uses its own fixed request code and adds the dialog's flags.
               startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                     Uri.fromParts("package", getPackageName(), null)), settings.requestCode);
            })
            .setNegativeButton(settings.negativeButtonText, (d, w) -> {
               setResult(RESULT_CANCELED);
               finish();
            })
            .show();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      setResult(resultCode, data);
      finish();
   }
}
