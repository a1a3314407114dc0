package com.ixderel.ycgk.net.exception;

/**
 * 网络请求错误: the server's code, an HTTP status, or a negative code for a local failure.
 */
public class NetErrorException extends Exception {
    private int errorType;

    public NetErrorException(String message, int errorType) {
        super(message);
        this.errorType = errorType;
    }

    public NetErrorException(Throwable cause, int errorType) {
        super(cause.getMessage(), cause);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
