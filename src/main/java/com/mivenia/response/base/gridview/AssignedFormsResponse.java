package com.mivenia.response.base.gridview;

import com.mivenia.response.base.form.FormListResponse;

/**
 * Holds two form lists for a view, one for creating records and one for viewing or editing them.
 * Both start null and stay null until set, so callers must check before use.
 */
public class AssignedFormsResponse {

    /**
     * Null until setCreate is called; no default list is built here.
     */
    protected FormListResponse create;

    protected FormListResponse viewEdit;

    /**
     * Gets the value of the create property.
     *
     * @return
     *     possible object is
     *     {@link FormListResponse }
     *
     */
    public FormListResponse getCreate() {
        return create;
    }

    /**
     * Gets the value of the viewEdit property.
     *
     * @return
     *     possible object is
     *     {@link FormListResponse }
     *
     */
    public FormListResponse getViewEdit() {
        return viewEdit;
    }

    /**
     * Sets the value of the create property.
     *
     * @param value
     *     allowed object is
     *     {@link FormListResponse }
     *
     */
    public void setCreate(FormListResponse value) {
        this.create = value;
    }

    /**
     * Sets the value of the viewEdit property.
     *
     * @param value
     *     allowed object is
     *     {@link FormListResponse }
     *
     */
    public void setViewEdit(FormListResponse value) {
        this.viewEdit = value;
    }

}
