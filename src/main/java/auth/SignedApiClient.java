package auth;

import android.os.Looper;

import com.ou.android.network.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Asks the app's server for a cloud service's temporary credentials. The call blocks, so it must
 * not run on the main thread; the answer is the first row of the server's {code, msg, data:[...]}.
 */
public final class SignedApiClient {
    public static final String CREDENTIALS_URL = com.ou.android.network.ServerUrl.DEFAULT + "whitecard/cloud/credentials";
    public static final SignedApiClient instance = new SignedApiClient();

    private SignedApiClient() {
    }

    /** The credentials row for service and bucket; body's entries are sent as parameters too. */
    public final JSONObject postSigned(ServiceType service, JSONObject body, String bucket) throws IOException, JSONException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("postSigned must not run on the main thread");
        }
        List params = new ArrayList();
        params.add(new Pair("service", service.getValue()));
        if (bucket != null) {
            params.add(new Pair("bucket", bucket));
        }
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.add(new Pair(key, String.valueOf(body.get(key))));
        }
        JSONObject answer = new JSONObject(com.ou.android.network.NetworkUtils.execute(CREDENTIALS_URL, HttpMethod.Post, params));
        int code = answer.optInt("code", 1);
        JSONArray data = answer.optJSONArray("data");
        if (code <= 0 || data == null || data.length() == 0) {
            throw new IOException("credentials refused: " + answer.optString("msg"));
        }
        return data.getJSONObject(0);
    }
}
