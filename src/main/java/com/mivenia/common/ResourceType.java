/*
 * Pairs each kind of resource with a lower-case name and the name of the security filter that
 * applies to it. The public string constants repeat those filter names as compile-time constants,
 * so code that needs a constant expression, such as an annotation value, can use them.
 */
package com.mivenia.common;

/***
 *  Enumeration of Resource Types,
 *  with mapping for the exposed filter names
 *  that use them.
 */
public enum ResourceType {
    ACCOUNT("account", "accountMetaSecurity"),
    APP("app", "appMetaSecurity"),
    TABLE("table", "tableMetaSecurity"),
    /**
     * VIEW and CHART share one filter name, so a lookup by filter name alone cannot tell these two
     * apart.
     */
    VIEW("view", "resultViewMetaSecurity"),
    CHART("chart", "resultViewMetaSecurity"),
    FORM("form", "formProjectionMetaSecurity"),
    DASHBOARD("dashboard", "dashboardMetaSecurity"),
    ROLE("role", "roleMetaSecurity"),
    FILTER("filter", "projectionFilterGroupMetaSecurity"),
    NOTIFICATION("notification", "notificationRuleMetaSecurity"),
    /**
     * ALL, RELATIONSHIP and MOCK have no filter of their own, and getFilterName returns an empty
     * string for them.
     */
    ALL("all", ""),
    RELATIONSHIP("relationship", ""),
    MOCK("mock", "");
    
    private final String name;
    private final String filterName;

    ResourceType(String name, String filterName) {
        this.name = name;
        this.filterName = filterName;
    }

    public String getName() {
        return name;
    }

    public String getFilterName() {
        return filterName;
    }

	/**
	 * Each constant holds the same text as the filterName of the matching entries above, so the
	 * two must be changed together.
	 */
	public static final String NOTIFICATION_RULE_META_SECURITY_FILTER = "notificationRuleMetaSecurity";
	public static final String FILTER_GROUP_META_SECURITY_FILTER = "projectionFilterGroupMetaSecurity";
	public static final String ROLE_META_SECURITY_FILTER = "roleMetaSecurity";
	public static final String DASHBOARD_META_SECURITY_FILTER = "dashboardMetaSecurity";
	public static final String FORM_PROJECTION_META_SECURITY_FILTER = "formProjectionMetaSecurity";
	public static final String RESULT_VIEW_META_SECURITY_FILTER = "resultViewMetaSecurity";
	public static final String TABLE_META_SECURITY_FILTER = "tableMetaSecurity";
	public static final String APP_META_SECURITY_FILTER = "appMetaSecurity";

};
