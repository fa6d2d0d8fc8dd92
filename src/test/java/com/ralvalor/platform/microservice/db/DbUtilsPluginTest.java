/*
 * Checks that starting DbUtilsPlugin registers its provider in the static Db registry under the
 * null key or a given name. It also checks that a dialect is attached, and that the constructors
 * reject a null provider or a blank name.
 */
package com.ralvalor.platform.microservice.db;

import static org.junit.Assert.*;

import com.ralvalor.platform.microservice.db.dialect.Dialect;
import com.ralvalor.platform.microservice.db.dialect.MysqlDialect;
import com.ralvalor.platform.microservice.db.plugin.BaseDataSourceProvider;
import com.ralvalor.platform.microservice.db.plugin.DbUtilsPlugin;

import javax.sql.DataSource;

import org.junit.Test;

public class DbUtilsPluginTest {
    /**
     * The stub returns no data source, and start still succeeds with it, so registration opens no
     * connection.
     */
    private static BaseDataSourceProvider provider(){
        return new BaseDataSourceProvider(){
            @Override
            public DataSource getDataSource(){
                return null;
            }
        };
    }

    @Test
    public void startRegistersProviderWithDialect(){
        BaseDataSourceProvider def=provider();
        assertTrue(new DbUtilsPlugin(def).start());
        BaseDataSourceProvider other=provider();
        Dialect dialect=new MysqlDialect();
        DbUtilsPlugin named=new DbUtilsPlugin("name",other);
        named.setDialect(dialect);
        assertTrue(named.start());

        assertSame(def,Db.getProvider(null));
        // When no dialect was set, the default provider gets its own MysqlDialect instance rather
        // than the one given to the named plugin.
        assertTrue(def.getDialect() instanceof MysqlDialect);
        assertNotSame(dialect,def.getDialect());
        assertSame(other,Db.getProvider("name"));
        assertSame(dialect,other.getDialect());
    }

    @Test
    public void rejectsNullProviderAndBlankName(){
        assertThrows(IllegalArgumentException.class,()->new DbUtilsPlugin(null));
        assertThrows(IllegalArgumentException.class,()->new DbUtilsPlugin("name",null));
        // Both empty and whitespace-only names are refused.
        assertThrows(IllegalArgumentException.class,()->new DbUtilsPlugin("",provider()));
        assertThrows(IllegalArgumentException.class,()->new DbUtilsPlugin("  ",provider()));
    }
}
