package navigation;

/**
 * The navigation controller of a nav host view: what it navigates in (host) and its saved back
 * stack state. It is found from a view through the view's tag (see {@link ViewNavigation}). The
 * library's controller (a0.z_2, which a NavHostFragment makes) is one.
 */
public abstract class NavController {
    public Object host;
    public Object state;

    public NavController(Object host) {
        this.host = host;
    }

    /** navigateUp (R8 name l): goes back one destination; false when already at the start. */
    public abstract boolean l();
}
