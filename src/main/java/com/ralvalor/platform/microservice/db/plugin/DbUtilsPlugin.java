/*
 * Plugin that, when started, gives its dialect (MySQL unless setDialect replaces it) to a data
 * source provider and registers that provider with Db under an optional name. Both constructors
 * reject a null provider, and the two-argument form also requires a non-blank name. stop only
 * returns true and undoes nothing.
 */
package com.ralvalor.platform.microservice.db.plugin;

import com.ralvalor.platform.microservice.db.Db;
import com.ralvalor.platform.microservice.db.dialect.Dialect;
import com.ralvalor.platform.microservice.db.dialect.MysqlDialect;
import com.ralvalor.platform.microservice.kit.StrKit;
import com.ralvalor.platform.microservice.plugin.IPlugin;

public class DbUtilsPlugin implements IPlugin{
    /**
     * Stays null when the one-argument constructor is used.
     */
    private String dsName=null;
    private BaseDataSourceProvider dsProvider=null;
    private Dialect dialect=new MysqlDialect();

    public DbUtilsPlugin(BaseDataSourceProvider dsProvider){
        if(null==dsProvider)
            throw new IllegalArgumentException("参数dsProvider不能为空");
        this.dsProvider=dsProvider;
    }

    public DbUtilsPlugin(String dsName, BaseDataSourceProvider dsProvider){
        if(StrKit.isBlank(dsName))
            throw new IllegalArgumentException("参数dsName不能为空");
        if(null==dsProvider)
            throw new IllegalArgumentException("参数dsProvider不能为空");
        this.dsName=dsName;
        this.dsProvider=dsProvider;
    }

    /**
     * Has effect only if called before start, which copies the dialect into the provider.
     */
    public void setDialect(Dialect dialect){
        this.dialect=dialect;
    }

    @Override
    public boolean start() {
        dsProvider.setDialect(dialect);
        // dsName may be null for the default data source
        Db.addProvider(dsName,dsProvider);
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
