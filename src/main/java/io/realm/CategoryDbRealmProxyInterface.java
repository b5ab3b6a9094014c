/*
 * Declares paired realmGet$ and realmSet$ accessors for a category's id, name and URL.
 */
package io.realm;


public interface CategoryDbRealmProxyInterface {
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$categoryUrl();
    public void realmSet$categoryUrl(String value);
}
