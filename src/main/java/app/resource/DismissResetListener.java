/*
 * Dismiss listener that clears AppUtils.dialogShowing, keyed by a mode fixed at construction.
 */
package app.resource;

import android.content.DialogInterface;

import app.common.util.AppUtils;

public final class DismissResetListener implements DialogInterface.OnDismissListener
{
	public final int mode;
	
	public DismissResetListener(int mode)
	{
		this.mode = mode;
	}
	
	private void onDismissStub(DialogInterface dialog)
	{
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// Each of modes 0 to 3 only sets dialogShowing to false; any other mode value leaves the
		// flag unchanged.
		switch(this.mode)
		{
			case 0:
			{
				AppUtils.dialogShowing = false;
				break;
			}
			
			case 1:
			{
				AppUtils.dialogShowing = false;
				break;
			}
			
			case 2:
			{
				AppUtils.dialogShowing = false;
				break;
			}
			
			case 3:
			{
				AppUtils.dialogShowing = false;
				break;
			}
		}
	}
}
