/*
 * Contract for signing any payload into a token string and parsing a token back into a requested
 * class.
 */
package net.telvalor.atom.jwt.service;

public interface JwtService {

    <T> String sign(final T payload);

    <T> T parse(final String token, final Class<T> clazz);
}
