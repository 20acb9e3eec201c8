package jp.lanvilor.helicopter;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
}
