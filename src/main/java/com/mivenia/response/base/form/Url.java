package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

/**
 * Leaf element with no properties of its own; it serializes as type "url".
 */
@JsonInclude(Include.NON_NULL)
public class Url extends Element {

	/**
	 * Kept explicit so the mapper can still create it if another constructor is added.
	 */
	public Url() {
		
	}
}
