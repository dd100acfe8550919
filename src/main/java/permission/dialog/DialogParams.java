/*
 * Reads the permission dialog settings from a fragment argument Bundle; both permission dialog
 * fragments build one from their arguments.
 */
package permission.dialog;

import android.os.Bundle;

public final class DialogParams
{
	public final int theme;
	public final int requestCode;
	public final String positiveButton;
	public final String negativeButton;
	public final String rationaleMessage;
	public final String[] permissions;
	
	public DialogParams(final Bundle args)
	{
		// A missing string key yields null and a missing int key yields 0, and a theme of 0 makes
		// the fragments use the default builder.
		positiveButton = args.getString("positiveButton");
		negativeButton = args.getString("negativeButton");
		rationaleMessage = args.getString("rationaleMsg");
		theme = args.getInt("theme");
		
		requestCode = args.getInt("requestCode");
		permissions = args.getStringArray("permissions");
	}
}
