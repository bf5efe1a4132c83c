/*
 * Base type for every item in a form layout tree, holding the name, colours, sizing hints and
 * ordering shared by fields, spacers, rows and the other listed subtypes. Jackson writes and reads
 * a type property whose value picks the concrete subclass, and null fields are left out of the
 * output. Containers hold children of this type, and the form numbers each one through
 * setLogicalOrder after they are sorted by displayOrder.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.mivenia.utils.ObjectUtils;

@JsonTypeInfo(
	    use = JsonTypeInfo.Id.NAME, 
	    include = JsonTypeInfo.As.PROPERTY,
	    property = "type")
@JsonSubTypes({ 
   // Each name here is the value written to and read from the type property for that subclass.
   @Type(value = Container.class, name = "container"), 
   @Type(value = Row.class, name = "row"),
   @Type(value = Spacer.class, name = "spacer"),
   @Type(value = HorizontalRule.class, name = "hr"),
   @Type(value = Field.class, name = "field"),
   @Type(value = View.class, name = "view"),
   @Type(value = ViewContainer.class, name = "viewContainer"),
   @Type(value = Url.class, name = "url"),
   @Type(value = Text.class, name = "text"),
})

@JsonInclude(Include.NON_NULL)
public abstract class Element implements Comparable<Element> {

	protected String name;
	protected String textColor;
	protected String backgroundColor;
	// Position among siblings; ContainerElement and FormResponse sort their sets by this value and
	// put nulls last.
	protected Integer displayOrder;
	// Set by FormResponse.populateLogicalOrder as a depth-first count across the whole form.
	protected Integer logicalOrder;
	protected Integer columns;
	protected Integer rowSpan;
	protected JsonNode deviceFeatures;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer order) {
		this.displayOrder = order;
	}

	public Integer getLogicalOrder() {
		return logicalOrder;
	}

	public void setLogicalOrder(Integer logicalOrder) {
		this.logicalOrder = logicalOrder;
	}

	public Integer getColumns() {
		return columns;
	}

	public void setColumns(Integer columns) {
		this.columns = columns;
	}

	public Integer getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(Integer rowSpan) {
		this.rowSpan = rowSpan;
	}

	public JsonNode getDeviceFeatures() {
		return deviceFeatures;
	}

	public void setDeviceFeatures(JsonNode deviceFeatures) {
		this.deviceFeatures = deviceFeatures;
	}
	
	

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@Override
	public int compareTo(Element other) {
		// Natural order by displayOrder through ObjectUtils.compare; the sets in ContainerElement
		// and FormResponse use their own comparators, so this order applies only where no
		// comparator is given.
		return ObjectUtils.compare(displayOrder, other.displayOrder);
	}

	
}
