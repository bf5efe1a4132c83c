/*
 * Declares no members and extends nothing, so it carries no data.
 */
package com.mivenia.response.base;

public class ParentFieldRelationship {

}
