// Local stand-in for the MongoDB server: an in-memory mongo-java-server on loopback that also
// answers the SCRAM-SHA-1 sign-in (saslStart/saslContinue) the 3.4 driver starts for the
// MongoCredential of ZoomMongoDatabaseConfig, checking it against one user name and password.
package com.dortavik.zoomsaas.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;

import io.netty.channel.Channel;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays the MongoDB server with an in-memory backend for data, while handleCommand takes over the
 * two SASL steps to run the server side of SCRAM-SHA-1. Each connection's messages are kept in
 * conversations from saslStart until saslContinue, and are dropped when the connection closes.
 * Unlike a real server, it knows only one user and checks that user whatever database the sign-in
 * names.
 */
public class MongoStandIn extends MemoryBackend {

  private static final int ITERATIONS = 4096;

  private final String username;
  private final String password;
  private final SecureRandom random = new SecureRandom();
  // Per connection: client-first-message-bare, server-first-message, salt (base64); once the
  // proof is checked, only the marker "verified".
  private final Map<Channel, String[]> conversations = new ConcurrentHashMap<>();

  private MongoStandIn(String username, String password) {
    this.username = username;
    this.password = password;
  }

  /** Starts the server on 127.0.0.1:port; closing the result shuts it down. */
  public static AutoCloseable start(int port, String username, String password) {
    MongoServer server = new MongoServer(new MongoStandIn(username, password));
    server.bind("127.0.0.1", port);
    return server::shutdownNow;
  }

  /** Arguments: port user password (the zoom.mongo.port/username/password settings). */
  public static void main(String[] args) {
    start(Integer.parseInt(args[0]), args[1], args[2]);
  }

  @Override
  public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
    if (command.equalsIgnoreCase("saslStart")) {
      if (!"SCRAM-SHA-1".equals(query.get("mechanism"))) {
        throw new MongoServerError(2, "BadValue", "mechanism not supported: " + query.get("mechanism"));
      }
      String clientFirst = new String((byte[]) query.get("payload"), StandardCharsets.UTF_8);
      String clientFirstBare = clientFirst.substring(clientFirst.indexOf(",,") + 2);
      String user = attribute(clientFirstBare, 'n').replace("=2C", ",").replace("=3D", "=");
      if (!user.equals(username)) {
        throw authenticationFailed();
      }
      byte[] salt = new byte[16];
      random.nextBytes(salt);
      byte[] serverNonce = new byte[24];
      random.nextBytes(serverNonce);
      String saltText = Base64.getEncoder().encodeToString(salt);
      String serverFirst = "r=" + attribute(clientFirstBare, 'r')
          + Base64.getEncoder().encodeToString(serverNonce) + ",s=" + saltText + ",i=" + ITERATIONS;
      conversations.put(channel, new String[] {clientFirstBare, serverFirst, saltText});
      return reply(false, serverFirst.getBytes(StandardCharsets.UTF_8));
    }
    if (command.equalsIgnoreCase("saslContinue")) {
      String[] conversation = conversations.remove(channel);
      if (conversation == null) {
        throw authenticationFailed();
      }
      if (conversation.length == 1) {
        // The client checked the server signature and sends an empty last step.
        return reply(true, new byte[0]);
      }
      String clientFinal = new String((byte[]) query.get("payload"), StandardCharsets.UTF_8);
      String withoutProof = clientFinal.substring(0, clientFinal.lastIndexOf(",p="));
      if (!attribute(withoutProof, 'r').equals(attribute(conversation[1], 'r'))) {
        throw authenticationFailed();
      }
      String authMessage = conversation[0] + "," + conversation[1] + "," + withoutProof;
      try {
        byte[] saltedPassword = saltedPassword(Base64.getDecoder().decode(conversation[2]));
        byte[] clientKey = hmac(saltedPassword, "Client Key");
        byte[] storedKey = MessageDigest.getInstance("SHA-1").digest(clientKey);
        byte[] clientSignature = hmac(storedKey, authMessage);
        byte[] proof = Base64.getDecoder().decode(attribute(clientFinal, 'p'));
        for (int i = 0; i < proof.length; i++) {
          proof[i] ^= clientSignature[i];
        }
        if (!MessageDigest.isEqual(MessageDigest.getInstance("SHA-1").digest(proof), storedKey)) {
          throw authenticationFailed();
        }
        byte[] serverSignature = hmac(hmac(saltedPassword, "Server Key"), authMessage);
        conversations.put(channel, new String[] {"verified"});
        return reply(false, ("v=" + Base64.getEncoder().encodeToString(serverSignature))
            .getBytes(StandardCharsets.UTF_8));
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
    // Commands other than the two SASL steps reach the in-memory backend whether or not the
    // connection has signed in. A MongoDB server run with authorization on refuses them instead.
    return super.handleCommand(channel, databaseName, command, query);
  }

  @Override
  public void handleClose(Channel channel) {
    conversations.remove(channel);
    super.handleClose(channel);
  }

  private static Document reply(boolean done, byte[] payload) {
    Document reply = new Document("conversationId", 1);
    reply.put("done", done);
    reply.put("payload", payload);
    reply.put("ok", 1.0);
    return reply;
  }

  private static MongoServerError authenticationFailed() {
    return new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
  }

  /** The value of "x=value" in a comma-separated SCRAM message. */
  private static String attribute(String message, char name) {
    for (String part : message.split(",")) {
      if (part.length() > 1 && part.charAt(0) == name && part.charAt(1) == '=') {
        return part.substring(2);
      }
    }
    throw authenticationFailed();
  }

  /** MongoDB's SCRAM-SHA-1 password is the hex MD5 of "user:mongo:password". */
  private byte[] saltedPassword(byte[] salt) throws GeneralSecurityException {
    byte[] md5 = MessageDigest.getInstance("MD5")
        .digest((username + ":mongo:" + password).getBytes(StandardCharsets.UTF_8));
    StringBuilder hex = new StringBuilder();
    for (byte b : md5) {
      hex.append(String.format("%02x", b));
    }
    PBEKeySpec spec = new PBEKeySpec(hex.toString().toCharArray(), salt, ITERATIONS, 160);
    return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
  }

  private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(new SecretKeySpec(key, "HmacSHA1"));
    return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
  }
}
