package records;

import android.app.Activity;

/**
 * A screen with a record button: U() is its activity (the one the microphone permission is asked
 * in), and startRecording() runs once that permission is granted (see RecordCallback).
 */
public interface RecordOwner {
    Activity U();

    void startRecording();
}
