/*
 * Describes one user for output: id, username, email, phone, currency, country, language, a time
 * zone object, a Boolean verified flag, a support user role, timestamps, and a set of
 * SimpleAccountResponse entries. Like AccountResponse, it extends Response, is marked as a JAXB
 * root element and lets Jackson ignore unknown JSON properties.
 */
package com.mivenia.response.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.mivenia.response.base.record.TimeZoneResponse;
import com.mivenia.response.base.user.SimpleAccountResponse;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

import org.joda.time.DateTime;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalUserResponse extends Response implements Serializable {

    /**
     * Protected rather than private, which changes nothing for Java serialization, since the
     * runtime reads this static field at any access level.
     */
    protected static final long serialVersionUID = 3800820230251961L;

    protected Long id;

    protected String currency;

    protected String country;

    protected TimeZoneResponse timeZone;

    protected String language;

    protected String username;

    protected String email;

    protected DateTime updated;

    protected DateTime created;

    /**
     * A Boolean wrapper, so null means the flag was never set, which is distinct from false.
     */
    protected Boolean verified;

    protected String phone;
    
    protected String supportUserRole;

    /**
     * Starts as an empty HashSet with initial capacity 0, so a response built without accounts
     * returns an empty set rather than null; whether two entries count as duplicates depends on
     * SimpleAccountResponse's equals and hashCode.
     */
    protected Set<SimpleAccountResponse> accounts = new HashSet<SimpleAccountResponse>(0);

    public Set<SimpleAccountResponse> getAccounts() {
		return accounts;
	}

	public String getCountry() {
        return this.country;
    }

    public DateTime getCreated() {
        return this.created;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getId() {
        return this.id;
    }

    public String getLanguage() {
        return this.language;
    }

    public TimeZoneResponse getTimeZone() {
        return this.timeZone;
    }

    public DateTime getUpdated() {
        return this.updated;
    }

    public String getUsername() {
        return this.username;
    }

    public Boolean getVerified() {
        return this.verified;
    }

    public void setAccounts(final Set<SimpleAccountResponse> accounts) {
		this.accounts = accounts;
	}

	public void setCountry(final String country) {
        this.country = country;
    }

    public void setCreated(final DateTime created) {
        this.created = created;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setTimeZone(final TimeZoneResponse timeZone) {
        this.timeZone = timeZone;
    }

    public void setUpdated(final DateTime updated) {
        this.updated = updated;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }
    
    public String getSupportUserRole() {
        return this.supportUserRole;
    }

    /**
     * Stores the given role string as the support user role without checking its value.
     */
    public void setSupportUserRole(final String role) {
        this.supportUserRole = role;
    }
}
