/*
 * Returns an account's support details with the same ten fields as SupportInfoRequest and matching
 * getters and setters, but as a Serializable subtype of Response. Each value is a nullable wrapper
 * or String that is stored and returned unchanged, with no validation, defaults or conversion
 * between fields.
 */
package com.mivenia.response.base;

import java.io.Serializable;

/**
 * Response already implements Serializable, so naming the interface again here adds no behavior.
 */
public class SupportInfoResponse extends Response implements Serializable{

    /**
     * Kept at 1L, the same value as in the Response base; if the writing and reading classes
     * disagree on this value, Java deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Protected fields let subclasses assign values directly, bypassing the setters.
     */
    protected Long accountId;
    protected String supportUserEmail;
    protected String zuoraAccountId;
    protected String authorityUserEmail;
    protected String company;
    protected String connectionHost;
    protected String connectionDescription;
    /**
     * A null port means none was given; nothing checks that a value lies between 0 and 65535, so
     * any Integer is kept.
     */
    protected Integer connectionPort;
    protected String packageDescription;
    protected Long packageId;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getSupportUserEmail() {
        return supportUserEmail;
    }

    public void setSupportUserEmail(String supportUserEmail) {
        this.supportUserEmail = supportUserEmail;
    }

    public String getZuoraAccountId() {
        return zuoraAccountId;
    }

    public void setZuoraAccountId(String zuoraAccountId) {
        this.zuoraAccountId = zuoraAccountId;
    }

    public String getAuthorityUserEmail() {
        return authorityUserEmail;
    }

    public void setAuthorityUserEmail(String authorityUserEmail) {
        this.authorityUserEmail = authorityUserEmail;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getConnectionHost() {
        return connectionHost;
    }

    public void setConnectionHost(String connectionHost) {
        this.connectionHost = connectionHost;
    }

    public String getConnectionDescription() {
        return connectionDescription;
    }

    public void setConnectionDescription(String connectionDescription) {
        this.connectionDescription = connectionDescription;
    }

    public Integer getConnectionPort() {
        return connectionPort;
    }

    public void setConnectionPort(Integer connectionPort) {
        this.connectionPort = connectionPort;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

}
