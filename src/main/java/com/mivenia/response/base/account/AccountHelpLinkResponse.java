/*
 * An empty class with no fields or methods; it holds no state.
 */
package com.mivenia.response.base.account;

public class AccountHelpLinkResponse {

}
