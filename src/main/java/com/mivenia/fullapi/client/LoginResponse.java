package com.mivenia.fullapi.client;

/**
 * The token pair answered by /oauth/token, for the password grant and for a refresh alike.
 */
public class LoginResponse {

	protected String accessToken;
	/**
	 * The refresh token arrives as an object holding value, so a bare string would not bind here.
	 */
	protected RefreshToken refreshToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public RefreshToken getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(RefreshToken refreshToken) {
		this.refreshToken = refreshToken;
	}
}
