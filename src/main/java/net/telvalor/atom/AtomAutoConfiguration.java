package net.telvalor.atom;

import net.telvalor.atom.core.config.CoreProperties;
import net.telvalor.atom.doc.config.DocProperties;
import net.telvalor.atom.feign.config.FeignProperties;
import net.telvalor.atom.jwt.service.impl.JwtServiceImpl;
import net.telvalor.atom.kafka.service.impl.KafkaServiceImpl;
import net.telvalor.atom.mqtt.MqttListenerProcessor;
import net.telvalor.atom.mqtt.service.impl.MqttServiceImpl;
import net.telvalor.atom.opc.da.service.impl.OpcDaServiceImpl;
import net.telvalor.atom.redis.properties.RedisProperties;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Import;

/**
 * What an application gets by depending on this library: its settings and its services.
 */
@AutoConfiguration
@EnableConfigurationProperties({CoreProperties.class, DocProperties.class, FeignProperties.class, RedisProperties.class})
@Import({OpcDaServiceImpl.class, JwtServiceImpl.class, KafkaServiceImpl.class, MqttServiceImpl.class,
        MqttListenerProcessor.class})
public class AtomAutoConfiguration {
}
