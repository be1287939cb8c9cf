/*
 * Signs and reads tokens that carry a JSON payload. sign turns any payload into JSON with the
 * shared ObjectMapper, stores it as a string claim and signs it with HMAC-SHA256. parse runs the
 * verifier first and only then reads that claim back into the requested class. Both methods use
 * the algorithm that the constructor builds from the secret.
 */
package net.telvalor.atom.jwt.service.impl;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.JWTVerifier;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.SneakyThrows;
import net.telvalor.atom.jwt.service.JwtService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

/**
 * HMAC-SHA256 tokens keyed by atom.jwt.secret; the payload travels as JSON in one claim.
 */
@Service
@ConditionalOnProperty("atom.jwt.secret")
public class JwtServiceImpl implements JwtService {
    private static final String PAYLOAD = "payload";

    private final Algorithm algorithm;

    private final JWTVerifier verifier;

    private final ObjectMapper objectMapper;

    public JwtServiceImpl(@Value("${atom.jwt.secret}") String secret, ObjectMapper objectMapper) {
        this.algorithm = Algorithm.HMAC256(secret);
        // The verifier is built once from the same algorithm, so parse accepts only tokens signed
        // with this secret.
        this.verifier = JWT.require(algorithm).build();
        this.objectMapper = objectMapper;
    }

    @Override
    @SneakyThrows
    public <T> String sign(final T payload) {
        return JWT.create().withClaim(PAYLOAD, objectMapper.writeValueAsString(payload)).sign(algorithm);
    }

    @Override
    @SneakyThrows
    public <T> T parse(final String token, final Class<T> clazz) {
        // verify throws before any deserialization when the signature does not match, for example
        // when a token's payload part has been swapped; @SneakyThrows lets Jackson's checked
        // exceptions escape unchecked.
        return objectMapper.readValue(verifier.verify(token).getClaim(PAYLOAD).asString(), clazz);
    }
}
