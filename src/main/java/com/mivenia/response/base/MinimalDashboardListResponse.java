/*
 * Declares no members of its own; it only extends Response.
 */
package com.mivenia.response.base;

public class MinimalDashboardListResponse extends Response {

}
