/*
 * Carries a theme name, a map of string theme attributes, and a company and subdomain for output.
 */
package com.mivenia.response.base;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * A theme of an account
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AccountThemeResponse extends Response {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys are unique, so putting the same attribute name twice keeps only the last value.
	 */
	protected Map<String, String> themeAttributes = new HashMap<String, String>();

	protected String themeName;

	protected String company;

	protected String subdomain;

	public Map<String, String> getThemeAttributes() {
		return themeAttributes;
	}

	public void setThemeAttributes(final Map<String, String> themeAttributes) {
		this.themeAttributes = themeAttributes;
	}

	public String getThemeName() {
		return themeName;
	}

	public void setThemeName(final String themeName) {
		this.themeName = themeName;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(final String company) {
		this.company = company;
	}

	public String getSubdomain() {
		return subdomain;
	}

	public void setSubdomain(final String subdomain) {
		this.subdomain = subdomain;
	}
}
