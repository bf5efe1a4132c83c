/*
 * Holds one package feature for output: a name, an enum string and a public flag, each nullable
 * and set through plain setters.
 */
package com.mivenia.response.base;

public class PackageFeatureResponse extends Response {
    private static final long serialVersionUID = 1L;
    protected String name;
    protected String enumString;
    /**
     * A Boolean with getIsPublic and setIsPublic, so bean-style mapping names the property
     * isPublic; null is distinct from false.
     */
    protected Boolean isPublic;

    public PackageFeatureResponse(){
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnumString() {
        return enumString;
    }

    public void setEnumString(String enumString) {
        this.enumString = enumString;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

}
