/*
 * Holds a time zone's ID and its offset from UTC in minutes. The fields are either filled through
 * the setters after the no-argument constructor, or derived once from a Joda DateTimeZone by the
 * other constructor.
 */
package com.mivenia.response.base.record;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;

public class TimeZoneResponse {
    protected String name;
    protected Long offset;

    public TimeZoneResponse(){
    }

    /**
     * The offset is taken at the moment of construction, so a zone observing daylight saving
     * yields a different value depending on when the object is built.
     */
    public TimeZoneResponse(DateTimeZone timezone){
        this.name = timezone.getID();
        // current offset from UTC, converted from milliseconds to minutes
        this.offset = Long.valueOf(timezone.getOffset(new DateTime()))/DateTimeConstants.MILLIS_PER_MINUTE;
    }


    public String getName() {
        return name;
    }

    public Long getOffset() {
        return offset;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setOffset(Long value) {
        this.offset = value;
    }
}
