/*
 * Runs against an in-memory H2 database in MySQL mode, filled from the schema and data scripts
 * named by the annotations. It checks the imported rows, and checks that SQL paged by the
 * registered default dialect returns the expected slice.
 */
package com.ralvalor.platform.microservice.db;

import static org.junit.Assert.*;

import com.ralvalor.platform.microservice.db.plugin.BaseDataSourceProvider;
import com.ralvalor.platform.microservice.db.plugin.DbUtilsPlugin;
import com.ralvalor.platform.microservice.db.test.BaseDaoEmbeddedDBTest;
import com.ralvalor.platform.microservice.db.test.annotation.ImportData;
import com.ralvalor.platform.microservice.db.test.annotation.Schema;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

@Schema("1-schema.sql")
@ImportData("2-data.sql")
public class ItemDaoTest extends BaseDaoEmbeddedDBTest {
    @Override
    protected DataSource getDS(){
        return h2("items");
    }

    static DataSource h2(String name){
        JdbcDataSource ds=new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so loaded data
        // outlives the loading connection. Each name gives a separate database.
        ds.setURL("jdbc:h2:mem:"+name+";MODE=MySQL;DB_CLOSE_DELAY=-1");
        return ds;
    }

    /**
     * Passes only if the query yields exactly these ids, in this order, with no extra rows.
     */
    static void assertIds(DataSource ds, String sql, int... ids) throws SQLException {
        try(Connection con=ds.getConnection(); ResultSet rs=con.createStatement().executeQuery(sql)){
            for(int id : ids){
                assertTrue(rs.next());
                assertEquals(id,rs.getInt(1));
            }
            assertFalse(rs.next());
        }
    }

    @Test
    public void seesImportedRows() throws SQLException {
        assertIds(getDS(),"select id from item order by id",1,2,3,4,5);
    }

    @Test
    public void pagesWithRegisteredDialect() throws SQLException {
        // Starting this default plugin replaces whatever provider another test left under the null
        // key.
        new DbUtilsPlugin(new BaseDataSourceProvider(){
            @Override
            public DataSource getDataSource(){
                return getDS();
            }
        }).start();
        BaseDataSourceProvider provider=Db.getProvider(null);
        StringBuilder sql=new StringBuilder();
        // Page 2 of 2 rows skips ids 1 and 2, so the query returns 3 and 4.
        provider.getDialect().forPaginate(sql,2,2,"select id","from item order by id");
        assertIds(provider.getDataSource(),sql.toString(),3,4);
    }
}
