// Stand-in for LitePal's FluentQuery: where/order then find.
package org.litepal;

import org.litepal.crud.Tables;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;

    FluentQuery() {
    }

    /** conditions[0] is the where clause with ? marks, the rest are its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, orderBy, conditions);
    }
}
