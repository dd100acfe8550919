/*
 * Click handler shared by both buttons of the permission rationale dialogs. The positive button
 * asks the host for the permissions in params. Any other button hands the request code and the
 * permission list to the optional PermissionSettingsDialog callback. params must be assigned
 * before a click arrives, as both fragments do.
 */
package permission.dialog;

import app.edgetoedge.PermissionSettingsDialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.s_2;

import java.util.Arrays;

import permission.request.PermissionRequester;

public final class PermissionClickListener implements DialogInterface.OnClickListener
{
	public DialogParams params;
	public Object host;
	public PermissionSettingsDialog callback;
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		DialogParams _params = this.params;
		int requestCode = _params.requestCode;
		
		// -1 is the positive button
		if(which == -1)
		{
			String[] permissions = _params.permissions;
			Object _host = this.host;
			// s_2 is checked before Activity, and any host that is neither type throws.
			if(_host instanceof s_2)
			{
				((s_2)_host).T(requestCode, permissions);
			}
			else if(_host instanceof Activity)
			{
				PermissionRequester.forActivity((Activity)_host)
					.request(requestCode, permissions);
			}
			else
			{
				throw new RuntimeException("Host must be an Activity or Fragment!");
			}
		}
		else
		{
			PermissionSettingsDialog _callback = this.callback;
			if(_callback != null)
			{
				_callback.showSettingsDialog(requestCode,
																		 Arrays.asList(_params.permissions));
			}
		}
	}
}
