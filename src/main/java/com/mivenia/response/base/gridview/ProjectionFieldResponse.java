package com.mivenia.response.base.gridview;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.mivenia.response.base.ParentFieldRelationship;
import com.mivenia.response.base.Response;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element for XML binding, and Serializable, so renaming or retyping fields changes both the
 * XML and the serialized form.
 */
@XmlRootElement
public class ProjectionFieldResponse extends Response implements Serializable {


    /**
     * Fixed so serialized instances stay readable across builds; change it only when the
     * serialized form is meant to break.
     */
    private static final long serialVersionUID = -4634293503218223730L;
    protected Long id;



    protected String name;

    protected Integer displayOrder;

    /**
     * Boxed Boolean, so null is a third state distinct from false and is passed through unchanged.
     */
    protected Boolean orderByAscending;

    /**
     * Kept apart from displayOrder, so a column's sort position can differ from its display
     * position.
     */
    protected Integer orderByFieldNumber;


    protected String type;


    protected String timezone;


    /**
     * Boxed like the other flags; null is not turned into false here.
     */
    protected Boolean groupBy;


    /**
     * Read alongside groupBy; nothing in this class requires it to be set when groupBy is true.
     */
    protected Integer groupByOrder;


    protected String aggregateFunction;

    protected String displayGroup;

    protected Long fieldMetaId;

    /**
     * Stored by reference; the setter keeps the caller's list, so later changes to that list show
     * up here.
     */
    protected List<ParentFieldRelationship>relationships;


    protected Boolean dockColumn;


    /**
     * Boxed Double, so a missing width stays null rather than becoming zero.
     */
    protected Double width;



    protected String propertyName;


    protected String clientAction;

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

    public Long getFieldMetaId() {
        return fieldMetaId;
    }

    public void setFieldMetaId(Long fieldMetaId) {
        this.fieldMetaId = fieldMetaId;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ParentFieldRelationship> getRelationships() {return relationships;}

    public void setRelationships(List<ParentFieldRelationship> relationship) {
        this.relationships = relationship;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the displayOrder property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Sets the value of the displayOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDisplayOrder(Integer value) {
        this.displayOrder = value;
    }

    /**
     * Gets the value of the orderByAscending property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getOrderByAscending() {
        return orderByAscending;
    }

    /**
     * Sets the value of the orderByAscending property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOrderByAscending(Boolean value) {
        this.orderByAscending = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

    /**
     * Gets the value of the groupBy property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getGroupBy() {
        return groupBy;
    }

    /**
     * Sets the value of the groupBy property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setGroupBy(Boolean value) {
        this.groupBy = value;
    }

    /**
     * Gets the value of the groupByOrder property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getGroupByOrder() {
        return groupByOrder;
    }

    /**
     * Sets the value of the groupByOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setGroupByOrder(Integer value) {
        this.groupByOrder = value;
    }

    /**
     * Gets the value of the aggregateFunction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAggregateFunction() {
        return aggregateFunction;
    }

    /**
     * Sets the value of the aggregateFunction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAggregateFunction(String value) {
        this.aggregateFunction = value;
    }

    /**
     * Gets the value of the dockColumn property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getDockColumn() {
        return dockColumn;
    }

    /**
     * Sets the value of the dockColumn property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDockColumn(Boolean value) {
        this.dockColumn = value;
    }

    /**
     * Gets the value of the width property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setWidth(Double value) {
        this.width = value;
    }

/**
 * Boxed Integer; null is returned as is, never defaulted to zero.
 */
public Integer getOrderByFieldNumber() {
    return orderByFieldNumber;
}

public void setOrderByFieldNumber(Integer orderByFieldNumber) {
    this.orderByFieldNumber = orderByFieldNumber;
}


    public String getDisplayGroup() {
        return displayGroup;
    }

    public void setDisplayGroup(String displayGroup) {
        this.displayGroup = displayGroup;
    }

    /**
     * @return propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * @param propertyName
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }


    /**
     * @return clientAction
     */
    public String getClientAction() {
        return clientAction;
    }

    /**
     * @param clientAction
     */
    public void setClientAction(String clientAction) {
        this.clientAction = clientAction;
    }


/**
 * Catch-all for JSON properties with no matching setter. It discards them, so unknown input keys
 * never cause a failure, and misspelled keys are dropped without notice.
 */
@JsonAnySetter
    public void nullSetter(String jsonProperty, Object propertyValue) {
        //no-op
    }

}
