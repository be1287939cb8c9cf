/*
 * Exception fixing the HTTP status at 500 for a message, optionally wrapping the throwable that
 * caused it.
 */
package net.telvalor.atom.core.exception;

import org.springframework.http.HttpStatus;

public class ServerErrorException extends HttpException {
    /**
     * Spring's HttpStatus enum resolves this to 500, shared by both constructors.
     */
    private final static int STATUS = HttpStatus.INTERNAL_SERVER_ERROR.value();

    public ServerErrorException(String message) {
        super(STATUS, message);
    }

    public ServerErrorException(Throwable cause, String message) {
        super(cause, STATUS, message);
    }
}
