package http;

import app.billing2.ActivityBinding;

import responses.BackendResponse;

/** Sends one prepared request (target address, body, key) to a log backend and reads its answer. */
public interface RequestSender {
    BackendResponse send(ActivityBinding request) throws java.io.IOException;
}
