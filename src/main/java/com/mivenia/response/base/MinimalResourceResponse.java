/*
 * Groups five lists of minimal entries for output: apps, tables, dashboards, forms and views, each
 * of its own list-response type. It can be built empty and filled through setters, or built in one
 * step with all five lists. No list has a default, so any list that is not set stays null.
 */
package com.mivenia.response.base;

import com.mivenia.response.base.form.MinimalFormListResponse;
import com.mivenia.response.base.table.MinimalTableListResponse;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MinimalResourceResponse extends Response {

    protected List<MinimalAppListResponse> apps;

    protected List<MinimalTableListResponse> tables;

    protected List<MinimalDashboardListResponse> dashboards;

    protected List<MinimalFormListResponse> forms;

    protected List<MinimalViewListResponse> views;


    /**
     * Leaves all five lists null; JAXB needs a no-argument constructor to create the object.
     */
    public MinimalResourceResponse() {
    }


    /**
     * Stores the five given references as they are, with no copying or null checks, so a null
     * argument leaves that list null and later changes to a passed list show through the getters.
     */
    public MinimalResourceResponse(final List<MinimalAppListResponse> apps,
            final List<MinimalTableListResponse> tables,
            final List<MinimalDashboardListResponse> dashboards,
            final List<MinimalFormListResponse> forms, final List<MinimalViewListResponse> views) {
        super();
        this.apps = apps;
        this.tables = tables;
        this.dashboards = dashboards;
        this.forms = forms;
        this.views = views;
    }


    public List<MinimalAppListResponse> getApps() {
        return this.apps;
    }


    public void setApps(final List<MinimalAppListResponse> apps) {
        this.apps = apps;
    }


    public List<MinimalTableListResponse> getTables() {
        return this.tables;
    }


    public void setTables(final List<MinimalTableListResponse> tables) {
        this.tables = tables;
    }


    public List<MinimalDashboardListResponse> getDashboards() {
        return this.dashboards;
    }


    public void setDashboards(final List<MinimalDashboardListResponse> dashboards) {
        this.dashboards = dashboards;
    }


    public List<MinimalFormListResponse> getForms() {
        return this.forms;
    }


    public void setForms(final List<MinimalFormListResponse> forms) {
        this.forms = forms;
    }


    public List<MinimalViewListResponse> getViews() {
        return this.views;
    }


    public void setViews(final List<MinimalViewListResponse> views) {
        this.views = views;
    }

}
