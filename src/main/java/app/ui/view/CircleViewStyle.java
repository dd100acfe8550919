/*
 * Drawing styles for a circle view: pan, ring and 3D ring.
 */
package app.ui.view;

public enum CircleViewStyle {
    CircleViewStylePan,
    CircleViewStyleRing,
    CircleViewStyleRing3D
}
