package com.dortavik.zoomsaas.common.hibernate.usertype;

import org.joda.time.LocalTime;

/**
 * A Joda LocalTime as the millis of its day.
 */
public class JodaLocalTimeAsMillis extends AbstractMillisType<LocalTime> {

	public JodaLocalTimeAsMillis() {
		super(LocalTime.class);
	}

	@Override
	protected LocalTime fromMillis(long millis) {
		return LocalTime.fromMillisOfDay(millis);
	}

	@Override
	protected long toMillis(LocalTime value) {
		return value.getMillisOfDay();
	}
}
