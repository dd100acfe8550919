/*
 * Framework DialogFragment that shows a non-cancelable AlertDialog for requested permissions, with
 * labels, message, theme and permissions taken from its arguments through DialogParams. One
 * PermissionClickListener, hosted by the attached Activity, serves both buttons. The callback must
 * be assigned before onCreateDialog and is dropped in onDetach.
 */
package permission.dialog;

import app.edgetoedge.PermissionSettingsDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class PermissionDialogFragment extends DialogFragment
{
	public boolean stateSaved = false;
	public PermissionSettingsDialog callback;
	
	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		// The parent fragment is looked up, but the results are not used.
		if(getParentFragment() != null)
		{
			getParentFragment();
			getParentFragment();
		}
	}
	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Set on the fragment as well as on the builder, because DialogFragment applies its own
		// cancelable setting to the dialog it shows.
		setCancelable(false);
		Bundle args = getArguments();
		DialogParams params = new DialogParams(args);
		PermissionSettingsDialog callback = this.callback;
		
		PermissionClickListener clickListener = new PermissionClickListener();
		clickListener.host = getActivity();
		clickListener.params = params;
		clickListener.callback = callback;
		Activity activity = getActivity();
		int theme = params.theme;
		AlertDialog.Builder builder;
		
		if(theme > 0)
		{
			builder = new AlertDialog.Builder(activity, theme);
		}
		else
		{
			builder = new AlertDialog.Builder(activity);
		}
		
		AlertDialog dialog = builder
			.setCancelable(false)
			.setPositiveButton(params.positiveButton, clickListener)
			.setNegativeButton(params.negativeButton, clickListener)
			.setMessage(params.rationaleMessage)
			.create();
		return dialog;
	}
	
	@Override
	public final void onDetach()
	{
		super.onDetach();
		this.callback = null;
	}
	
	@Override
	public final void onSaveInstanceState(Bundle paramBundle)
	{
		// Set before calling super, and nothing here resets it, so it stays true for the rest of
		// this fragment object's life.
		this.stateSaved = true;
		super.onSaveInstanceState(paramBundle);
	}
}
