package records;

import app.functions.Callable;

import kotlin.Unit;

/**
 * Runs once the microphone may be used (kind 1, the record button of ViewClickDispatcher type 6):
 * the owner starts recording.
 */
public final class RecordCallback implements Callable {
    public final RecordOwner owner;
    public final int kind;

    public RecordCallback(RecordOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.startRecording();
        return Unit.INSTANCE;
    }
}
