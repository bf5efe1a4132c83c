/*
 * Adds a list of role actions to a form list response; the list starts empty, so it is never null
 * unless a caller sets it.
 */
package com.mivenia.response.base.form;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.mivenia.response.base.RoleActionResourceResponse;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(Include.NON_NULL)
public class FormListWithActionsResponse extends FormListResponse {

	private static final long serialVersionUID = -3251718953363656768L;
	/**
	 * The getter returns this live list, so callers can add actions to it directly.
	 */
	protected List<RoleActionResourceResponse> actions = new ArrayList<RoleActionResourceResponse>();
	
	public FormListWithActionsResponse() {
		super();
	
	}

	public List<RoleActionResourceResponse> getActions() {
		return actions;
	}

	public void setActions(List<RoleActionResourceResponse> actions) {
		this.actions = actions;
	}

}
