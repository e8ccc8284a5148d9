/*
 * Maps one barcode scan to a document in the scanned_barcode collection, tying the scanned code
 * and scan time to tenant, task, consignment and destination-location ids. Lombok supplies a
 * builder, both constructors and the accessors.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Document(collection = "scanned_barcode")
public class ScannedBarcode {


    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private String id;


    @Field
    private Long tenantId;


    @Field
    private Long taskId;


    @Field
    private Long consignmentId;


    @Field
    private Long destinationLocationId;


    @Field
    private String barCode;


    @Field
    private DateTime ScanTime;

}
