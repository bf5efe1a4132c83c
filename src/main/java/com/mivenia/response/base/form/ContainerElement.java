package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonMerge;

import java.util.Comparator;
import java.util.TreeSet;

import javax.validation.constraints.Size;

/**
 * Base for elements that hold child elements, kept sorted by display order.
 */
public abstract class ContainerElement extends Element {
	
	/**
	 * Validation requires at least one child when this bean is validated. The mapper fills this
	 * set rather than replacing it, so its comparator stays.
	 */
	@Size(min=1)
	@JsonMerge
	protected TreeSet<Element> elements = new TreeSet<Element>(new Comparator<Element>() {

		// This comparator never returns 0, so the set never treats two children as duplicates:
		// equal display orders are both kept, and their relative order depends on insertion.
		// Elements with a null display order sort after all others. Because 0 is never returned,
		// contains and remove cannot find an element by comparison.
		@Override
		public int compare(Element o1, Element o2) {
			if (o1.getDisplayOrder() == null) {
				return 1;
			}
			
			if (o2.getDisplayOrder() == null) {
				return -1;
			}
			
			
			if (o1.getDisplayOrder() > o2.getDisplayOrder()) {
				return 1;
			} else {
				return -1;
			}
		}
		
	});

	public TreeSet<Element> getElements() {
		return elements;
	}

	public void setElements(TreeSet<Element> elements) {
		this.elements = elements;
	}

	
}
