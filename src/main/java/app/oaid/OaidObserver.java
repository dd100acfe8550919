package app.oaid;

import android.database.ContentObserver;
import android.os.Handler;

/** Reads the id of type again when the id provider reports a change. */
public final class OaidObserver extends ContentObserver {
    public OaidHelper helper;
    public int type;

    public OaidObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.helper != null) {
            OaidHelper.queryId(this.type);
        }
    }
}
