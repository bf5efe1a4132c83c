/*
 * Adds nothing to Response; only its type name sets it apart.
 */
package com.mivenia.response.base.form;

import com.mivenia.response.base.Response;

public class FormListResponse extends Response {

}
