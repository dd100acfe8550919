package l6;

/* Stand-in for kotlin.jvm.functions.Function3 (R8-renamed l6.q_2): the Fuel response handler (request, response, result). */
public interface q_2 {

   Object f(Object request, Object response, Object result);
}
