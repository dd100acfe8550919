package openid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import openidapi.OpenIdService;

import java.security.MessageDigest;

/**
 * Asks the phone maker's open-id service (bound by the callers through connection) for the
 * app's open id. The callers lock the client, bind, and wait on lock for the connection.
 */
public final class OpenIdClient {
    public final Object lock = new Object();
    public final OpenIdConnection connection = new OpenIdConnection(this);
    public volatile OpenIdService service;

    /** The open id ("OUID") of context's app, identified by its package and signing certificate. */
    public final String fetchId(Context context) throws RemoteException {
        String packageName = context.getPackageName();
        String signature = signatureSha1(context, packageName);
        OpenIdService bound = this.service;
        if (bound == null) {
            return "";
        }
        String id = bound.getSerID(packageName, signature, "OUID");
        return id != null ? id : "";
    }

    private static String signatureSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
