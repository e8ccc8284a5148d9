/*
 * Mutable bean holding three strings, a barcode, a cnote and an oldBarcode, with plain getters and
 * setters and no checks.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

public class ReplacedBarcodeMappingScanDTO {
    private String barcode;
    private String cnote;
    /**
     * No check ties oldBarcode to barcode; they may be equal, and either may be null.
     */
    private String oldBarcode;

    public String getBarcode() {
        return barcode;
    }

    public String getCnote() {
        return cnote;
    }

    public String getOldBarcode() {
        return oldBarcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public void setOldBarcode(String oldBarcode) {
        this.oldBarcode = oldBarcode;
    }

}
