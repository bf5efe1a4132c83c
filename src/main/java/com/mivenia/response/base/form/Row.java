/*
 * Container element tagged row in JSON whose children are kept sorted by displayOrder.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(Include.NON_NULL)
public class Row extends ContainerElement {

	public Row() {
		
	}
	
}
