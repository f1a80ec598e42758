package com.obraren.tool.network.response;

/**
 * The answer to one request to the app's server, delivered on the main thread: the response's data, parsed as
 * {@code T} (the type argument the callback is declared with), or the error's code and message.
 */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
