package com.mivenia.response.base.gridview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.mivenia.response.base.RoleActionResourceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown JSON properties are ignored when reading, so extra keys in input never fail a read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewResponse{

    protected Long id;

    /**
     * Explicit null matches the field default; no filter is applied unless one is set.
     */
    protected Long filterId = null;

    protected ProjectionResponse projectionResponse;

    protected Boolean isAggregateView;

    /**
     * Starts as an empty list so a fresh instance never returns null here, though setActions can
     * still store null.
     */
    protected List<RoleActionResourceResponse> actions = new ArrayList<>();

    protected String itemLabel;

    protected String itemLabelPlural;

    protected Integer rowHeight;

    protected Boolean offline;

    protected Boolean rowHeightEnabled;

    protected Long tableId;

    protected AssignedFormsResponse assignedForms;

    protected  String type;

    /**
     * Starts empty rather than null. The getter and setter use the concrete HashMap type, so
     * changing it to Map changes the public signatures.
     */
    protected HashMap<String,String> chartAttributes = new HashMap<>();

    /**
     * Starts empty. The getter returns the live map, so callers can add entries in place.
     */
    protected HashMap<String, String> attributes = new HashMap<>();

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the filterId property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setFilterId(Long value) {
        this.filterId = value;
    }

    /**
     * Gets the value of the projectionResponse property.
     *
     * @return
     *     possible object is
     *     {@link ProjectionResponse }
     *
     */
    public ProjectionResponse getProjectionResponse() {
        return projectionResponse;
    }

    /**
     * Sets the value of the projectionResponse property.
     *
     * @param value
     *     allowed object is
     *     {@link ProjectionResponse }
     *
     */
    public void setProjectionResponse(ProjectionResponse value) {
        this.projectionResponse = value;
    }

    /**
     * Gets the value of the isAggregateView property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isAggregateView() {
        // The getter name drops "get" while the setter is setIsAggregateView, so bean tools may
        // not pair them as one property. Renaming either changes how the field is bound.
        return isAggregateView;
    }

    /**
     * Sets the value of the isAggregateView property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsAggregateView(Boolean value) {
        this.isAggregateView = value;
    }

    public List<RoleActionResourceResponse> getActions() {
        return actions;
    }

    public void setActions(List<RoleActionResourceResponse> value) {
        // Replaces the default list with the caller's reference, which may be null.
        this.actions =value;
    }


    /**
     * Gets the value of the itemLabel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemLabel() {
        return itemLabel;
    }

    /**
     * Sets the value of the itemLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemLabel(String value) {
        this.itemLabel = value;
    }

    public String getItemLabelPlural() {
        return itemLabelPlural;
    }

    public void setItemLabelPlural(String itemLabelPlural) {
        this.itemLabelPlural = itemLabelPlural;
    }

    public AssignedFormsResponse getAssignedForms() {
        return assignedForms;
    }

    public Integer getRowHeight() {
        return rowHeight;
    }

    public Boolean getRowHeightEnabled() {
        return rowHeightEnabled;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setAssignedForms(AssignedFormsResponse assignedForms) {
        this.assignedForms = assignedForms;
    }

    public void setRowHeight(Integer rowHeight) {
        this.rowHeight = rowHeight;
    }

    public void setRowHeightEnabled(Boolean rowHeightEnabled) {
        this.rowHeightEnabled = rowHeightEnabled;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public Boolean getOffline() {
        return offline;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this instance.
     */
    public HashMap<String, String> getChartAttributes() {
        return chartAttributes;
    }

    public void setChartAttributes(HashMap<String, String> chartAttributes) {
        this.chartAttributes = chartAttributes;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
