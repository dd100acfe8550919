/*
 * Names the four bubble edges that BubbleDialog.applyLookSide can put the pointer on.
 */
package popup;

public enum Side {
	LEFT, TOP, RIGHT, BOTTOM
}
