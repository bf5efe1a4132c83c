/*
 * Pairs an action with a child resource type; it does not extend Response, is not Serializable,
 * and Jackson leaves out either field when it is null.
 */
package com.mivenia.response.base;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivenia.common.Action;
import com.mivenia.common.ResourceType;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class RoleActionResourceResponse {
    protected Action action;
    protected ResourceType childType;

    public ResourceType getChildType() {
        return childType;
    }

    public void setChildType(ResourceType childType) {
        this.childType = childType;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }


}
