package http;

/** Makes the request for a method, an address and its parameters. */
public interface TaskStep {
    Request perform(HttpMethod method, String url, Object parameters);
}
