package net.telvalor.atom.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import net.telvalor.atom.opc.da.service.OpcDaService;
import net.telvalor.atom.stubs.OpcDaServerStandIn;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ExampleApplicationTest {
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
}
