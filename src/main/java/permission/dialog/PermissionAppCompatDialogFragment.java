/*
 * Builds a non-cancelable permission rationale dialog in e0. It reads DialogParams from the Bundle
 * in g and wires one PermissionClickListener to both buttons through a DialogBuilder. The callback
 * is assigned from outside before e0 runs and is cleared in E().
 */
package permission.dialog;

import dialogs.DialogBuilder;

import app.edgetoedge.PermissionSettingsDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.f;
import androidx.appcompat.app.u_2;

public class PermissionAppCompatDialogFragment extends u_2
{
	public PermissionSettingsDialog callback;
	
	
	@Override
	public final void y(f fragment)
	{
		super.y(fragment);
	}
	
	@Override
	public final void E()
	{
		super.E();
		this.callback = null;
	}
	
	@Override
	public final Dialog e0(Bundle paramBundle)
	{
		super.f0 = false;
		Dialog dialog = this.k0;
		if(dialog != null)
		{
			dialog.setCancelable(false);
		}
		Bundle bundle = this.g;
		DialogParams params = new DialogParams(bundle);
		PermissionSettingsDialog callback = this.callback;
		PermissionClickListener listener = new PermissionClickListener();
		Object obj = this.w;
		// The listener's host is w, or i() when w is null; the host decides in
		// PermissionClickListener which request path is taken.
		obj = obj == null ? i() : obj;
		listener.host = obj;
		listener.params = params;
		listener.callback = callback;
		
		Context context = k();
		int theme = params.theme;
		DialogBuilder builder;
		// Only a positive theme id is passed on; 0, the value for a missing key, keeps the
		// builder's default.
		if(theme > 0)
		{
			builder = new DialogBuilder(context, theme);
		}
		else
		{
			builder = new DialogBuilder(context);
		}
		
		androidx.appcompat.app.b_2 c = (androidx.appcompat.app.b_2) builder.params;
		c.k = false;
		c.g = params.positiveButton;
		c.h = listener;
		c.i = params.negativeButton;
		c.j = listener;
		c.f = params.rationaleMessage;
		
		return builder.create();
	}
}
