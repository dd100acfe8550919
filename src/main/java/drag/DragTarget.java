package drag;

/**
 * Something that can be dragged on a screen; AppHelper.onDragged gets it with the point it was
 * dragged to.
 */
public interface DragTarget {
}
