package net.telvalor.atom.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.Map;

import com.auth0.jwt.exceptions.SignatureVerificationException;
import net.telvalor.atom.jwt.service.JwtService;
import net.telvalor.atom.opc.da.service.OpcDaService;
import net.telvalor.atom.stubs.OpcDaServerStandIn;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ExampleApplicationTest {
    @Autowired
    JwtService jwtService;

    @Autowired
    OpcDaService opcDaService;

    @Autowired
    OpcDaServerStandIn opcDaServer;

    @Test
    void writesOpcDaItems() {
        opcDaService.write("plc", "Line1.Speed", 42);
        opcDaService.write("plc", "Line1.Running", true);
        assertThat(opcDaServer.getValues()).containsAllEntriesOf(Map.of("Line1.Speed", 42, "Line1.Running", true));
    }

    record Reading(String name, int value) {
    }

    @Test
    void signsAndParsesJwt() {
        String token = jwtService.sign(new Reading("speed", 42));
        assertThat(jwtService.parse(token, Reading.class)).isEqualTo(new Reading("speed", 42));

        String[] parts = token.split("\\.");
        parts[1] = jwtService.sign(new Reading("speed", 43)).split("\\.")[1];
        assertThatThrownBy(() -> jwtService.parse(String.join(".", parts), Reading.class))
                .isInstanceOf(SignatureVerificationException.class);
    }
}
