/*
 * Dialog dismiss listener that clears the shared AppUtils.dialogShowing flag and then runs an
 * optional WxPayCodeTask.
 */
package app.resource;

import android.content.DialogInterface;

import app.common.util.AppUtils;
import app.member.click.WxPayCodeTask;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener
{
	public final WxPayCodeTask callback;
	
	public DismissCallbackListener(WxPayCodeTask callback)
	{
		this.callback = callback;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// Cleared before the task runs, so the task already sees the flag as false.
		AppUtils.dialogShowing = false;
		WxPayCodeTask _param = callback;
		if (_param != null)
		{
			_param.runTask();
		}
	}
}
