/*
 * Has the same four properties as MinimalViewListResponse (id, name, appId and tableId), in the
 * form package. The Longs are boxed, so a missing value reads as null, not zero.
 */
package com.mivenia.response.base.form;

import com.mivenia.response.base.Response;

public class MinimalFormListResponse extends Response {

    protected Long id;

    protected String name;

    protected Long appId;

    protected Long tableId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
}
