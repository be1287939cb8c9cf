/*
 * Publishes a string payload to a topic for the given id; the overloads let callers leave out the
 * QoS level, the retained flag or both.
 */
package net.telvalor.atom.mqtt.service;

public interface MqttService {
    void send(final String id, final String topic, final String payload);

    void send(final String id, final String topic, final String payload, final int qos);

    void send(final String id, final String topic, final String payload, final boolean retained);

    void send(final String id, final String topic, final String payload, final int qos, final boolean retained);
}
