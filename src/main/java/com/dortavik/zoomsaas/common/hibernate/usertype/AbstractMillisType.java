/*
 * Hibernate reads a column through nullSafeGet and binds one through nullSafeSet, each passing
 * through the subclass's fromMillis or toMillis. The values count as immutable, so the copy, cache
 * and merge hooks hand them back as they are.
 */
package com.dortavik.zoomsaas.common.hibernate.usertype;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;

import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.UserType;

/**
 * Stores an immutable Joda value as epoch millis in a BIGINT column; subclasses convert both ways.
 */
public abstract class AbstractMillisType<T> implements UserType {

	private final Class<T> type;

	protected AbstractMillisType(Class<T> type) {
		this.type = type;
	}

	protected abstract T fromMillis(long millis);

	protected abstract long toMillis(T value);

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.BIGINT };
	}

	@Override
	public Class<T> returnedClass() {
		return type;
	}

	@Override
	public boolean equals(Object x, Object y) {
		// Objects.equals treats two nulls as equal, so dirty checking sees no change when a null
		// property stays null.
		return Objects.equals(x, y);
	}

	@Override
	public int hashCode(Object x) {
		return Objects.hashCode(x);
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
			throws SQLException {
		long millis = rs.getLong(names[0]);
		// getLong gives 0 for SQL NULL, so wasNull is needed to tell a missing value from the
		// instant 0.
		return rs.wasNull() ? null : fromMillis(millis);
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
			throws SQLException {
		if (value == null) {
			st.setNull(index, Types.BIGINT);
		} else {
			// type.cast throws ClassCastException if the property holds anything other than T.
			st.setLong(index, toMillis(type.cast(value)));
		}
	}

	@Override
	public Object deepCopy(Object value) {
		return value;
	}

	@Override
	public boolean isMutable() {
		return false;
	}

	@Override
	public Serializable disassemble(Object value) {
		return (Serializable) value;
	}

	@Override
	public Object assemble(Serializable cached, Object owner) {
		return cached;
	}

	@Override
	public Object replace(Object original, Object target, Object owner) {
		return original;
	}
}
