/*
 * Declares management of TurnAroundTime records: add or update, bulk import from an uploaded
 * workbook, delete by id, listing all of them or only the active ones, lookups of an existing
 * record with or without a client, and working out a promised delivery time as a DateTime.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.dto.TrackerDTOV2;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.model.tenant.TurnAroundTime;

import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.joda.time.DateTime;
import org.springframework.web.multipart.MultipartFile;

public interface TurnAroundTimeMasterCommmonService {

    TurnAroundTime addUpdateTat(TurnAroundTime turnAroundTime);

    /**
     * Reads an uploaded workbook, so it can fail with IOException or the POI
     * InvalidFormatException, and reports its outcome as a String.
     */
    String importTat(MultipartFile inputWorkbook) throws IOException, InvalidFormatException;

    TurnAroundTime deleteTat(Long id);

    List<TurnAroundTime> getAll();

    List<TurnAroundTime> getAllActive();

    TurnAroundTime getExistingWithClient(Long id2, Long id3, Long id4, Long id5);

    TurnAroundTime getExistingWithoutClient(Long id2, String from1, Long id3, String to);

    DateTime getPromisedDeliveryDateTime(Long fromLocationId, Long toLocationId,
                                       String fromLocationPincode,
                                       String toLocationPincode, Long clientId,
                                       ServiceType serviceType, TrackerDTOV2 trackerDTO,
                                       String tatTimeSlot);

}
