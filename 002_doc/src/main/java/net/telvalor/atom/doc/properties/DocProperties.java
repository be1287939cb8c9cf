/*
 * Holds settings bound from the atom.doc prefix, with accessors generated by Lombok.
 */
package net.telvalor.atom.doc.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "atom.doc")
public class DocProperties {

    /**
     * Stays true unless configuration sets atom.doc.enabled to false.
     */
    private boolean enabled = true;
}
