/*
 * Wraps one list of DEPSDTO entries, which has no default and is null until setDepsdto is called.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import com.dortavik.zoomsaas.common.dto.DEPSDTO;

import java.util.List;

public class StockCheckTaskSubmitDTO {
  private List<DEPSDTO> depsdto;

  public void setDepsdto(List<DEPSDTO> depsdto) {
    this.depsdto = depsdto;
  }


  public List<DEPSDTO> getDepsdto() {
    return depsdto;
  }
}
