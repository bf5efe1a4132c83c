package com.mivenia.response.base.form;

import com.mivenia.response.base.Response;
import com.mivenia.utils.ObjectUtils;

/**
 * A form as an app's form list names it; sorted by name, then by id.
 */
public class TableFormResponse extends Response implements Comparable<TableFormResponse> {

	protected Long id;
	protected String name;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int compareTo(TableFormResponse other) {
		// Null names sort first, and a tie on name falls back to id, so two forms sharing a name
		// still both stay in a sorted set.
		int byName = ObjectUtils.compare(name, other.name);
		return byName != 0 ? byName : ObjectUtils.compare(id, other.id);
	}
}
