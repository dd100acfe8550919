package scheme;

import app.style.NumberOrganicMode;

/**
 * How the stroke lines of a word row are shown: each scheme is one combination of stroke numbers
 * and stroke-order colouring ({@link NumberOrganicMode}). Tapping the lines moves to the next
 * scheme in {@link SchemeList#all()}.
 */
public enum DisplayScheme {
    NumberOn_OrganicOff(NumberOrganicMode.NumberOn_OrganicOff),
    NumberOn_OrganicOn(NumberOrganicMode.NumberOn_OrganicOn),
    NumberOff_OrganicOff(NumberOrganicMode.NumberOff_OrganicOff),
    NumberOff_OrganicOn(NumberOrganicMode.NumberOff_OrganicOn);

    public static final Companion Companion = new Companion();

    public final NumberOrganicMode mode;

    DisplayScheme(NumberOrganicMode mode) {
        this.mode = mode;
    }

    /** The enum's companion; it has no members of its own. */
    public static final class Companion {
        private Companion() {
        }
    }
}
