package com.quarevio.xiaotaoxin.model.http;

/**
 * Envelope of every backend answer: error 0 means OK, msg is the server's text and data the
 * payload.
 */
public class HttpResponse<T> {

    /**
     * Zero means success; any other value marks a failed call, and msg then carries the server's
     * text.
     */
    private int error;
    private String msg;
    /**
     * Null until set, for example on a call whose answer has no payload; check error before
     * reading it.
     */
    private T data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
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
}
