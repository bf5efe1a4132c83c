/*
 * Describes a whole form for the client: its identity, display flags, labels, version numbers,
 * permitted actions and a sorted tree of layout containers. The top-level set and each
 * ContainerElement's child set keep elements in displayOrder. populateFormLogicalOrder walks that
 * tree in the same order and gives every element a running logicalOrder number. Null fields are
 * left out of the JSON, but actions and isCreateForm start filled, so they are written unless
 * cleared.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonMerge;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivenia.response.base.RoleActionResourceResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

@JsonInclude(Include.NON_NULL)
public class FormResponse {

	protected Long id;
	protected String name;
	protected Long tableId;
	protected Boolean showNotes;	
	protected Boolean showChangeHistory;
	protected Boolean showFiles;
	protected String backgroundColor;
	protected String text;
	/**
	 * Starts as an empty list, so even with null fields omitted it is still written as an empty
	 * array.
	 */
	protected List<RoleActionResourceResponse> actions = new ArrayList<RoleActionResourceResponse>();
	protected String itemLabel; // label for items in this table
	protected String itemLabelPlural; 
	protected Integer formVersion;
	protected Integer revision;
	
	/**
	 * Top-level containers are sorted the same way as ContainerElement children: null display
	 * orders sort last, and ties are never merged because compare never returns 0. The mapper
	 * fills this set rather than replacing it, so its comparator stays.
	 */
	@JsonMerge
	protected TreeSet<ContainerElement> elements = new TreeSet<ContainerElement>(new Comparator<ContainerElement>() {

		@Override
		public int compare(final ContainerElement first, final ContainerElement second) {
			if (first.getDisplayOrder() == null) {
				return 1;
			}
			
			if (second.getDisplayOrder() == null) {
				return -1;
			}
			
			
			if (first.getDisplayOrder() > second.getDisplayOrder()) {
				return 1;
			} else {
				return -1;
			}
		}
		
	});

	/**
	 * default is a Java keyword, so the field takes another name and the JSON name is set here.
	 */
	@JsonProperty("default")
	protected Boolean isDefault;

	/**
	 * Starts false, so the createForm property is written unless it is set to null.
	 */
	@JsonProperty("createForm")
	protected Boolean isCreateForm = false;
	
	/**
	 * Numbers the tree depth-first in display order, starting at 0. For example, take container A
	 * holding leaf x and container B, where B holds leaf y, followed by an empty container C: the
	 * result is A=0, x=1, B=2, y=3, C=4. The set passed in must not be null.
	 */
	protected void populateFormLogicalOrder(TreeSet<ContainerElement> elements) {
		// go through every element recursively and populate the logical order
		
		Integer counter = 0;
		for (ContainerElement container : elements) {
			// Integer is immutable, so each call returns the next free number, and it must be
			// reassigned here or the next container would restart at the same count.
			counter = populateLogicalOrder(container, counter);
		}
	}
	
	protected Integer populateLogicalOrder(Element element, Integer counter) {
		
		// The element takes the current number before any of its children, so a container always
		// comes before its contents.
		element.setLogicalOrder(counter);
		
		TreeSet<Element> childrenElements = null;
		
		if (element instanceof ContainerElement) {
			ContainerElement container = (ContainerElement)element;
			
			// Reads the field directly; if a caller set it to null, the container is numbered but
			// has no children to visit.
			childrenElements = container.elements;
		}
		
		counter++;
		
		if (childrenElements != null) {
		
			for (Element childElement : childrenElements) {
			
				if (childElement instanceof ContainerElement) {
					counter = populateLogicalOrder(childElement, counter);
				} else {
					// Leaves are numbered inline rather than by recursion, which gives the same
					// result because they have no children.
					childElement.setLogicalOrder(counter);
					counter++;
				}
				
			}
		}
		
		return counter;
		
	}
	


	public TreeSet<ContainerElement> getElements() {
		return elements;
	}
	
	public void setElements(TreeSet<ContainerElement> elements) {
		this.elements = elements;
	}
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getTableId() {
		return tableId;
	}
	
	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}
	
	public Boolean getShowNotes() {
		return showNotes;
	}
	
	public void setShowNotes(Boolean showNotes) {
		this.showNotes = showNotes;
	}
	
	public Boolean getShowFiles() {
		return showFiles;
	}

	public void setShowFiles(Boolean showFiles) {
		this.showFiles = showFiles;
	}

	public Boolean getShowChangeHistory() {
		return showChangeHistory;
	}
	
	public void setShowChangeHistory(Boolean showChangeHistory) {
		this.showChangeHistory = showChangeHistory;
	}
	
	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public String getText() {
		return text;
	}
	

	public void setText(String text) {
		this.text = text;
	}
	
	public String getName(){
		return name;
	}
	
	public void setName(String name){
		this.name = name;
	}

	public List<RoleActionResourceResponse> getActions() {
		return actions;
	}

	public void setActions(List<RoleActionResourceResponse> actions) {
		this.actions = actions;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	/**
	 * Uses JsonProperty "default"
	 * @param isDefault
	 */
	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}
	
	public String getItemLabel() {
		return itemLabel;
	}
	
	public void setItemLabel(String itemLabel) {
		this.itemLabel = itemLabel;
	}
	
	public String getItemLabelPlural() {
		return itemLabelPlural;
	}
	
	public void setItemLabelPlural(String itemLabelPlural) {
		this.itemLabelPlural = itemLabelPlural;
	}
	
	public Integer getFormVersion() {
		return formVersion;
	}
	
	public void setFormVersion(Integer formVersion) {
		this.formVersion = formVersion;
	}

	public Integer getRevision() {
		return revision;
	}

	public void setRevision(Integer revision) {
		this.revision = revision;
	}
	
	
}
