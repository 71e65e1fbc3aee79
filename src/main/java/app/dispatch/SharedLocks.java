/*
 * Holds one shared monitor object for code that synchronizes on it.
 */
package app.dispatch;

public abstract class SharedLocks {

  public static final Object LOCK = new Object();

}
