/*
 * Maps DateTime properties; new DateTime(millis) puts each value it reads in the JVM's default
 * time zone, while the stored millis carry no zone.
 */
package com.dortavik.zoomsaas.common.hibernate.usertype;

import org.joda.time.DateTime;

/**
 * A Joda DateTime as epoch millis.
 */
public class JodaDateTimeAsMillis extends AbstractMillisType<DateTime> {

	public JodaDateTimeAsMillis() {
		super(DateTime.class);
	}

	@Override
	protected DateTime fromMillis(long millis) {
		return new DateTime(millis);
	}

	@Override
	protected long toMillis(DateTime value) {
		return value.getMillis();
	}
}
