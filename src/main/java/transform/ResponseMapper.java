package transform;

import http.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two mappers of cloud.SpeechTask's download. Kind 3 turns the answer into its value, the body
 * bytes. Kind 2 is the task's handler of events during the transfer; the speech download wants no
 * notice of them, so it answers Unit.
 */
public final class ResponseMapper implements Function1 {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                return ((Response) value).data;
            default:
                return Unit.INSTANCE;
        }
    }
}
