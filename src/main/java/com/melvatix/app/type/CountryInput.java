package com.melvatix.app.type;

/**
 * id is a primitive, so a builder whose id was never set yields 0 rather than failing.
 */
public final class CountryInput {
  private final int id;

  CountryInput(int id) {
    this.id = id;
  }

  public int id() {
    return this.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public CountryInput build() {
      return new CountryInput(id);
    }
  }
}
