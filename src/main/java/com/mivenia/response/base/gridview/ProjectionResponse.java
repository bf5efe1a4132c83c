/*
 * Holds one list of ProjectionFieldResponse. The setter keeps the caller's list itself, and the
 * getter gives null until one is set.
 */
package com.mivenia.response.base.gridview;

import com.mivenia.response.base.Response;

import java.util.List;

/**
 * The columns of a view.
 */
public class ProjectionResponse extends Response {

    protected List<ProjectionFieldResponse> fields;

    public List<ProjectionFieldResponse> getFields() {
        return fields;
    }

    public void setFields(List<ProjectionFieldResponse> fields) {
        this.fields = fields;
    }
}
