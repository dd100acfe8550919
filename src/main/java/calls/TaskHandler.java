package calls;

import transform.ResponseMapper;

/**
 * The handler a request task keeps for events during its transfer (kind 0, set by SpeechTask with
 * the mapper of the answer's parts). The task sends and maps on its own; nothing reads the handler
 * back.
 */
public final class TaskHandler {
    public final int kind;
    public final ResponseMapper mapper;

    public TaskHandler(int kind, ResponseMapper mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }
}
