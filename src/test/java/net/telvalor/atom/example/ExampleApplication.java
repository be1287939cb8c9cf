/*
 * Boots a Spring application that uses the library and supplies the named connections it needs: an
 * OPC DA access bean over the mocked Utgard server, an in-process MQTT broker, and a connected
 * client named "mqttClient-line" on that broker. LineListener is registered as a bean so that the
 * library's post-processor finds both its @MqttListener method and its MqttSubscriber side. The
 * processor then subscribes both on a client.
 */
package net.telvalor.atom.example;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import io.moquette.broker.Server;
import net.telvalor.atom.mqtt.MqttListener;
import net.telvalor.atom.mqtt.MqttSubscriber;
import net.telvalor.atom.opc.da.AccessBase;
import net.telvalor.atom.stubs.OpcDaServerStandIn;
import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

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
        // This bean wraps the Server from OpcDaServerStandIn, so writes through it land in that
        // object's values map.
        return new AccessBase(opcDaServer.getServer());
    }

    /**
     * The MQTT broker, in-process on loopback.
     */
    @Bean(destroyMethod = "stopServer")
    Server mqttBroker() throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        // Port 0 leaves the choice of port to the broker, and the client bean reads the port back
        // through getPort.
        config.setProperty("port", "0");
        // Persistence is switched off, so the broker keeps no state between runs.
        config.setProperty("persistence_enabled", "false");
        Server broker = new Server();
        broker.startServer(config);
        return broker;
    }

    @Bean(name = "mqttClient-line", destroyMethod = "disconnect")
    IMqttClient mqttClient(Server mqttBroker) throws MqttException {
        // A generated client id and in-memory persistence keep this client from sharing a session
        // with other clients.
        MqttClient client = new MqttClient("tcp://127.0.0.1:" + mqttBroker.getPort(), MqttClient.generateClientId(), new MemoryPersistence());
        client.connect();
        return client;
    }

    @Bean
    LineListener lineListener() {
        return new LineListener();
    }

    /**
     * Receives line readings through an @MqttListener method, and alarms as an MqttSubscriber.
     */
    public static class LineListener implements MqttSubscriber {
        /**
         * This is a copy-on-write list because MQTT callbacks add to it on client threads while
         * the test reads it.
         */
        final List<String> received = new CopyOnWriteArrayList<>();

        /**
         * The id "line" resolves to the mqttClient-line bean, and each of the two topics is
         * subscribed with the annotation's qos.
         */
        @MqttListener(id = "line", topics = {"line/speed", "line/state"})
        public void reading(String topic, String payload) {
            received.add("reading " + topic + " " + payload);
        }

        @Override
        public String[] topics() {
            // These topics are subscribed through message, on the client that this subscriber's id
            // selects.
            return new String[] {"line/alarm"};
        }

        @Override
        public void message(String topic, String message) {
            received.add("alarm " + topic + " " + message);
        }
    }
}
