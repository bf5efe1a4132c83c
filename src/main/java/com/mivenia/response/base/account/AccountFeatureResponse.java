/*
 * Carries one feature's state for an account as a plain bean: identity, display name, flags for
 * enabled, editable, trial and expired, an expiry time and a status. Every field is set and read
 * through its own accessor with no checks or derived values, so a caller must fill isExpired
 * itself; it is not computed from expiry.
 */
package com.mivenia.response.base.account;

import com.mivenia.common.FeatureStatus;

import org.joda.time.DateTime;

public class AccountFeatureResponse {

	protected Long id;
	protected String name;
	protected Boolean enabled;
	protected Boolean editable;
	protected DateTime expiry;
	protected Boolean trial;
	protected FeatureStatus status;
	/**
	 * Exposed as getIsExpired and setIsExpired, so bean-based mappers see the property as
	 * isExpired.
	 */
	protected Boolean isExpired;
	protected String enumName;
	
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Boolean getEditable() {
		return editable;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public DateTime getExpiry() {
		return expiry;
	}
	public String getName() {
		return name;
	}
	public FeatureStatus getStatus() {
		return status;
	}
	public Boolean getTrial() {
		return trial;
	}
	public void setEditable(Boolean editable) {
		this.editable = editable;
	}
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public void setExpiry(DateTime expiry) {
		this.expiry = expiry;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStatus(FeatureStatus status) {
		this.status = status;
	}
	public void setTrial(Boolean trial) {
		this.trial = trial;
	}
	
	public Boolean getIsExpired() {
		return isExpired;
	}
	
	public void setIsExpired(Boolean isExpired) {
		this.isExpired = isExpired;
	}

	public String getEnumName() {
		return enumName;
	}

	public void setEnumName(String enumName) {
		this.enumName = enumName;
	}
}
