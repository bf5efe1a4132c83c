/*
 * Carries a summary of one account: its identifiers, naming values, timestamps, feature list,
 * theme and a super-admin flag. It is a plain holder that extends Response and is Serializable.
 * Each getter returns the field as stored, and each setter replaces it without checks.
 */
package com.mivenia.response.base.user;

import com.mivenia.response.base.AccountThemeResponse;
import com.mivenia.response.base.Response;
import com.mivenia.response.base.account.AccountFeatureResponse;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.joda.time.DateTime;

/**
 * The XmlRootElement annotation lets JAXB marshal an instance as a top-level XML element.
 */
@XmlRootElement
public class SimpleAccountResponse extends Response implements Serializable {
    private static final long serialVersionUID = -7184627091861056721L;
    protected Long id;
    protected String subDomain;
    protected String databaseName;
    protected String packageName;
    /**
     * The created and updated times are Joda DateTime values, kept exactly as the caller passes
     * them.
     */
    protected DateTime createdAt;
    protected DateTime updatedAt;
    /**
     * This starts as false rather than null, so getUserIsSuperAdmin returns false until the setter
     * is called; passing null to setUserIsSuperAdmin makes it null again.
     */
    protected Boolean userIsSuperAdmin = false;
    protected Boolean userIsAccountAuthority = false;
    protected List<AccountFeatureResponse> accountFeatures;
    protected AccountThemeResponse accountTheme;
    protected String domain;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Long getId() {
        return id;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getUserIsSuperAdmin() {
        return userIsSuperAdmin;
    }



    public void setCreatedAt(DateTime value) {
        this.createdAt = value;
    }

    public void setDatabaseName(String value) {
        this.databaseName = value;
    }

    public void setPackageName(String value) {
        this.packageName = value;
    }


    public void setId(Long value) {

        this.id = value;
    }

    public void setSubDomain(String value) {
        this.subDomain = value;
    }

    public void setUpdatedAt(DateTime value) {
        this.updatedAt = value;
    }

    public void setUserIsSuperAdmin(Boolean userIsSuperAdmin) {
        this.userIsSuperAdmin = userIsSuperAdmin;
    }

    public List<AccountFeatureResponse> getAccountFeatures() {
        return accountFeatures;
    }

    /**
     * The caller's list reference is stored directly, so later changes made through that reference
     * show up in getAccountFeatures.
     */
    public void setAccountFeatures(List<AccountFeatureResponse> accountFeatures) {
        this.accountFeatures = accountFeatures;
    }

    public AccountThemeResponse getAccountTheme() {
        return accountTheme;
    }

    public void setAccountTheme(AccountThemeResponse accountTheme) {
        this.accountTheme = accountTheme;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
