/*
 * Mongo repository for chat messages, with one derived query that lists a thread's messages newest
 * first by createdAt.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.mongo.ChatMessage;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ChatMessageRepository extends MongoRepository<ChatMessage, String> {
  List<ChatMessage> findByThreadIdOrderByCreatedAtDesc(String threadId);
}
