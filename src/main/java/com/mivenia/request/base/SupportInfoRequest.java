/*
 * Carries support details for one account as a mutable bean: two account identifiers, two email
 * addresses, a company name, a connection host, port and description, and a package id and
 * description. Each field is a nullable wrapper or String and is read and written through its own
 * getter and setter, with no validation or defaults, so an unset value stays null. The ten fields
 * match SupportInfoResponse one for one.
 */
package com.mivenia.request.base;

public class SupportInfoRequest {
    /**
     * Protected rather than private, so subclasses can read and assign these fields directly
     * without going through the setters.
     */
    protected Long accountId;
    protected String supportUserEmail;
    protected String zuoraAccountId;
    protected String authorityUserEmail;
    protected String company;
    protected String connectionHost;
    protected String connectionDescription;
    /**
     * Integer rather than int, so a missing port stays null instead of becoming 0; no range check
     * is applied, so a value such as 70000 is stored as given.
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
