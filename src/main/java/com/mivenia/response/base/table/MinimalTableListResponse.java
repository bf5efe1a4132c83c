/*
 * Empty Response subtype: it declares no fields, methods or constructors.
 */
package com.mivenia.response.base.table;

import com.mivenia.response.base.Response;

public class MinimalTableListResponse extends Response {

}
