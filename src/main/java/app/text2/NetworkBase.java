/*
 * Abstract subtype of AppHelper that adds no members of its own.
 */
package app.text2;

import com.ou.android.network.AppHelper;

public abstract class NetworkBase extends AppHelper {
}
