package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

/**
 * Container element; it serializes as type "viewContainer".
 */
@JsonInclude(Include.NON_NULL)
public class ViewContainer extends ContainerElement {

	/**
	 * Kept explicit so the mapper can still create it if another constructor is added.
	 */
	public ViewContainer() {
		
	}
	
}
