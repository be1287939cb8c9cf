/*
 * Holds settings bound from the "atom.doc" prefix; Lombok generates the accessors.
 */
package net.telvalor.atom.doc.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "atom.doc")
public class DocProperties {

    /**
     * Stays true unless configuration sets it to false.
     */
    private boolean enabled = true;
}
