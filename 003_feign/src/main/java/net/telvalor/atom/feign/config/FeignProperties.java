package net.telvalor.atom.feign.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Feign 配置属性类，用于管理 Feign 相关的配置项。
 *
 * <p>支持通过配置文件设置以下特性：
 * <ul>
 *     <li>是否启用 Feign 客户端自动配置</li>
 *     <li>是否启用请求/响应日志</li>
 *     <li>是否启用自定义异常处理器</li>
 *     <li>是否启用自定义解码器</li>
 * </ul>
 *
 * <p>配置前缀：atom.feign
 *
 */
@Data
@ConfigurationProperties(prefix = "atom.feign")
public class FeignProperties {

    /**
     * 是否全局启用 Feign 客户端自动配置
     */
    private Boolean enabled = true;

    /**
     * Feign 调用日志
     */
    private Boolean logging = true;

    /**
     * 是否启用自定义 Feign 异常处理器
     **/
    private Boolean exceptionHandler = true;

    /**
     * 是否启用自定义 Feign 解码器
     **/
    private Boolean decode = true;

}
