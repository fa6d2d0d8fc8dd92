package com.ralvalor.platform.microservice.db;

import com.ralvalor.platform.microservice.db.test.BaseDaoEmbeddedDBTest;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.junit.Test;

/**
 * Neither @Schema nor @ImportData: every .sql file at the classpath root is loaded.
 */
public class AllSqlFilesDaoTest extends BaseDaoEmbeddedDBTest {
    @Override
    protected DataSource getDS(){
        // A separate in-memory database name keeps these tables apart from ItemDaoTest's.
        return ItemDaoTest.h2("all");
    }

    @Test
    public void loadsEverySqlFile() throws SQLException {
        // The root scripts together must yield exactly ids 1 to 5.
        ItemDaoTest.assertIds(getDS(),"select id from item order by id",1,2,3,4,5);
    }
}
