package com.ralvalor.platform.microservice.db.test.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此注解内的 sql 文件，会紧随 {@link Schema} 注解内的数据结构文件初始化入数据库中。 一般用于生成初始化数据
 * <p>
 * 您可以将此注解标识在 Entity 或者 Dao 的测试类上来进行更加便利的测试
 *
 * @see Schema
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ImportData {
    // Paths relative to the classpath root; these run after the Schema files.
    String[] value();

}
