package app.dispatch;

import app.dispatch.q_2;

public abstract class Defaults {

  /**
   * Assigned in the static block, so reading it initializes the class and constructs q_2(0).
   */
  public static final int NO_FLAGS;
  static {
    NO_FLAGS = 0;
    new q_2(0);
  }

}
