package app.ui;

/**
 * The cache that ManagerFactory(2) creates. No part of the app asks ManagerFactory for it, so it
 * holds nothing.
 */
public final class DataCache {
}
