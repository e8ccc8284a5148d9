/*
 * JPA entity for the email_dl table, where each row links a dl value and a Spring profile name to
 * one email address and carries an active flag.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "email_dl")
public class EmailDL extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "dl")
    private String dl;

    @Column(name = "spring_profile")
    private String springProfile;

    @Column(name = "email")
    private String email;

    /**
     * This is a primitive int that starts at 1, so a newly created row is active unless it is set
     * to 0 before saving.
     */
    @Column(name = "is_active")
    private int isActive = 1;
}
