/*
 * Looks up payment detail master rows by consignee phone, route pincodes, pickup and charge basis
 * using native SQL. The IsActive in each query name is fixed as active=1 in the SQL and is not
 * passed in. Single-result queries return the highest id among the matches, and list queries
 * return matches with the newest id first.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PaymentDetailMaster;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailMasterRepository extends CrudRepository<PaymentDetailMaster, Long> {

    /**
     * This is the pickup-specific match. If active rows with ids 10 and 12 share the same phone,
     * pincode and pickup, row 12 is returned.
     */
    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and "
        + "P.to_pincode = ?2 and P.pickup_id = ?3 and P.active=1 order by id desc limit 1")
    PaymentDetailMaster findByConsigneePhoneAndToPincodeAndPickupIdAndIsActive(final String phoneNo,
        final String toPincode, final Long pickupId);

    /**
     * This is the route-level row: only rows without a pickup_id qualify, so a pickup-specific row
     * for the same pincodes is never returned here.
     */
    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.from_pincode = ?1 and "
        + "P.to_pincode = ?2 and P.pickup_id is null and P.active=1 order by id desc limit 1")
    PaymentDetailMaster findByFromPincodeAndToPincodeAndIsActive(final String fromPincode, final String toPincode);

    /**
     * Unlike the single-row variant, pickup_id is not checked, so rows with and without a pickup
     * are returned together.
     */
    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and "
        + "P.to_pincode = ?2 and P.active=1 order by id desc")
    List<PaymentDetailMaster> findByConsigneePhoneAndToPincodeAndIsActive(final String phoneNo,
        final String toPincode);

    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and "
        + "P.to_pincode = ?2 and P.pickup_id = ?3 and P.charge_basis = ?4  and P.active=1 order by id desc limit 1")
    PaymentDetailMaster findByConsigneePhoneAndToPincodeAndPickupIdAndChargeBasisAndIsActive(final String phoneNo,
        final String toPincode, final Long pickupId, final String chargeBasis);

    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.from_pincode = ?1 and P"
        + ".to_pincode = ?2 and P.charge_basis = ?3 and P.pickup_id is null  and P.active=1 order by id desc limit 1")
    PaymentDetailMaster findByFromPincodeAndToPincodeAndChargeBasisAndIsActive(final String fromPincode,
        final String toPincode, final String chargeBasis);

    @Query(nativeQuery = true, value = "select P.* from payment_detail_master P where P.consignee_phone = ?1 and "
        + "P.to_pincode = ?2 and P.charge_basis = ?3  and P.active=1 order by id desc")
    List<PaymentDetailMaster> findByConsigneePhoneAndToPincodeAndChargeBasisAndIsActive(final String phoneNo,
        final String toPincode, final String chargeBasis);

    /**
     * This derived query has no active filter, so inactive rows without a pickup are included.
     */
    List<PaymentDetailMaster> findByPickupIdNull();

}
