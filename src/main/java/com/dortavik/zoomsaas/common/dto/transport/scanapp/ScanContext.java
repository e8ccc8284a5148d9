/*
 * Holds the current location, user and organization for a scan. Instances come from builder():
 * each builder method stores one value and returns the builder for chaining, and build() passes
 * all three to the constructor. Setters still let any value change after building.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Organization;

public class ScanContext {

  private Location currLoc;
  private User user;
  private Organization organization;

  /**
   * Package-private, so code outside this package must go through builder().
   */
  ScanContext(Location currLoc, User user, Organization organization) {
    this.currLoc = currLoc;
    this.user = user;
    this.organization = organization;
  }

  public static ScanContextBuilder builder() {
    return new ScanContextBuilder();
  }

  public Location getCurrLoc() {
    return this.currLoc;
  }

  public User getUser() {
    return this.user;
  }

  public Organization getOrganization() {
    return this.organization;
  }

  public void setCurrLoc(Location currLoc) {
    this.currLoc = currLoc;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setOrganization(Organization organization) {
    this.organization = organization;
  }

  public static class ScanContextBuilder {

    private Location currLoc;
    private User user;
    private Organization organization;

    /**
     * Package-private like the outer constructor, so outside code gets a builder only from
     * ScanContext.builder().
     */
    ScanContextBuilder() {
    }

    public ScanContextBuilder currLoc(Location currLoc) {
      this.currLoc = currLoc;
      return this;
    }

    public ScanContextBuilder user(User user) {
      this.user = user;
      return this;
    }

    public ScanContextBuilder organization(Organization organization) {
      this.organization = organization;
      return this;
    }

    /**
     * Any value not set on the builder is passed as null; build() checks nothing and can be called
     * more than once, each call giving a new ScanContext with the builder's current values.
     */
    public ScanContext build() {
      return new ScanContext(currLoc, user, organization);
    }

    @Override
    public String toString() {
      return "ScanContext.ScanContextBuilder(currLoc=" + this.currLoc + ", user=" + this.user + ", organization=" +
          this.organization + ")";
    }
  }
}
