package vivoid;

import android.database.ContentObserver;
import android.os.Handler;

/** Reads the id of type again when the vivo id provider reports a change. */
public final class IdObserver extends ContentObserver {
    public VivoIdHelper helper;
    public int type;

    public IdObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.helper != null) {
            VivoIdHelper.query(this.type);
        }
    }
}
