/*
 * Adapts a reflected bean method to the Paho callback: each arriving message's payload bytes are
 * decoded as UTF-8 and passed, with the topic, to that method.
 */
package net.telvalor.atom.mqtt;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

@Data
@AllArgsConstructor
public class MqttMessageListener implements IMqttMessageListener {
    private final Object bean;

    private final Method method;

    private final String[] topics;

    private final int[] qos;

    @Override
    public void messageArrived(final String topic, final MqttMessage message) throws Exception {
        final String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
        // The target method must take two String parameters, topic first; anything it throws
        // reaches the caller wrapped in InvocationTargetException.
        this.method.invoke(this.bean, topic, payload);
    }
}
