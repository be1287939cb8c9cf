/*
 * Publishes text payloads over MQTT. The three shorter send overloads fill in qos 1 or retained
 * false, and each of them ends in the five-argument send. That method looks up the client bean by
 * name on every call and publishes the payload's UTF-8 bytes.
 */
package net.telvalor.atom.mqtt.service.impl;

import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import net.telvalor.atom.mqtt.service.MqttService;
import org.eclipse.paho.client.mqttv3.IMqttClient;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

/**
 * Publishes on the application's client bean named "mqttClient-" plus id; qos defaults to 1 and
 * retained to false.
 */
@Service
@RequiredArgsConstructor
public class MqttServiceImpl implements MqttService {
    /**
     * The default quality of service is 1, at-least-once delivery in MQTT terms.
     */
    private static final int QOS = 1;

    private final ApplicationContext applicationContext;

    @Override
    public void send(final String id, final String topic, final String payload) {
        send(id, topic, payload, QOS, false);
    }

    @Override
    public void send(final String id, final String topic, final String payload, final int qos) {
        send(id, topic, payload, qos, false);
    }

    @Override
    public void send(final String id, final String topic, final String payload, final boolean retained) {
        send(id, topic, payload, QOS, retained);
    }

    @Override
    @SneakyThrows
    public void send(final String id, final String topic, final String payload, final int qos, final boolean retained) {
        // For id "line" this asks for the bean "mqttClient-line". A missing bean makes getBean
        // throw, and @SneakyThrows passes on a MqttException from publish unchanged.
        IMqttClient client = applicationContext.getBean("mqttClient-" + id, IMqttClient.class);
        client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), qos, retained);
    }
}
