/*
 * Holds an immutable pair of non-null strings behind ApiModule.Brightcove, with value-based
 * equality, hashing and a readable toString.
 */
package com.melvatix.app.dagger.module;

final class AutoValue_ApiModule_Brightcove extends ApiModule.Brightcove {

  private final String accountId;
  private final String policyKey;

  AutoValue_ApiModule_Brightcove(String accountId, String policyKey) {
    // Rejecting null in either field here lets equals and hashCode dereference both fields without
    // further checks.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (policyKey == null) {
      throw new NullPointerException("Null policyKey");
    }
    this.policyKey = policyKey;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String policyKey() {
    return policyKey;
  }

  @Override
  public String toString() {
    return "Brightcove{"
        + "accountId=" + accountId
        + ", "
        + "policyKey=" + policyKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Brightcove implementation and compares through its accessors, so two instances
    // are equal when both strings match.
    if (o instanceof ApiModule.Brightcove) {
      ApiModule.Brightcove that = (ApiModule.Brightcove) o;
      return (this.accountId.equals(that.accountId()))
           && (this.policyKey.equals(that.policyKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in each field's hash in turn, so swapping the
    // two values generally changes the result; overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.policyKey.hashCode();
    return h;
  }

}
