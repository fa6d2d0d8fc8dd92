/*
 * Abstract base whose subclasses implement paging SQL generation on a StringBuilder.
 */
package com.ralvalor.platform.microservice.db.dialect;

public abstract class Dialect {
    public abstract void forPaginate(StringBuilder sql, int page, int row, String select, String from);
}
