package com.obnera.api.type;

/**
 * Gender
 */
public enum Gender {
  /**
   * Male gender
   */
  MALE("male"),
  /**
   * Female gender
   */
  FEMALE("female"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  Gender(String value) {
    this.value = value;
  }

  public String rawValue() {
    return this.value;
  }

  /**
   * Maps an unrecognised or null server value to $UNKNOWN instead of throwing, so newer server
   * values do not break parsing.
   */
  public static Gender safeValueOf(String value) {
    for (Gender enumValue : values()) {
      if (enumValue.value.equals(value)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
