package com.ralvalor.platform.microservice.db;

import com.ralvalor.platform.microservice.db.plugin.BaseDataSourceProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据源注册中心：插件启动时登记数据源，按名称取出
 */
public class Db {
    /**
     * The null key holds the default data source.
     */
    private static final Map<String,BaseDataSourceProvider> providers=new HashMap<>();

    /**
     * A later call under the same name replaces the earlier provider.
     */
    public static void addProvider(String dsName, BaseDataSourceProvider provider){
        // The map is static, so every registration lives for the whole JVM. HashMap accepts one
        // null key, so the default provider sits beside named ones.
        providers.put(dsName,provider);
    }

    /**
     * Null dsName asks for the default data source; null when nothing is registered under the name.
     */
    public static BaseDataSourceProvider getProvider(String dsName){
        return providers.get(dsName);
    }
}
