/*
 * Contract for publishing a message object to a named topic, with or without a key.
 */
package net.telvalor.atom.kafka.service;

public interface KafkaService {

    void send(String topic, Object message);
    void send(String topic, String key, Object message);

}
