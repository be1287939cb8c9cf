/*
 * Binds configuration under the atom.feign prefix into four Boolean switches, each true unless set
 * otherwise.
 */
package net.telvalor.atom.feign.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "atom.feign")
public class FeignProperties {

  private Boolean enabled = true;

  private Boolean logging = true;

  private Boolean exceptionHandler = true;

  private Boolean decode = true;

}
