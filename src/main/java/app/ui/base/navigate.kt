@file:JvmName("FragmentNavigation")

package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Goes from this fragment to the destination of [actionId] with [args], through the
 * NavController of the NavHostFragment that holds it (see FragmentNavigator.navigate).
 */
fun Fragment.navigate(actionId: Int, view: View? = null, args: Bundle? = null) =
    FragmentNavigator.navigate(this, actionId, view, args, 0)
