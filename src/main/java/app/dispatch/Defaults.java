package app.dispatch;

import androidx.collection.MutableScatterSet;

public abstract class Defaults {

  /**
   * Assigned in the static block, so reading it initializes the class and constructs MutableScatterSet(0).
   */
  public static final int NO_FLAGS;
  static {
    NO_FLAGS = 0;
    new MutableScatterSet(0);
  }

}
