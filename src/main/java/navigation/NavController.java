package navigation;

/**
 * The navigation controller of a nav host view: what it navigates in (host) and its saved back
 * stack state. It is found from a view through the view's tag (see {@link ViewNavigation}).
 */
public class NavController {
    public Object host;
    public Object state;

    public NavController(Object host) {
        this.host = host;
    }
}
