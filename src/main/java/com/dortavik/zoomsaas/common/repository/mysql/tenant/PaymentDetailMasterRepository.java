/*
 * Repository for PaymentDetailMaster rows, matched either by consignee phone and destination
 * pincode or by origin and destination pincode. Optional filters cover a pickup id and a charge
 * basis. Every native query keeps only active rows and sorts by id descending. The single-result
 * variants take the highest id, so the latest active row wins. The pincode-pair variants match
 * only rows with no pickup id.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetailMaster;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailMasterRepository extends CrudRepository<PaymentDetailMaster, Long> {

  /**
   * Returns the highest-id active row for this phone, destination pincode and pickup, or null when
   * none exists.
   */
  @Query(nativeQuery = true,
          value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and P.to_pincode = ?2 and P.pickup_id = ?3 and P.active=1 order by id desc limit 1")
  PaymentDetailMaster findByConsigneePhoneAndToPincodeAndPickupIdAndIsActive(String consigneeContactPhone,
                                                               String toPinCode,
                                                               Long pickupId);

  /**
   * Requires pickup_id to be null, so rows tied to a pickup never match here.
   */
  @Query(nativeQuery = true,
      value = "select P.* from payment_detail_master P where P.from_pincode = ?1 and P.to_pincode = ?2 and P.pickup_id is null and P.active=1 order by id desc limit 1")
  PaymentDetailMaster findByFromPincodeAndToPincodeAndIsActive(String fromPinCode,
                                                               String toPinCode);

  /**
   * Ignores pickup_id and returns every matching active row, newest first.
   */
  @Query(nativeQuery = true,
          value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and P.to_pincode = ?2 and P.active=1 order by id desc")
  List<PaymentDetailMaster> findByConsigneePhoneAndToPincodeAndIsActive(String consigneeContactPhone,
                                                                       String toPinCode);

  /**
   * Charge basis is compared as a plain string; otherwise it works like the three-key phone lookup
   * above.
   */
  @Query(nativeQuery = true,
          value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and P.to_pincode = ?2 and P.pickup_id = ?3 and P.charge_basis = ?4  and P.active=1 order by id desc limit 1")
  PaymentDetailMaster findByConsigneePhoneAndToPincodeAndPickupIdAndChargeBasisAndIsActive(String consigneeContactPhone,
                                                                                 String toPinCode,
                                                                                 Long pickupId,
                                                                                 String chargeBasis);

  /**
   * Pincode pair plus charge basis, limited to rows with no pickup; it returns the latest match or
   * null.
   */
  @Query(nativeQuery = true,
          value = "select P.* from payment_detail_master P where P.from_pincode = ?1 and P.to_pincode = ?2 and P.charge_basis = ?3 and P.pickup_id is null  and P.active=1 order by id desc limit 1")
  PaymentDetailMaster findByFromPincodeAndToPincodeAndChargeBasisAndIsActive(String fromPinCode,
                                                             String toPinCode,
                                                             String chargeBasis);

  @Query(nativeQuery = true,
          value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and P.to_pincode = ?2 and P.charge_basis = ?3  and P.active=1 order by id desc")
  List<PaymentDetailMaster> findByConsigneePhoneAndToPincodeAndChargeBasisAndIsActive(String consigneeContactPhone,
                                                                        String toPinCode,
                                                                        String chargeBasis);

  /**
   * Derived finder with no active filter, so inactive rows without a pickup are returned too.
   */
  List<PaymentDetailMaster> findByPickupIdNull();
}
