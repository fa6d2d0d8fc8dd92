/*
 * Initializes the test database once per test class, before its first test, using the DataSource
 * from the subclass. The flag is reset after the class, so the next test class initializes again.
 */
package com.ralvalor.platform.microservice.db.test;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 提供在内存数据库中测试Dao的能力
 */
public abstract class BaseDaoEmbeddedDBTest extends AbstractBaseDaoTest {
	protected static Logger log=LoggerFactory.getLogger(BaseDaoEmbeddedDBTest.class); 		
	/**
	 * Static, so it is shared by every subclass and reset only in afterClass.
	 */
	private static boolean isInit=false; 
	@Before
	public void before(){
		if (!isInit){
			initDb(getDS());
			isInit= true;
		}
	}
	@AfterClass
	public static void afterClass(){
		isInit=false;
	}
	/**
	 * 继承此类的工程必须在此方法中提供用于初始化测试库的 DataSource
	 *
	 * @return DataSource 数据源
	 */
	protected abstract DataSource getDS();

}
