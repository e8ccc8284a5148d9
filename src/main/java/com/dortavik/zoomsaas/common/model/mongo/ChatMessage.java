/*
 * Stores one message of a chat thread in the chat_message collection, with its author, creation
 * time, optional attachment link and amount, plus the cashbook action and user type it carries.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.CashbookChatAction;
import com.dortavik.zoomsaas.common.enums.CashbookUserType;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@Document(collection = "chat_message")
public class ChatMessage {

    /**
     * Left null on a new message, Spring Data Mongo generates an ObjectId string on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private String id;

    @Field
    private String threadId;

    @Field
    private String message;

    @Field
    private String attachmentURL;

    @Field
    private DateTime createdAt;

    @Field
    private Long createdById;

    @Field
    private Double amount;

    /**
     * A new message with no action set keeps NONE, and a stored document without this field also
     * reads back as NONE.
     */
    @Field
    private CashbookChatAction action = CashbookChatAction.NONE;

    @Field
    private CashbookUserType userType;

    @Field
    private String username;

    @Field
    private String reason;
}
