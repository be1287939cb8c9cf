/*
 * Forwards messages to Kafka through the injected template. The two-argument send leaves the
 * record key null, while the three-argument send sets the given key.
 */
package net.telvalor.atom.kafka.service.impl;

import lombok.RequiredArgsConstructor;
import net.telvalor.atom.kafka.service.KafkaService;

import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * Publishes through the application's KafkaTemplate, which spring.kafka.* settings configure.
 */
@Service
@RequiredArgsConstructor
public class KafkaServiceImpl implements KafkaService {
    private final KafkaTemplate<String, Object> kafkaTemplate;

    @Override
    public void send(String topic, Object message) {
        // The result of send is not awaited, so the call returns before the broker acknowledges
        // the record.
        kafkaTemplate.send(topic, message);
    }

    @Override
    public void send(String topic, String key, Object message) {
        kafkaTemplate.send(topic, key, message);
    }
}
