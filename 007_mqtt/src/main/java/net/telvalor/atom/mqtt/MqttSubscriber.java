/*
 * Subscriber contract: names topics, optional id and QoS levels, then receives text messages.
 */
package net.telvalor.atom.mqtt;

public interface MqttSubscriber {
    default String id(){
        return "";
    }
    String[] topics();

    /**
     * Default is one entry, QoS level 0.
     */
    default int[] qos(){
        return new int[]{0};
    }

    void message(final String topic, final String message);
}
