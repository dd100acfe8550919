package binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.managers.speech.wave.WaveView;

/**
 * Views of the speech panel that SpeechingView (kind 1) and RecordingView (kind 0) look up and keep;
 * both layouts have the same views.
 */
public final class SpeechViewBinding {
    public final int kind;
    public final RelativeLayout root;
    public final TextView statusText;
    public final Button actionButton;
    public final WaveView waveView;

    public SpeechViewBinding(RelativeLayout root, TextView statusText, Button actionButton, WaveView waveView, int kind) {
        this.kind = kind;
        this.root = root;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.waveView = waveView;
    }
}
