/*
 * Runs the example application against an embedded Kafka broker and checks each service end to
 * end. OPC DA writes must reach the mocked server's map, and JWTs must round-trip and reject a
 * tampered payload. Kafka sends must arrive as JSON, and MQTT publishes must reach both listener
 * paths on the same client.
 */
package net.telvalor.atom.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;
import static org.awaitility.Awaitility.await;

import java.time.Duration;
import java.util.Map;

import com.auth0.jwt.exceptions.SignatureVerificationException;
import net.telvalor.atom.example.ExampleApplication.LineListener;
import net.telvalor.atom.jwt.service.JwtService;
import net.telvalor.atom.kafka.service.KafkaService;
import net.telvalor.atom.mqtt.service.MqttService;
import net.telvalor.atom.opc.da.service.OpcDaService;
import net.telvalor.atom.stubs.OpcDaServerStandIn;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

/**
 * The embedded broker's address is written into spring.kafka.bootstrap-servers, the setting that
 * configures the template KafkaServiceImpl uses.
 */
@SpringBootTest
@EmbeddedKafka(topics = "readings", bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class ExampleApplicationTest {
    @Autowired
    EmbeddedKafkaBroker broker;

    @Autowired
    KafkaService kafkaService;

    @Autowired
    JwtService jwtService;

    @Autowired
    MqttService mqttService;

    @Autowired
    LineListener lineListener;

    @Autowired
    OpcDaService opcDaService;

    @Autowired
    OpcDaServerStandIn opcDaServer;

    @Test
    void writesOpcDaItems() {
        opcDaService.write("plc", "Line1.Speed", 42);
        opcDaService.write("plc", "Line1.Running", true);
        // containsAllEntriesOf checks only these two entries and allows the map to hold others.
        assertThat(opcDaServer.getValues()).containsAllEntriesOf(Map.of("Line1.Speed", 42, "Line1.Running", true));
    }

    record Reading(String name, int value) {
    }

    @Test
    void signsAndParsesJwt() {
        String token = jwtService.sign(new Reading("speed", 42));
        assertThat(jwtService.parse(token, Reading.class)).isEqualTo(new Reading("speed", 42));

        // The token is split into header, payload and signature. The payload part is replaced with
        // the one from a token for value 43 while the original signature is kept, so verification
        // must fail.
        String[] parts = token.split("\\.");
        parts[1] = jwtService.sign(new Reading("speed", 43)).split("\\.")[1];
        assertThatThrownBy(() -> jwtService.parse(String.join(".", parts), Reading.class))
                .isInstanceOf(SignatureVerificationException.class);
    }

    @Test
    void publishesToKafka() {
        kafkaService.send("readings", new Reading("speed", 42));
        kafkaService.send("readings", "line1", new Reading("speed", 43));
        // The consumer uses group "example" with auto-commit off. consumerProps reads from the
        // earliest offset, so the two records sent before this consumer exists are still found.
        try (Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(KafkaTestUtils.consumerProps("example", "false", broker),
                new StringDeserializer(), new StringDeserializer()).createConsumer()) {
            broker.consumeFromAnEmbeddedTopic(consumer, "readings");
            // The test waits up to 30 seconds for two records. Each value must be the JSON form of
            // its Reading, and the unkeyed send must carry a null key.
            assertThat(KafkaTestUtils.getRecords(consumer, Duration.ofSeconds(30), 2))
                    .extracting(ConsumerRecord::key, ConsumerRecord::value)
                    .containsExactlyInAnyOrder(tuple(null, "{\"name\":\"speed\",\"value\":42}"),
                            tuple("line1", "{\"name\":\"speed\",\"value\":43}"));
        }
    }

    @Test
    void sendsAndReceivesMqtt() {
        mqttService.send("line", "line/speed", "42");
        // qos 2 with retained true must still be delivered. The third send targets the
        // MqttSubscriber topic with the default qos.
        mqttService.send("line", "line/state", "running", 2, true);
        mqttService.send("line", "line/alarm", "hot");
        // Delivery is asynchronous, so Awaitility retries the assertion. Exactly these three
        // entries must arrive, one per publish.
        await().untilAsserted(() -> assertThat(lineListener.received)
                .containsExactlyInAnyOrder("reading line/speed 42", "reading line/state running", "alarm line/alarm hot"));
    }
}
