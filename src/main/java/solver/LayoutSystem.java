package solver;

/**
 * The equation system the constraint solver fills from the widgets' connections; helpers get it
 * when they set up their children.
 */
public class LayoutSystem {
}
