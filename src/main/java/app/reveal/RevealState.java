package app.reveal;

import reveal.RevealInfo;

/**
 * The circular reveal state of a revealable view; see {@link RevealInfo}.
 */
public class RevealState extends RevealInfo {
    public RevealState(float centerX, float centerY, float radius) {
        super(centerX, centerY, radius);
    }
}
