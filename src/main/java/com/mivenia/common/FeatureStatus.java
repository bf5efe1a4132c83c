/*
 * Lists the three states a feature can be in: active, cancelled, expired.
 */
package com.mivenia.common;

public enum FeatureStatus {
	ACTIVE, CANCELLED, EXPIRED;
}
