package h6;

/* Stand-in for Fuel's response handler (request, response, result) as the submit helper names it (renamed h6.ResponseCallback). */
public interface ResponseCallback extends l6.q_2 {
}
