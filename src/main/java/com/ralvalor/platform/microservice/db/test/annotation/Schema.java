package com.ralvalor.platform.microservice.db.test.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此注解，会将标识在当前测试类上的相对classpath根目录的数据结构 sql 文件都初始化入数据库中。
 * <p>
 * 测试类上既没有此注解也没有 {@link ImportData} 注解时，加载classpath根目录下的全部 sql 文件。
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Schema {

    // Paths relative to the classpath root; wildcards are allowed and run before ImportData files.
    String[] value();

}
