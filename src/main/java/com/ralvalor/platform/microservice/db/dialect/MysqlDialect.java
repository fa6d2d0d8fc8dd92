/*
 * Builds MySQL paging SQL by appending a limit clause of offset and row count.
 */
package com.ralvalor.platform.microservice.db.dialect;

public class MysqlDialect extends Dialect {
    /**
     * Pages count from 1: page 1 starts at offset 0.
     */
    @Override
    public void forPaginate(StringBuilder sql, int page, int row, String select, String from) {
        // Page 2 with 2 rows gives offset 2, so "limit 2, 2".
        int offset=(page-1)*row;
        sql.append(select).append(" ").append(from).append(" limit ").append(offset).append(", ").append(row);
    }
}
