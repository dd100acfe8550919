/*
 * Converts COS byte progress into a whole percentage and passes it to a callback, with mode
 * choosing which callback type it is cast to.
 */
package app.cloud.sync;

import app.ui.CursorMapperLambda;
import app.timer.ActionTimer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

import kotlin.jvm.functions.Function1;

public final class ProgressForwarder implements CosXmlProgressListener
{
    public final int mode;
    public final Function1 forwarder;

    public ProgressForwarder(Function1 forwarder, int mode)
    {
        this.mode = mode;
        this.forwarder = forwarder;
    }

    @Override
    public void onProgress(long progress, long max)
    {
        int percent;
        switch (this.mode) {
            case 0: {
                // Float division then truncation: 512 of 2048 bytes gives 25; a max of 0 yields 0
                // when progress is also 0 (NaN) and Integer.MAX_VALUE otherwise (infinity).
                percent = (int) ((float) progress / max * 100);
                ((CursorMapperLambda) this.forwarder).invoke(percent);
                break;
            }
            case 1: {
                percent = (int) ((float) progress / max * 100);
                ((SwitchLambda) this.forwarder).invoke(percent);
                break;
            }
            // Any mode other than 0 and 1 calls the callback through the plain Function1
            // interface.
            default: {
                percent = (int) ((float) progress / max * 100);
                this.forwarder.invoke(percent);
            }
        }
    }
}
