package net.telvalor.atom.core.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 核心模块配置属性
 * 
 * 用于控制核心功能的开关和配置：
 * - enabled: 是否启用核心配置
 * - async: 是否启用异步支持
 * - json: 是否启用JSON处理
 */
@Data
@ConfigurationProperties(prefix = "atom.core")
public class CoreProperties {

    /**
     * 是否启用核心配置
     */
    private boolean enabled = true;

    /**
     * 是否启用异步支持
     */
    private boolean async = true;

    /**
     * 是否启用JSON处理
     */
    private boolean json = true;

}
