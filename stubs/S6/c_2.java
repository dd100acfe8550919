package S6;

/* Stand-in for the slide-back gesture's context (R8-renamed S6.c_2), handed to slide open / close callbacks. */
public class c_2 {
}
