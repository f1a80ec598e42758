package com.obraren.tool.network.core;

/**
 * The envelope of every answer of the app's server: {@code {"code": 200, "msg": "...", "data": ...}}.
 * Code {@link #CODE_SUCCESS} means success; any other code is an error that {@code msg} explains.
 */
public class ResponseBean<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
