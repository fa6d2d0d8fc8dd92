/*
 * Abstract DataSource supplier that also holds the Dialect assigned to it; subclasses provide only
 * getDataSource.
 */
package com.ralvalor.platform.microservice.db.plugin;

import com.ralvalor.platform.microservice.db.dialect.Dialect;

import javax.sql.DataSource;

/**
 * @desc 数据源对外提供
 */
public abstract class BaseDataSourceProvider {
	/**
	 * Null until setDialect is called, as DbUtilsPlugin.start does.
	 */
	private Dialect dialect;

	public abstract DataSource getDataSource();
	
	public void setDialect(Dialect dialect){
		this.dialect=dialect;
	}

	public Dialect getDialect(){
		return this.dialect;
	}
}
