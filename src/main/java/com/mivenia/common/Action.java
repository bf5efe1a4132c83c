package com.mivenia.common;

/**
 * Enum that represents permissions in terms of the model objects operated upon.
 * These are 'CRUD' style permissions, hence the similar enum values.
 */
public enum Action {
    /**
     * Allows creators to do everything that is involved with viewing and editing
     * database entities, even if they are not associated with the user's team.
     * The other Enum values are used for permission granting, but this one is
     * used for determining if the user is a creator
     */
    SUPERADMIN("superAdmin", false),
    /**
     * Granted per app rather than on the parent account, since its forParent flag is false like
     * the non-management CRUD values.
     */
    APPADMIN("appAdmin", false),
    /**
     * The second argument is the forParent flag read by isForParent(); here, as with DELETE and
     * IMPORT, it is true, while READ and UPDATE are false.
     */
    CREATE("create", true),
    READ("read", false),
    UPDATE("update", false),
    DELETE("delete", true),
    IMPORT("import", true),
    SHARE("share", false),
    EXPORT("export", false),
    PRINT("print", false),
    // Record based permissions:
    RECORD_CREATE("record_create", true),
    RECORD_UPDATE("record_update", true),
    RECORD_DELETE("record_delete", true),
    RECORD_READ("record_read", true),
    
    /**
     * Allows users to do everything that is involved with user management,
     * including assigning roles to users.
     */
    USERMANAGEMENT("userManagement", true),
    /**
     * Allows users to see this account's user list.
     */
    USERLIST("userList", false),
    /**
     * Allows everything that creators do around managing account and team
     * details, with the exception of user management.
     */
    ACCOUNTMANAGEMENT("accountManagement", true),
    /**
     * Allows users to access an account's billing page and update any billing
     * details.
     */
    BILLINGMANAGEMENT("billingManagement", true),
    /**
     * Allows users to change the theme of the account.
     */
    THEMEMANAGEMENT("themeManagement", true),
    /**
     * Allows the user to see all roles and has a child
     * permission
     */
    PERMISSIONS("permissions", true),
    /**
     * Allows the user to manage feature access
     */
    FEATUREMANAGEMENT("featureManagement", true),
    /**
     * Just used for the None role.
     */
    NONE("none", false),
    /**
     * These are used for making sure only one mock user per role is created.
     */
    MOCK_UNASSIGNED("mock_unassigned", true),
    MOCK_ASSIGNED("mock_assigned", true);
    /**
     * The lowercase or camelCase permission name, which differs from name() of the enum constant;
     * for example USERLIST gives "userList".
     */
    private final String name;
    /**
     * Boxed Boolean, so callers that unbox isForParent() depend on every constant passing a
     * non-null value, which all of them do.
     */
    private final Boolean forParent;

    Action(String name, Boolean forParent) {
        this.name = name;
        this.forParent = forParent;
    }

    public String getName() {
        return name;
    }

    public Boolean isForParent() {
        return forParent;
    }
}
