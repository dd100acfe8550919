@file:JvmName("MemberScreens")

package app.member

import android.content.Context
import app.view.util.CurveFit

/**
 * Opens the member screen that fits the device from this context (see CurveFit.startMemberActivity);
 * a member opens nothing.
 */
fun Context.startMemberActivity() = CurveFit.startMemberActivity(this)
