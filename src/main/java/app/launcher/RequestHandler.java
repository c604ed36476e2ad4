/*
 * Contract for building a RequestResult from query parameters, request flags and a callback.
 */
package app.launcher;

public interface RequestHandler {
    RequestResult createRequest(QueryParams queryParams, RequestFlags requestFlags,
        RequestCallback callback);
}
