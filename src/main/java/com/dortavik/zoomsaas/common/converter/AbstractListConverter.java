package com.dortavik.zoomsaas.common.converter;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the converters between a DTO (D) and its model (E). Subclasses write the single-object
 * conversions; the list conversions apply them to each element in iteration order.
 */
public abstract class AbstractListConverter<D, E> {

  @Autowired
  protected Mapper mapper;

  public abstract E convertTo(D source);

  public abstract D convertFrom(E source);

  /**
   * A null list returns null.
   */
  public Iterable<E> convertListTo(Iterable<D> list) {
    if (null == list) return null;
    List<E> res = new ArrayList<E>();
    for (D each : list) {
      res.add(convertTo(each));
    }
    return res;
  }

  /**
   * A null list returns null.
   */
  public Iterable<D> convertListFrom(Iterable<E> list) {
    if (null == list) return null;
    List<D> res = new ArrayList<D>();
    for (E each : list) {
      res.add(convertFrom(each));
    }
    return res;
  }
}
