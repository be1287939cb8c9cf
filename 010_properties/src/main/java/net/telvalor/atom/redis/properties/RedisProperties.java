/*
 * Binds configuration keys under atom.redis into Boolean switches, with Lombok generating the
 * accessors Spring binding uses.
 */
package net.telvalor.atom.redis.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "atom.redis")
@Data
public class RedisProperties {
    /**
     * Each flag starts as true, so a missing key leaves it on.
     */
    private Boolean enabled = true;
    private Boolean redisTemplate = true;
    private Boolean cacheManager = true;
    private Boolean redisService = true;
}
