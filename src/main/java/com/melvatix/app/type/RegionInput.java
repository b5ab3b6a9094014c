package com.melvatix.app.type;

/**
 * Region input object.
 */
public final class RegionInput {
  /**
   * A primitive int, so an unset id is 0 rather than null.
   */
  private final int id;

  RegionInput(int id) {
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

    /**
     * There is no validation, so build() without id() yields a region with id 0.
     */
    public RegionInput build() {
      return new RegionInput(id);
    }
  }
}
