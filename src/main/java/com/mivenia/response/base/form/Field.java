/*
 * Describes one input field in a form layout: which field and field metadata it shows, how it is
 * labelled and hinted, what values it accepts, and how it links to other tables and views. All
 * members are plain accessors over the fields below. Only required and unique start with a value,
 * false, so even though null fields are left out of the JSON, these two appear in the output
 * unless a caller sets them to null.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.mivenia.response.base.ParentFieldRelationship;

import java.util.ArrayList;
import java.util.Collection;

@JsonInclude(Include.NON_NULL)
public class Field extends Element {
	
	/**
	 * Kept apart from fieldMetaId; the setter takes it under the name fieldId.
	 */
	protected Long id;
	protected Long fieldMetaId;
	protected ArrayList<ParentFieldRelationship> relationships;
	protected String placeholder; // what to show when the field has no value
	protected String tooltip;
	protected String fieldMetaType;
	/**
	 * Both choice collections store the caller's own collection object, so later changes to it
	 * show through the getter.
	 */
	protected Collection<String> choices;
	protected Collection<String> inactiveChoices;
	/**
	 * Stored as given, with no check that it is a valid currency code.
	 */
	protected String currencyCode;
	/**
	 * Held only as text; nothing here parses or evaluates it.
	 */
	protected String formula;
	protected Long relatedTableId;
	/**
	 * Unlike required and unique, this starts null, so it is omitted from the JSON until set.
	 */
	protected Boolean readOnly;
	/**
	 * Defaults to false, so a new field is optional and non-unique without any setter call.
	 */
	protected Boolean required = false;
	protected Boolean unique = false;
	protected String propertyName; // the name of the property on the object
	protected String labelName; // the string to use as the label
	/**
	 * A pattern string held as text; no parsing happens here.
	 */
	protected String dateFormat;
	protected String clientAction;

	/**
	 * Links this field to a containing view by id; null when there is none, and then omitted from
	 * the JSON.
	 */
	protected Long parentViewId;
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long fieldId) {
		this.id = fieldId;
	}
	
	public Long getFieldMetaId() {
		return fieldMetaId;
	}
	
	public void setFieldMetaId(Long fieldMetaId) {
		this.fieldMetaId = fieldMetaId;
	}
	
	public ArrayList<ParentFieldRelationship> getRelationships() {
		return relationships;
	}
	
	public void setRelationships(ArrayList<ParentFieldRelationship> relationships) {
		this.relationships = relationships;
	}
	
	public String getPlaceholder() {
		return placeholder;
	}
	
	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}
	
	public String getTooltip() {
		return tooltip;
	}
	
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}
	
	public String getFieldMetaType() {
		return fieldMetaType;
	}
	
	public void setFieldMetaType(String fieldMetaType) {
		this.fieldMetaType = fieldMetaType;
	}
	
	public Collection<String> getChoices() {
		return choices;
	}
	
	public void setChoices(Collection<String> choices) {
		this.choices = choices;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	public String getFormula() {
		return formula;
	}
	
	public void setFormula(String formula) {
		this.formula = formula;
	}

	public Long getRelatedTableId() {
		return relatedTableId;
	}

	public void setRelatedTableId(Long relatedTableId) {
		this.relatedTableId = relatedTableId;
	}

	public Boolean getReadOnly() {
		return readOnly;
	}
	
	public void setReadOnly(Boolean readOnly) {
		this.readOnly = readOnly;
	}
	
	public Boolean getRequired() {
		return required;
	}
	
	public Boolean getUnique() {
		return unique;
	}
	
	public void setRequired(Boolean required) {
		this.required = required;
	}
	
	public void setUnique(Boolean unique) {
		this.unique = unique;
	}
	
	public Collection<String> getInactiveChoices() {
		return inactiveChoices;
	}
	
	public void setInactviceChoices(Collection<String> inactiveChoices) {
		this.inactiveChoices = inactiveChoices;
	}
	
	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getClientAction() {
		return clientAction;
	}

	public void setClientAction(String clientAction) {
		this.clientAction = clientAction;
	}

	public Long getParentViewId() {
		return parentViewId;
	}

	public void setParentViewId(Long parentViewId) {
		this.parentViewId = parentViewId;
	}
	
	
	
}
