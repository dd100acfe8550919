/*
 * Parses JSON results carried in message bundles, picking a protocol by type. Type 2 runs a chain:
 * a token reply (what 1) stores ids and tokens statically and passes a check URL to b_2.L with
 * code 2. The check reply leads to a user-info step (code 4) or a refresh step (code 3), and the
 * user-info reply saves the profile. Type 3 takes a token (what 6), then a ticket (what 7). Type 5
 * queries an identifier provider and wakes a thread waiting on OaidHelper.lock.
 */
package app.ipc;

import app.content.ContextHolder;
import app.oaid.OaidHelper;
import app.report.ErrorReporter;

import androidx.activity.result.b_2;

import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WxHandler extends Handler {
    /**
     * These fields are static, so values saved by one message are read by later steps, even on
     * another handler instance. what 1 must precede what 2 and 4, which read them.
     */
    public static String accessToken;
    public static String expiresIn;
    public static String openId;
    public static String refreshToken;
    public static String ticketAccessToken;
    /**
     * Selects the protocol handleMessage applies; types other than 2, 3 and 5 fall through to
     * Handler's default handling.
     */
    public final int type;

    public WxHandler(int type) {
        super();
        this.type = type;
    }

    public WxHandler(Looper looper, int i) {
        super(looper);
        this.type = i;
        Looper.getMainLooper();
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.type) {
            case 2: {
                int what = message.what;
                // Every branch reads its JSON text from the bundle key result.
                BaseBundle data = message.getData();
                if (what == 1) {
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // Having an errcode key is enough to mark failure here. The code and
                        // optional message are reported, and nothing is stored.
                        if (json.has("errcode")) {
                            String errCode = json.getString("errcode");
                            String errMsg = json.optString("errmsg");
                            Object reporter = ErrorReporter.instance;
                            b_2.x().reportError(new Exception("failed on GET_TOKEN:errcode: " + errCode + ", " + errMsg));
                            return;
                        }
                        // getString throws JSONException if any of these keys is missing, and the
                        // catch reports it as a GET_TOKEN failure. Fields assigned before the
                        // missing key keep their new values.
                        openId = json.getString("openid");
                        accessToken = json.getString("access_token");
                        refreshToken = json.getString("refresh_token");
                        json.getString("scope");
                        expiresIn = json.getString("expires_in");
                        String token = accessToken;
                        if (token != null) {
                            String user = openId;
                            if (user != null) {
                                // The code 2 passed with the check URL matches the what == 2
                                // branch below.
                                b_2.L(this, "https://api.weixin.qq.com/sns/auth?access_token=" + token + "&openid=" + user, 2);
                                return;
                            }
                        }
                        Log.e("WxEntryHandler", "请先获取accessToken");
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception(b_2.y()));
                        return;
                    } catch (JSONException e) {
                        Log.e("WxEntryHandler", e.getMessage());
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception("failed on GET_TOKEN: " + e.getMessage()));
                        return;
                    }
                } else if (what == 2) {
                    try {
                        // getInt throws JSONException if errcode is missing or not numeric, which
                        // ends in the CHECK_TOKEN report. Zero leads to the user-info URL with
                        // code 4, and any other value leads to the refresh URL with code 3.
                        if (new JSONObject(data.getString("result")).getInt("errcode") == 0) {
                            b_2.L(this, "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId, 4);
                            return;
                        }
                        b_2.L(this, "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=refresh_token&refresh_token=" + refreshToken, 3);
                        return;
                    } catch (JSONException e) {
                        Log.e("WxEntryHandler", e.getMessage());
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception("failed on CHECK_TOKEN: " + e.getMessage()));
                        return;
                    }
                } else if (what == 3) {
                    throw new NullPointerException();
                } else if (what == 4) {
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        if (json.has("errcode")) {
                            String errCode = json.getString("errcode");
                            String errMsg = json.optString("errmsg");
                            Object reporter = ErrorReporter.instance;
                            b_2.x().reportError(new Exception("failed on GET_INFO:errcode: " + errCode + ", " + errMsg));
                            return;
                        }
                        // The nickname is re-encoded with the first charset that round-trips it,
                        // and the bytes are read as UTF-8. For plain ASCII, GB2312 matches first
                        // and the name comes back unchanged.
                        String charset = detectCharset(json.getString("nickname"));
                        String nickname = new String(json.getString("nickname").getBytes(charset), "utf-8");
                        // These reads store nothing, but they still throw if a key is missing,
                        // which aborts before saveUserInfo.
                        json.getString("sex");
                        json.getString("province");
                        json.getString("city");
                        json.getString("country");
                        String headImgUrl = json.getString("headimgurl");
                        Object reporter = ErrorReporter.instance;
                        // expiresIn comes from the earlier token step, not from this response.
                        b_2.x().saveUserInfo(openId, nickname, expiresIn, headImgUrl);
                        return;
                    } catch (JSONException e) {
                        Log.e("WxEntryHandler", e.getMessage());
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception("failed on GET_INFO: " + e.getMessage()));
                        return;
                    } catch (UnsupportedEncodingException e) {
                        Log.e("WxEntryHandler", e.getMessage());
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception("failed on GET_INFO: " + e.getMessage()));
                        return;
                    }
                } else {
                    return;
                }
            }
            case 3: {
                int what = message.what;
                BaseBundle data = message.getData();
                // Only what 6 (token) and what 7 (ticket) are handled; other codes are ignored.
                if (what != 6) {
                    if (what == 7) {
                        try {
                            JSONObject json = new JSONObject(data.getString("result"));
                            // Here errcode and ticket are both required. A reply missing either
                            // throws and is reported as a plain GET_TICKET failure, and success
                            // means errcode is the string 0.
                            String errCode = json.getString("errcode");
                            String errMsg = json.optString("errmsg");
                            String ticket = json.getString("ticket");
                            json.getString("expires_in");
                            if (!errCode.equals("0")) {
                                Object reporter = ErrorReporter.instance;
                                b_2.x().reportError(new Exception("failed on GET_TICKET:errcode: " + errCode + ", " + errMsg));
                                return;
                            }
                            Object reporter = ErrorReporter.instance;
                            b_2.x().onTicket(ticket);
                            return;
                        } catch (JSONException e) {
                            Log.e("WxQRHandler", e.getMessage());
                            Object reporter = ErrorReporter.instance;
                            b_2.x().reportError(new Exception("failed on GET_TICKET: " + e.getMessage()));
                            return;
                        }
                    }
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data.getString("result"));
                    if (json.has("errcode")) {
                        String errCode = json.getString("errcode");
                        String errMsg = json.optString("errmsg");
                        Object reporter = ErrorReporter.instance;
                        b_2.x().reportError(new Exception("failed on GET_TOKEN:errcode: " + errCode + ", " + errMsg));
                        return;
                    }
                    // Stored statically and then used in the ticket URL passed with code 7.
                    ticketAccessToken = json.getString("access_token");
                    json.getString("expires_in");
                    String token = ticketAccessToken;
                    if (token != null) {
                        b_2.L(this, "https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=" + token + "&type=2", 7);
                        return;
                    }
                    Log.e("WxQRHandler", "请先获取accessToken");
                    Object reporter = ErrorReporter.instance;
                    b_2.x().reportError(new Exception(b_2.y()));
                    return;
                } catch (JSONException e) {
                    Log.e("WxQRHandler", e.getMessage());
                    Object reporter = ErrorReporter.instance;
                    b_2.x().reportError(new Exception("failed on GET_TOKEN: " + e.getMessage()));
                    return;
                }
            }
            case 5: {
                // Only what 11 is served; the type and appid in the bundle choose the query path.
                if (message.what != 11) {
                    Log.e("VMS_IDLG_SDK_Client", "message type valid");
                    return;
                }
                int idType = message.getData().getInt("type");
                String appId = message.getData().getString("appid");
                ContextHolder contextHolder = OaidHelper.contextHolder;
                contextHolder.getClass();
                // Type 0 maps to the OAID path, 1 to VAID and 2 to AAID (both with the appid
                // appended), 4 to the status path, and any other type leaves uri null.
                Uri uri = idType != 0 ? idType != 1 ? idType != 2 ? idType != 4 ? null : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS") : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId) : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId) : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                Cursor cursor = contextHolder.context.getContentResolver().query(uri, null, null, null, null);
                String value;
                if (cursor != null) {
                    value = null;
                    // Only the first row's value column is read; an empty cursor or a null cursor
                    // leaves the result null.
                    if (cursor.moveToNext()) {
                        value = cursor.getString(cursor.getColumnIndex("value"));
                    }
                    cursor.close();
                } else {
                    Log.d("VMS_IDLG_SDK_DB", "return cursor is null,return");
                    value = null;
                }
                OaidHelper.oaid = value;
                Object lock = OaidHelper.lock;
                // oaid is assigned before notify so it is already in place when a thread waiting
                // on this lock resumes; notify wakes a single waiter.
                synchronized (lock) {
                    lock.notify();
                }
                return;
            }
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Tries the listed charsets in order and returns the first that passes the check below. A
     * charset the platform lacks throws, and it is skipped.
     */
    public static String detectCharset(String text) {
        String[] charsets = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        String charset = "";
        for (int i = 0; i < 8; i++) {
            try {
                // A charset fits when encoding and decoding gives back the same text
                if (text.equals(new String(text.getBytes(charsets[i]), charsets[i]))) {
                    charset = charsets[i];
                    break;
                }
            } catch (Exception ignored) {
            } catch (Throwable t) {
                throw t;
            }
        }
        return charset;
    }

    public WxHandler(Looper looper, int type, boolean async) {
        super(looper);
        this.type = type;
    }

    public WxHandler(Looper looper, Callback callback, int type) {
        super(looper, callback);
        this.type = type;
    }
}
