package net.telvalor.atom.core.exception;

import lombok.Getter;

/**
 * Unchecked exception that carries the HTTP status code to answer with.
 */
@Getter
public class HttpException extends RuntimeException {
    /**
     * The HTTP status to answer with; ServerErrorException, for one, sets 500.
     */
    private final int status;

    public HttpException(int status, String message) {
        super(message);
        this.status = status;
    }

    public HttpException(Throwable cause, int status, String message) {
        super(message, cause);
        this.status = status;
    }
}
