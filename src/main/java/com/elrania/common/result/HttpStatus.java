/*
 * Names the HTTP statuses a result code can map to; the constants carry names only, no numeric
 * values.
 */
package com.elrania.common.result;

/**
 * 结果码对应的 HTTP 状态
 */
public enum HttpStatus {
    OK,                     // 200
    FOUND,                  // 302
    BAD_REQUEST,            // 400
    UNAUTHORIZED,           // 401
    NOT_FOUND,              // 404
    METHOD_NOT_ALLOWED,     // 405
    INTERNAL_SERVER_ERROR,  // 500
    SERVICE_UNAVAILABLE     // 503
}
