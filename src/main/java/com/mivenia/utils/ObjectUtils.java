package com.mivenia.utils;

public class ObjectUtils {

	/**
	 * Null-safe compare: null sorts before any non-null value, and two nulls are equal.
	 */
	public static <T extends Comparable<? super T>> int compare(T first, T second) {
		// The same reference, two nulls included, is equal without calling compareTo.
		if (first == second) {
			return 0;
		}
		if (first == null) {
			return -1;
		}
		if (second == null) {
			return 1;
		}
		return first.compareTo(second);
	}
}
