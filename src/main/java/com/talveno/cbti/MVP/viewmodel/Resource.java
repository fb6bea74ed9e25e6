/*
 * Holds a value, an error and a Status in one holder with final fields. Success carries no error,
 * failure carries no data, and loading carries neither.
 */
package com.talveno.cbti.MVP.viewmodel;

public class Resource<T> {
    public final T data;
    public final Throwable error;
    public final Status status;

    private Resource(T data, Throwable error, Status status) {
        this.data = data;
        this.error = error;
        this.status = status;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, null, Status.SUCCESS);
    }

    public static <T> Resource<T> failure(Throwable error) {
        // Failure uses Status.ERROR, not FAILED.
        return new Resource<>(null, error, Status.ERROR);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(null, null, Status.LOADING);
    }

}
