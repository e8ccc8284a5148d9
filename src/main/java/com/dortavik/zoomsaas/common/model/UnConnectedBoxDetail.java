/*
 * Persists one box record with its client, origin and destination (each held as an id and a name),
 * consignment note, barcode values, invoice and remarks. Lombok generates the accessors, toString,
 * both constructors and a builder. The rest of its state is inherited from
 * AbstractCreateDeleteEntity.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
@ToString
@Entity
@Table(name = "unconnected_box_detail")
@Builder
public class UnConnectedBoxDetail extends AbstractCreateDeleteEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "deps_id")
  private Long depsId;

  @Column(name = "client_id")
  private Long clientId;

  @Column(name = "client")
  private String client;

  @Column(name = "origin_id")
  private Long originId;

  @Column(name = "origin")
  private String origin;

  @Column(name = "destination_id")
  private Long destinationId;

  @Column(name = "destination")
  private String destination;

  /**
   * Lombok derives the accessor names from this field name, giving getCNote and setCNote.
   */
  @Column(name = "cnote")
  private String cNote;

  @Column(name = "barcode_digit")
  private String barcodeDigit;

  @Column(name = "client_barcode")
  private String clientBarcode;

  @Column(name = "selected_barcode")
  private String selectedBarcode;

  @Column(name = "invoice")
  private String invoice;

  @Column(name = "remarks")
  private String remarks;

}
