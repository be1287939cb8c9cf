package net.telvalor.atom.example;

import net.telvalor.atom.opc.da.AccessBase;
import net.telvalor.atom.stubs.OpcDaServerStandIn;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * An application that uses the library: it provides the connections, one bean per connection id.
 */
@SpringBootApplication
public class ExampleApplication {
    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    OpcDaServerStandIn opcDaServer() throws Exception {
        return new OpcDaServerStandIn();
    }

    @Bean("opcDaAccessBase-plc")
    AccessBase opcDaAccessBase(OpcDaServerStandIn opcDaServer) {
        return new AccessBase(opcDaServer.getServer());
    }
}
