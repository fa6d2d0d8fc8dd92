/*
 * Lifecycle contract where both start and stop return a boolean.
 */
package com.ralvalor.platform.microservice.plugin;

/**
 * 插件接口，由宿主平台启动和停止
 */
public interface IPlugin {
    boolean start();

    boolean stop();
}
