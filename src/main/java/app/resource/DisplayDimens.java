/*
 * Computes two pixel sizes from a 66 dp width and the display density when the class loads, plus a
 * fixed corner radius.
 */
package app.resource;

import android.content.Context;

import com.ou.wc.app.ate.TEApplication;

import app.color.ColorResolver;

public abstract class DisplayDimens
{
	public static final float cornerRadius = 32.0F;
	public static final int largeItemSize;
	public static final int smallItemSize;
	
	static
	{
		float widthDp = 66;
		Context context = TEApplication.appContext;
		
		// Both sizes come out equal: at density 2.75, 66 × 2.75 = 181.5, which the int cast
		// truncates to 181 px.
		smallItemSize = (int) (ColorResolver.displayMetrics().density * widthDp);
		largeItemSize = (int) (widthDp * ColorResolver.displayMetrics().density);
	}
}
