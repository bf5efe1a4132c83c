/*
 * The same two properties as AppResponse, an id and a name, each null until set, on its own
 * Response subtype.
 */
package com.mivenia.response.base;

public class MinimalAppListResponse extends Response {

    protected Long id;

    protected String name;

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
}
