package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

/**
 * A listener that has to be set but has nothing to do: kinds 2, 3 and 6 for the transfer states of
 * the cloud sync's uploads and downloads (their result listeners report the outcome), kind 7 for
 * the drag state of a list's rows.
 */
public final class NoOpProgressListener implements TransferStateListener, OnItemStateChangedListener {
    public final int kind;

    public NoOpProgressListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(TransferState state) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }
}
