/*
 * Carries one named configuration variable, an optional Spring profile, its value and an int
 * active flag that starts at 1.
 */
package com.dortavik.zoomsaas.common.dto.master;

import org.hibernate.validator.constraints.NotBlank;

public class ZoomPropertyDTO {

  private Long    id;

  /**
   * These NotBlank constraints reject null, empty or whitespace-only text, but only when a
   * validator runs on the object; the setters themselves accept anything.
   */
  @NotBlank(message = "Variable name may not be empty")
  private String  variableName;

  /**
   * No constraint applies here, so the profile may be null.
   */
  private String  springProfile;

  @NotBlank(message = "Variable value may not be empty")
  private String  variableValue;

  private int     isActive = 1;

  public Long getId() {
    return id;
  }

  public String getVariableName() {
    return variableName;
  }

  public String getSpringProfile() {
    return springProfile;
  }

  public String getVariableValue() {
    return variableValue;
  }

  public int getIsActive() {
    return isActive;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public void setSpringProfile(String springProfile) {
    this.springProfile = springProfile;
  }

  public void setVariableValue(String variableValue) {
    this.variableValue = variableValue;
  }

  public void setIsActive(int isActive) {
    this.isActive = isActive;
  }

}
