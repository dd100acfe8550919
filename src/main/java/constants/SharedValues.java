package constants;

import app.util2.CommonHelpers;

import callbacks.DialogDismissCallback;

import enums.Kind;

import java.util.List;

public final class SharedValues
{
	public static final Object serialize;

	public List items;

	static
	{
		// Reading the values initializes Kind before the lazy value is created
		Kind[] kinds = Kind.$VALUES;
		// Assigned once during class loading and shared by all instances.
		serialize = app.dialog.DialogUtils.createLazy(new DialogDismissCallback(2));
	}

}
