package f1;

/* Stand-in for com.github.kittinunf.fuel.core.Deserializable (R8-renamed f1.h_2): l(response) turns a response into a value. */
public interface h_2 {

   Object l(Response response);
}
