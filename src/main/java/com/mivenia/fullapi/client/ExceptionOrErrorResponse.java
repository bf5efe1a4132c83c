package com.mivenia.fullapi.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The OAuth-style error body, {"error": "...", "error_description": "..."}; the accessors keep the
 * wire names so the mapper binds them as they are. Other properties of an error body are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExceptionOrErrorResponse {

	protected String error;
	/**
	 * The underscore keeps the wire name; renaming the field or its accessors stops
	 * error_description from binding.
	 */
	protected String error_description;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getError_description() {
		return error_description;
	}

	public void setError_description(String error_description) {
		this.error_description = error_description;
	}
}
