package net.telvalor.atom.mqtt;

import java.lang.reflect.Method;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ClassUtils;

/**
 * Subscribes each @MqttListener method and each MqttSubscriber bean on the client bean named
 * "mqttClient-" plus its id; a subscriber with a blank id uses the application's only client.
 */
@RequiredArgsConstructor
public class MqttListenerProcessor implements BeanPostProcessor {
    private final ApplicationContext applicationContext;

    @Override
    @SneakyThrows
    public Object postProcessAfterInitialization(final Object bean, final String beanName) {
        // getUserClass looks past CGLIB proxies to the declared class; getMethods sees only public
        // methods, inherited ones included.
        for (Method method : ClassUtils.getUserClass(bean).getMethods()) {
            MqttListener listener = method.getAnnotation(MqttListener.class);
            if (listener != null) {
                // An id with no "mqttClient-" bean throws NoSuchBeanDefinitionException, which
                // stops startup.
                subscribe(client(listener.id()), new MqttMessageListener(bean, method, listener.topics(), listener.qos()));
            }
        }
        if (bean instanceof MqttSubscriber subscriber) {
            // getBean by type throws when the context has no IMqttClient or more than one.
            IMqttClient client = subscriber.id().isBlank() ? applicationContext.getBean(IMqttClient.class) : client(subscriber.id());
            // The listener calls message(topic, message) by reflection, as it calls an annotated
            // method.
            Method message = MqttSubscriber.class.getMethod("message", String.class, String.class);
            subscribe(client, new MqttMessageListener(bean, message, subscriber.topics(), subscriber.qos()));
        }
        return bean;
    }

    private IMqttClient client(final String id) {
        return applicationContext.getBean("mqttClient-" + id, IMqttClient.class);
    }

    /**
     * A single qos value applies to every topic; otherwise qos[i] goes with topics[i].
     */
    private static void subscribe(final IMqttClient client, final MqttMessageListener listener) throws MqttException {
        String[] topics = listener.getTopics();
        int[] qos = listener.getQos();
        for (int i = 0; i < topics.length; i++) {
            // topics {a, b} with qos {1} subscribes both at 1; with qos {0, 2}, a gets 0 and b
            // gets 2. Any other qos length shorter than topics throws
            // ArrayIndexOutOfBoundsException.
            client.subscribe(topics[i], qos.length == 1 ? qos[0] : qos[i], listener);
        }
    }
}
