package app.navigation;

/**
 * A place in the app's navigation graph, known by its id; parent is the graph it belongs to.
 */
public class Destination {
    public int id;
    public DestinationGraph parent;
}
