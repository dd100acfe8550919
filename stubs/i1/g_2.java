package i1;

/* Stand-in for Fuel's download destination callback (R8-renamed i1.g_2): g(response, request) gives the (OutputStream, reopen function) pair. */
public interface g_2 {

   Object g(Object response, Object request);
}
