package app.edgetoedge;

/**
 * How a screen makes room for the keyboard: RESIZE_SAFE_CONTENT resizes the safe content area
 * (the window keeps its adjust-resize soft input mode); OVERLAY_FIXED_CONTENT keeps the content
 * where it is and lets the keyboard cover it (EdgeToEdgeManager sets SOFT_INPUT_ADJUST_NOTHING).
 */
public enum ResizeMode {
    RESIZE_SAFE_CONTENT,
    OVERLAY_FIXED_CONTENT
}
