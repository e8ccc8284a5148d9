package com.dortavik.zoomsaas.common.utils;

import java.util.Random;

import org.apache.commons.lang.RandomStringUtils;

public class ZoomUtilFunctions {

  private static final int size = 5;

  /**
   * Method to generate a random 7 digit number
   */
  public static String createCNOTE() {
    Random rand = new Random();
    Integer num = rand.nextInt(9000000) + 1000000;
    return num.toString();
  }

  private static final char[] characterSet = "23456789ABCDEFGHJKMNPQRSTUVXYZ".toCharArray();

  public static String getRandomDigits() {
    return RandomStringUtils.random(size, characterSet);
  }

  public static String sanitizeBarcode(String barcode) {
    barcode = barcode.replaceAll("\u0000", ""); // Null Characters
    barcode = barcode.replaceAll("\r", ""); // Carriage Return
    barcode = barcode.replaceAll("\n", ""); // New line
    barcode = barcode.replaceAll("\t", ""); // tab
    barcode=barcode.trim();
    return barcode;
  }
}
