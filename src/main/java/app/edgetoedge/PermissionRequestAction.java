/*
 * Stands for a deferred permission request: it keeps the requester, request code, activity,
 * message resource and permissions, and on invoke first hands the request code's rationale text
 * on, then asks DialogUtils to request the permissions. All fields are fixed at construction.
 */
package app.edgetoedge;

import android.app.Activity;

import kotlin.Unit;
import app.dialogs.DialogUtils;
import app.functions.Callable;

import com.android.billingclient.api.G_2;

import java.util.Arrays;

/**
 * Callback action to execute after user confirms permission request
 */
public final class PermissionRequestAction implements Callable {
    public final PermissionRequester requester;
    public final int requestCode;
    public final Activity activity;
    public final int messageResId;
    public final String[] permissions;

    public PermissionRequestAction(PermissionRequester requester, int requestCode, Activity activity, int messageResId, String[] permissions) {
        this.requester = requester;
        this.requestCode = requestCode;
        this.activity = activity;
        this.messageResId = messageResId;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        // Actually request the permissions once the rationale was confirmed
        G_2.M(PermissionRequester.getRationaleMessage(requestCode));
        // The permissions are copied, so the callee gets its own array and cannot alter the one
        // kept here for any later invoke.
        DialogUtils.requestPermissions(activity, activity.getString(messageResId),
                requestCode, Arrays.copyOf(permissions, permissions.length));
        return Unit.INSTANCE;
    }
}
