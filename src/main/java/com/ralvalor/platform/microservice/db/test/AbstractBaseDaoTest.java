/*
 * Builds a list of SQL scripts from the Schema and ImportData annotations on the concrete test
 * class and runs them against the given DataSource. Schema scripts come first, then ImportData
 * scripts. When neither annotation gives any file, every .sql file at the classpath root is used
 * instead. Each entry is resolved as a classpath pattern, so one entry may match several files.
 */
package com.ralvalor.platform.microservice.db.test;

import com.ralvalor.platform.microservice.db.test.annotation.ImportData;
import com.ralvalor.platform.microservice.db.test.annotation.Schema;

import java.io.IOException;

import javax.sql.DataSource;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * dao测试类的超类
 */
abstract class AbstractBaseDaoTest {
    private static Logger log= LoggerFactory
            .getLogger(AbstractBaseDaoTest.class);
    /**
     * 初始化测试库
     * 
     */
    protected void initDb(DataSource dataSource) {
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator();
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        String[] sqlFiles = null;

        // getClass() returns the runtime subclass, so the annotations are read from the concrete
        // test class rather than from this base class.
        Schema schemaAnnon = this.getClass().getAnnotation(Schema.class);
        ImportData importAnnon = this.getClass().getAnnotation(ImportData.class);

        if (null != schemaAnnon && ArrayUtils.isNotEmpty(schemaAnnon.value())) {
            // ArrayUtils.addAll with a null first array returns a copy of the second. For example,
            // Schema {"a.sql"} with ImportData {"b.sql"} yields {"a.sql","b.sql"}.
            sqlFiles = ArrayUtils.addAll(sqlFiles,
                    schemaAnnon.value());
        }
        if (null != importAnnon && ArrayUtils.isNotEmpty(importAnnon.value())) {
            sqlFiles = ArrayUtils.addAll(sqlFiles,
                    importAnnon.value());
        }
        // sqlFiles is still null only when neither annotation supplied a non-empty value.
        if (null == sqlFiles)
            sqlFiles = new String[] { "*.sql" };
        try {
            for (String sqlFile : sqlFiles)
                for (Resource resource : resolver.getResources("classpath:/"
                        + sqlFile))
                    populator.addScript(resource);
        } catch (IOException e) {
            // A resolve failure is only logged, so any scripts added before it still run below.
            log.error("加载数据库初始文件失败",e);
        }
        DatabasePopulatorUtils.execute(populator, dataSource);
    }
}
