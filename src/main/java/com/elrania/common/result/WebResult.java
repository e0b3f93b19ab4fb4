package com.elrania.common.result;

/**
 * Body of every API response: code is a ResultCode name ("OK" on success), msg the server's
 * message and data the payload.
 */
public class WebResult<T> {
    public String code;
    public String msg;
    public T data;

    public WebResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
