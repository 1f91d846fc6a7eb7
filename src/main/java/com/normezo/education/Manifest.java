package com.normezo.education;

/* Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * The permission string is built from the application id, so it changes if the package id
   * changes.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.normezo.education.permission.JPUSH_MESSAGE";
  }
}
