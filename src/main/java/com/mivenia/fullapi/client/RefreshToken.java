/*
 * Mutable holder of one token string, null until setValue stores one.
 */
package com.mivenia.fullapi.client;

public class RefreshToken {

	protected String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
