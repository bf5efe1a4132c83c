/*
 * Describes one account for output: its id, subdomain, database name, user limit, timestamps,
 * idpIdentifier, package, company, help-link state and API version, plus lists of feature and
 * help-link entries. It extends the abstract Response base and is marked as a JAXB root element,
 * and Jackson skips JSON properties it has no member for instead of failing. Both lists start
 * empty, so their getters return an empty list rather than null until a setter replaces them.
 */
package com.mivenia.response.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.mivenia.response.base.account.AccountFeatureResponse;
import com.mivenia.response.base.account.AccountHelpLinkResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.joda.time.DateTime;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountResponse extends Response implements Serializable {

    /**
     * Kept fixed so that serialized forms written with this value stay readable after compatible
     * class changes; changing it makes Java deserialization of older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7184627091861056721L;

    protected Long id;

    protected String subDomain;

    protected String databaseName;

    protected String allowSupportRole;

    protected Integer maxUsers;

    /**
     * Joda DateTime values; null means the time was not set.
     */
    protected DateTime createdAt;

    protected DateTime updatedAt;

    protected String idpIdentifier;

    protected Long userId;

    protected String packageName;

    /**
     * Starts as an empty list; setFeatures stores the given reference instead of copying it, so
     * later changes to the caller's list show through here.
     */
    protected List<AccountFeatureResponse> features = new ArrayList<AccountFeatureResponse>();

    protected String accountAuthorityEmail;

    protected String company;
    
    protected String helpLinkState;

    protected List<AccountHelpLinkResponse> helpLinks = new ArrayList<AccountHelpLinkResponse>();
    
    protected String apiVersion;

    /**
     * JAXB and Jackson build instances through a no-argument constructor and then fill the fields
     * through setters.
     */
    public AccountResponse() {
        super();
    }

    public String getAllowSupportRole() {
        return this.allowSupportRole;
    }

    public DateTime getCreatedAt() {
        return this.createdAt;
    }

    public String getDatabaseName() {
        return this.databaseName;
    }

    public List<AccountFeatureResponse> getFeatures() {
        return this.features;
    }

    public void setFeatures(final List<AccountFeatureResponse> features) {
        this.features = features;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdpIdentifier() {
        return this.idpIdentifier;
    }

    public Integer getMaxUsers() {
        return this.maxUsers;
    }

    public String getSubDomain() {
        return this.subDomain;
    }

    public DateTime getUpdatedAt() {
        return this.updatedAt;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAllowSupportRole(final String allowSupportRole) {
        this.allowSupportRole = allowSupportRole;
    }

    public void setCreatedAt(final DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDatabaseName(final String databaseName) {
        this.databaseName = databaseName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setIdpIdentifier(final String idpIdentifier) {
        this.idpIdentifier = idpIdentifier;
    }

    public void setMaxUsers(final Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setSubDomain(final String subDomain) {
        this.subDomain = subDomain;
    }

    public void setUpdatedAt(final DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public void setAccountAuthorityEmail(final String authorityEmail) {
        this.accountAuthorityEmail = authorityEmail;
    }

    public String getHelpLinkState() {
        return helpLinkState;
    }

    public void setHelpLinkState(String helpLinkState) {
        this.helpLinkState = helpLinkState;
    }

    public List<AccountHelpLinkResponse> getHelpLinks() {
        return helpLinks;
    }

    public void setHelpLinks(List<AccountHelpLinkResponse> helpLinks) {
        this.helpLinks = helpLinks;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}
}
