/*
 * Places a view inside a form layout, identified by its view id and by the relationship, child
 * table and child field it draws on, plus names and a type for display. Every member is a plain
 * accessor, and unset ids or names are left out of the JSON.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(Include.NON_NULL)
public class View extends Element {

	protected Long viewId;
	protected Long relationshipId;
	protected Long childTableId;
	protected Long childFieldId;
	protected String relationshipName; // name of the relationship
	/**
	 * Held as free text; nothing here checks it against a fixed set of types.
	 */
	protected String viewType;
	/**
	 * Stored apart from childTableId; nothing here keeps the two in step.
	 */
	protected String childTableName;
	
	
	public Long getViewId() {
		return viewId;
	}
	
	public void setViewId(Long viewId) {
		this.viewId = viewId;
	}
	
	public Long getRelationshipId() {
		return relationshipId;
	}

	public void setRelationshipId(Long relationshipId) {
		this.relationshipId = relationshipId;
	}

	public Long getChildTableId() {
		return childTableId;
	}

	public void setChildTableId(Long childTableId) {
		this.childTableId = childTableId;
	}

	public Long getChildFieldId() {
		return childFieldId;
	}

	public void setChildFieldId(Long childFieldId) {
		this.childFieldId = childFieldId;
	}

	public String getRelationshipName() {
		return relationshipName;
	}

	public void setRelationshipName(String relationshipName) {
		this.relationshipName = relationshipName;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
	
	

	public String getChildTableName() {
		return childTableName;
	}

	public void setChildTableName(String childTableName) {
		this.childTableName = childTableName;
	}

	
}
