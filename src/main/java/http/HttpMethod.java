package http;

/** The method of a cloud request. */
public enum HttpMethod {
    GET,
    POST
}
