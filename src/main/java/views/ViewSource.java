/*
 * A contract for any object able to supply a View through getView.
 */
package views;

import android.view.View;

public interface ViewSource
{
	View getView();

}
