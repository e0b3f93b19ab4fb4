package com.elrania.common.im;

import com.elrania.common.result.ResultCode;

import java.util.HashMap;
import java.util.Map;

/**
 * One IM frame (JSON). A request carries path and params; a reply carries the request id in ackId
 * plus code and msg.
 */
public class ImMessage {
    private String id;
    private String ackId;
    private String path;
    private ResultCode code;
    private String msg;
    private Map<String, Object> params = new HashMap<>();

    /**
     * For Gson, so that params starts as an empty map when a frame has none.
     */
    private ImMessage() {
    }

    public ImMessage(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAckId() {
        return ackId;
    }

    public void setAckId(String ackId) {
        this.ackId = ackId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "ImMessage{id=" + id + ", ackId=" + ackId + ", path=" + path + ", code=" + code + ", msg=" + msg + ", params=" + params + "}";
    }
}
