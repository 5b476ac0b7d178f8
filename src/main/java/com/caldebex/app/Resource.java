/*
 * Immutable result holder whose static factories each fix one status and fill only the fields that
 * status uses, leaving the rest null; the failure and loading overloads without data delegate with
 * null.
 */
package com.caldebex.app;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What a repository posts to its LiveData for one API call: the status, the parsed body, and the raw
 * retrofit response (kept for success too, since observers read its code), or the failure's
 * throwable and call (kept so a retry screen can clone the call).
 */
public class Resource<T> {

    /**
     * Several factories produce FAILURE (failure, failurestatus, failureresponse), so observers
     * must check throwable or call to tell those cases apart.
     */
    public enum ErrorStatus {
        SUCCESS,
        ERROR,
        FAILURE,
        LOADING
    }

    private final ErrorStatus status;
    private final T data;
    private final String message;
    private final Response<?> errorResponse;
    private final Throwable throwable;
    private final Call<?> call;

    public Resource(ErrorStatus status, T data, String message, Response<?> errorResponse,
                    Throwable throwable, Call<?> call) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorResponse = errorResponse;
        this.throwable = throwable;
        this.call = call;
    }

    public ErrorStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Response<?> getErrorResponse() {
        return errorResponse;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public Call<?> getCall() {
        return call;
    }

    /**
     * The body is cast to T unchecked, so a wrong T surfaces only where getData is used; the
     * message is the response's HTTP reason phrase.
     */
    @SuppressWarnings("unchecked")
    public static <T> Resource<T> successResp(Response<?> response) {
        return new Resource<>(ErrorStatus.SUCCESS, (T) response.body(), response.message(), response, null, null);
    }

    /**
     * Data is always null here; the response is kept so its code and error body stay readable.
     */
    public static <T> Resource<T> errorresponse(Response<?> response) {
        return new Resource<>(ErrorStatus.ERROR, null, response.message(), response, null, null);
    }

    public static <T> Resource<T> failure(String message, T data) {
        return new Resource<>(ErrorStatus.FAILURE, data, message, null, null, null);
    }

    public static <T> Resource<T> failure(String message) {
        return failure(message, null);
    }

    /**
     * Data may carry content to keep showing while the request runs; message, response, throwable
     * and call stay null.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(ErrorStatus.LOADING, data, null, null, null, null);
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }

    public static <T> Resource<T> failurestatus(String message, Throwable throwable, T data) {
        return new Resource<>(ErrorStatus.FAILURE, data, message, null, throwable, null);
    }

    /**
     * The message is throwable.getMessage(), which can be null; a null throwable throws
     * NullPointerException here.
     */
    public static <T> Resource<T> failureresponse(Throwable throwable, Call<?> call) {
        return new Resource<>(ErrorStatus.FAILURE, null, throwable.getMessage(), null, throwable, call);
    }
}
