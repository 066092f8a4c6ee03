/*
 * Three request states: a fetch, an enhanced result, or an error.
 */
package app.request;

public enum RequestStatus {
    FETCH,
    ENHANCED,
    ERROR
}
