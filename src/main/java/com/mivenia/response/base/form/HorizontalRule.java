/*
 * Layout element with only the Element state, tagged hr in JSON.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(Include.NON_NULL)
public class HorizontalRule extends Element {
	

}
